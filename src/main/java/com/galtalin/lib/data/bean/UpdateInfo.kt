package com.galtalin.lib.data.bean

/** Answer of the update check; lastVersion false means a newer version can be downloaded. */
data class UpdateInfo(
    var lastVersion: Boolean? = null,
    var downloadUrl: String? = null,
    var force: Boolean? = null,
    var updateLog: String? = null,
)
