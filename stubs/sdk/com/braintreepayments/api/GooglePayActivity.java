// Stand-in for the Braintree payments SDK (not served here): the Google Pay screen; it closes cancelled, never paid.
package com.braintreepayments.api;

public class GooglePayActivity extends CancelledPaymentActivity {
}
