package com.galtalin.lib.data.bean

/** The ways to pay for VIP. */
enum class PayChannel { ALIPAY, WEPAY }
