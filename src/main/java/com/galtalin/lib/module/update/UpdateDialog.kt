package com.galtalin.lib.module.update

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog

/** Offers the new version: its change log, and its download page; a forced update can't be put off. */
class UpdateDialog(
    private val activity: Activity,
    private val updateLog: String,
    private val versionCode: Int,
    private val force: Boolean,
    private val downloadUrl: String
) {
    fun show() {
        AlertDialog.Builder(activity)
            .setTitle("发现新版本（$versionCode）")
            .setMessage(updateLog)
            .setCancelable(!force)
            .setPositiveButton("立即更新") { _, _ ->
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl)))
            }
            .apply { if (!force) setNegativeButton("以后再说", null) }
            .show()
    }
}
