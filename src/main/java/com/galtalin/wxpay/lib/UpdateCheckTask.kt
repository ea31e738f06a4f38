/*
 * Shows an UpdateDialog on the given activity using ChannelHelper's update info, offering the
 * current version code plus one and marking the update forced when the info says so.
 */
package com.galtalin.wxpay.lib

import android.app.Activity
import com.galtalin.lib.module.update.UpdateDialog
import com.sollalia.drivingtest.app.MyApplication

class UpdateCheckTask(
    private val app: AhzxApplication,
    private val activity: Activity
) {

    // 有新版本且下载地址不为空时弹出更新对话框
    fun run(): Boolean {
        val versionCode = (app as MyApplication).versionCode
        // lastVersion must be exactly false, so a null updateInfo or null flag skips the dialog,
        // which also keeps the later !! reads from failing.
        if (ChannelHelper.updateInfo?.lastVersion == false
            && !ChannelHelper.updateInfo?.downloadUrl.isNullOrEmpty()) {
            val forceUpdate = ChannelHelper.updateInfo?.force ?: false
            val updateLog = ChannelHelper.updateInfo?.updateLog ?: "修复Bug，优化性能"
            val updateDialog = UpdateDialog(
                activity,
                updateLog,
                versionCode + 1,
                forceUpdate,
                ChannelHelper.updateInfo!!.downloadUrl!!
            )

            updateDialog.show()
        }
        // Returns false whether or not the dialog was shown.
        return false
    }
}
