/*
 * Cancel listener whose onCancel reads the TransformedTextFieldState companion and then throws,
 * since throw null raises NullPointerException.
 */
package androidx.compose.foundation.text.input.internal;

import android.os.CancellationSignal;

public final class X_2 implements CancellationSignal.OnCancelListener {
    @Override // android.os.CancellationSignal.OnCancelListener
    public final void onCancel() {
        TransformedTextFieldState.Companion companion = TransformedTextFieldState.a;
        throw null;
    }
}
