// Library internals (Material text field clear-text end icon) merged by R8 into ViewClickListener; nothing in the
// program creates this kind. Moved here whole and unchanged from ViewClickListener; this file stays out of the build.
package app.auth.web;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

final class ViewClickListenerLibraryCases implements View.OnClickListener {
    public final int kind;
    public final Object target;

    ViewClickListenerLibraryCases(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default:
                // Without an EditText the click does nothing.
                com.google.android.material.textfield.e_2 clearTextHandler = (com.google.android.material.textfield.e_2) this.target;
                EditText editText = clearTextHandler.i;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        // Text is cleared in place through its Editable, keeping the same
                        // EditText.
                        text.clear();
                    }
                    // Runs whenever the EditText exists, even when getText returned null.
                    clearTextHandler.q();
                    return;
                }
                return;
        }
    }
}
