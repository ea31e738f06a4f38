package com.galtalin.lib.data.bean

/** One entry of StoreAdvertisingEventListResp's list; no caller reads a field of it. */
class StoreAdvertisingEventOp
