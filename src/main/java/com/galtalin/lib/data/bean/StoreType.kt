package com.galtalin.lib.data.bean

/** The store build the app is made for. */
enum class StoreType { NBJY }
