/*
 * Clears the preview highlighting when a platform CancellationSignal fires: onCancel resets both
 * the preview highlight range and the preview selection range of the manager's
 * TextFieldHighlightState to the zero TextRange.
 */
package androidx.compose.foundation.text.input.internal;

import android.os.CancellationSignal;

import androidx.compose.foundation.text.selection.l_2;
import androidx.compose.ui.text.TextRange;

import textfield.TextFieldHighlightState;

public final class W_2 implements CancellationSignal.OnCancelListener {
    public final l_2 a;

    public W_2(l_2 manager) {
        this.a = manager;
    }

    @Override // android.os.CancellationSignal.OnCancelListener
    public final void onCancel() {
        l_2 manager = this.a;
        // A null manager makes cancelling do nothing.
        if (manager != null) {
            TextFieldHighlightState state = manager.d;
            if (state != null) {
                state.setPreviewHighlightRange(TextRange.b.getZero_d9O1mEE());
            }
            // Field d is read again rather than reused, so the selection reset targets whatever
            // state d holds after the highlight reset.
            TextFieldHighlightState latestState = manager.d;
            if (latestState != null) {
                latestState.setPreviewSelectionRange(TextRange.b.getZero_d9O1mEE());
            }
        }
    }
}
