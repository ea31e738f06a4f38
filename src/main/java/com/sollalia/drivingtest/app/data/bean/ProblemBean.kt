package com.sollalia.drivingtest.app.data.bean

/** 会员页的一条常见问题：问题与回答 */
class ProblemBean(val id: Int, val problemCont: String, val commentCont: String)
