package listener

import android.content.DialogInterface
import android.view.KeyEvent
import com.galtalin.lib.dialog.BaseDialog

/** Back does not close a dialog that is set not cancelable. */
class DialogKeyListener(private val dialog: BaseDialog) : DialogInterface.OnKeyListener {
    /**
     * Returning true consumes the key. Every other key, and back on a cancelable dialog, passes
     * on.
     */
    override fun onKey(d: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean =
        keyCode == KeyEvent.KEYCODE_BACK && dialog.cancelable == false
}
