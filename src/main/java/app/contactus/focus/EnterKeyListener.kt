/*
 * Consumes an Enter key-down once the attached TextInputEditText shows six or more lines, so
 * further Enter presses are swallowed while every other key passes through.
 */
package app.contactus.focus

import android.view.KeyEvent
import android.view.View
import com.google.android.material.textfield.TextInputEditText

class EnterKeyListener : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        return when {
            keyCode == KeyEvent.KEYCODE_ENTER && event != null && event.action == KeyEvent.ACTION_DOWN -> {
                v as TextInputEditText
                v.lineCount >= 6
            }
            else -> false
        }
    }

}
