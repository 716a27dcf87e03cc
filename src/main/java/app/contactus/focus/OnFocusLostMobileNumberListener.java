/*
 * Runs the fragment's mobile-number validation when the watched view loses focus. Gaining focus
 * does nothing, and each listener is tied to the one RequestCallbackFragment it was built with.
 */
package app.contactus.focus;

import android.view.View;

import com.evdavio.feature.contactus.ui.presentation.fragments.RequestCallbackFragment;

public final class OnFocusLostMobileNumberListener implements View.OnFocusChangeListener {
    public final RequestCallbackFragment fragment;

    public OnFocusLostMobileNumberListener(RequestCallbackFragment requestCallbackFragment) {
        this.fragment = requestCallbackFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        RequestCallbackFragment callbackFragment = this.fragment;
        RequestCallbackFragment.Companion companion = RequestCallbackFragment.Companion;
        // Because validation fires only on the focus-lost change, the number is checked when the
        // user leaves the field, not when they enter it.
        if (hasFocus) {
            return;
        }
        callbackFragment.validateMobileNumber();
    }
}
