/*
 * Smoothly scrolls the bottom scroll view of a checkout stepper binding to a vertical offset fixed
 * at construction.
 */
package app.auth.web;

import app.ui.binding3.CheckoutStepperBinding;

import com.evdavio.feature.auth.ui.views.fragments.RegistrationFragment;

public final class ScrollRunnable implements Runnable {
    public final CheckoutStepperBinding scrollView;
    public final int scrollY;

    public ScrollRunnable(CheckoutStepperBinding checkoutStepperBinding, int scrollY) {
        this.scrollView = checkoutStepperBinding;
        this.scrollY = scrollY;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RegistrationFragment.Companion companion = RegistrationFragment.Companion;
        // The horizontal offset is always reset to 0, and scrollY is an absolute position, not a
        // delta.
        this.scrollView.bottomScroll.smoothScrollTo(0, this.scrollY);
    }
}
