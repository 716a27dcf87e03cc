// Stand-in for the Braintree payments SDK (not served here): the Drop-in payment screen; it closes cancelled, never paid.
package com.braintreepayments.api;

public class DropInActivity extends CancelledPaymentActivity {
    /** The screen's state: the loaded payment methods and the last error. */
    public final DropInState a = new DropInState();

    /** An error from the client ends the screen, cancelled like every payment here. */
    public void f0(Exception error) {
        setResult(RESULT_CANCELED);
        finish();
    }
}
