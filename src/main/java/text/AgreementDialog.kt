package text

import android.app.Activity
import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.sollalia.drivingtest.app.module.mine.vip.ClickableLinkSpan
import config.AppConfig
import prefs.PrefsHelper
import ui.DensityUtil

/**
 * The first-run agreement: links to the user agreement and the privacy policy. Accepting stores
 * sp_is_agreement and calls onAgree; declining closes the activity.
 */
class AgreementDialog(private val activity: Activity, private val onAgree: () -> Unit) {

    fun show() {
        // 20 dp at density 2.75 gives 55 px.
        val padding = DensityUtil.dp2px(activity, 20)
        val message = TextView(activity).apply {
            setPadding(padding, padding, padding, 0)
            // Without LinkMovementMethod, the ClickableLinkSpans in the text receive no taps.
            movementMethod = LinkMovementMethod.getInstance()
            text = SpannableStringBuilder("欢迎使用！请您仔细阅读并同意")
                .append(buildLink(activity, "《用户协议》", AppConfig.userAgreementUrl, null))
                .append("和")
                .append(buildLink(activity, "《隐私政策》", AppConfig.privacyPolicyUrl, null))
                .append("，同意后即可开始使用。")
        }
        // Not cancelable: back and outside taps can't dismiss it, so one of the two buttons must
        // be chosen.
        AlertDialog.Builder(activity)
            .setTitle("用户协议与隐私政策")
            .setView(message)
            .setCancelable(false)
            .setNegativeButton("不同意") { _, _ -> activity.finish() }
            .setPositiveButton("同意") { _, _ ->
                PrefsHelper.put(activity, "sp_is_agreement", true)
                // The agreement flag is already stored when onAgree runs.
                onAgree()
            }
            .show()
    }

    companion object {
        /** text as a link that opens url in a web page (or runs onClickAction when url is empty). */
        @JvmStatic
        fun buildLink(context: Context, text: String, url: String?, onClickAction: (() -> Unit)?): CharSequence =
            SpannableString(text).apply {
                // The span covers the whole text, 0 to length. EXCLUSIVE_EXCLUSIVE keeps text
                // inserted at either edge out of the link.
                setSpan(ClickableLinkSpan(context, null, url, text, onClickAction), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
    }
}
