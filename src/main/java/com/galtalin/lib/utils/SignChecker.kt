package com.galtalin.lib.utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import java.security.MessageDigest

/**
 * The app's signature check: currentSignature is the SHA-1 of the package's signing certificate
 * (upper-case hex, colon-separated), realSignature the value it must equal. No expected value is
 * given, so the check fails.
 */
class SignChecker(context: Context) {
    var realSignature: String? = null

    /**
     * Computed once, at construction, from the first signer only. With no certificate the value is
     * "". A 20-byte SHA-1 digest gives 20 hex pairs joined by 19 colons, 59 characters in all.
     */
    var currentSignature: String = signingCertificates(context)
        .firstOrNull()
        ?.let { cert -> MessageDigest.getInstance("SHA-1").digest(cert).joinToString(":") { "%02X".format(it) } }
        ?: ""

    @Suppress("DEPRECATION")
    private fun signingCertificates(context: Context): List<ByteArray> {
        val pm = context.packageManager
        // GET_SIGNATURES is deprecated from API 28 (P); from there, apkContentsSigners gives the
        // signers of the installed APK.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            pm.getPackageInfo(context.packageName, PackageManager.GET_SIGNING_CERTIFICATES)
                .signingInfo?.apkContentsSigners?.map { it.toByteArray() }.orEmpty()
        } else {
            pm.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
                .signatures?.map { it.toByteArray() }.orEmpty()
        }
    }
}
