// Stand-in for the Braintree payments SDK (not served here): the Drop-in payment screen; it closes cancelled, never paid.
package com.braintreepayments.api;

public class DropInActivity extends CancelledPaymentActivity {
}
