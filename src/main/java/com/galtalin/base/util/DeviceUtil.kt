package com.galtalin.base.util

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import java.util.UUID

object DeviceUtil {
    private const val PREFS = "device_util"
    private const val KEY_DEVICE_ID = "device_id"

    /** A stable id of this device: ANDROID_ID, or a UUID kept in the app's preferences. */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getDeviceId(context: Context): String {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        // A saved id is returned first, so the value stays the same across calls even if
        // ANDROID_ID later changes.
        prefs.getString(KEY_DEVICE_ID, null)?.let { return it }
        // A null or blank ANDROID_ID falls back to a random UUID, which is then saved.
        val id = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            ?.takeIf { it.isNotBlank() } ?: UUID.randomUUID().toString()
        prefs.edit().putString(KEY_DEVICE_ID, id).apply()
        return id
    }
}
