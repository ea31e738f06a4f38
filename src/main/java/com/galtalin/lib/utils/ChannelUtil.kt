package com.galtalin.lib.utils

import android.content.Context
import android.content.pm.PackageManager

object ChannelUtil {
    /** The UMENG_CHANNEL meta-data of the application, or "" when it has none. */
    fun getChannel(context: Context): String {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        // metaData is null when the manifest has no meta-data at all; that case and a missing key
        // both give "".
        return info.metaData?.getString("UMENG_CHANNEL") ?: ""
    }
}
