// Stand-in for the Braintree payments SDK (not served here): the 3-D Secure check screen; it closes cancelled, never paid.
package com.braintreepayments.api;

public class ThreeDSecureActivity extends CancelledPaymentActivity {
}
