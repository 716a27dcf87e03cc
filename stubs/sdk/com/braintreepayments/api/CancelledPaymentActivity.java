// Stand-in for the Braintree payments SDK (not served here): the payment screen of the stand-ins; no payment can be made here, so it closes at once with RESULT_CANCELED.
package com.braintreepayments.api;

import android.app.Activity;
import android.os.Bundle;

public class CancelledPaymentActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
