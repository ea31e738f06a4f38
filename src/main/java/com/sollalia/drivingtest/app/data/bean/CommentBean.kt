package com.sollalia.drivingtest.app.data.bean

/** 会员页的一条用户评价 */
class CommentBean(
    val id: Int,
    val nickName: String,
    val comment: String,
    val type: Int,
    val avatar: String,
    val star: Int,
)
