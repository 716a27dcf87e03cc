/*
 * Handles the Braintree configuration callback and, once configuration has loaded, starts an HTTP
 * request for the session's payment methods. A configuration error is handed straight to the
 * result callback, while success wraps the callback, activity and configuration in a y0_2 that
 * handles the later response. The constructor fields are typed Any and cast on use, so their
 * runtime types must match those casts.
 */
package app.services

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import callbacks.PaymentMethodsResponseHandler
import com.braintreepayments.api.ApiClient
import com.braintreepayments.api.Configuration
import com.braintreepayments.api.H0_2
import com.braintreepayments.api.K_2
import com.braintreepayments.api.P0_2
import com.braintreepayments.api.f0_2
import com.braintreepayments.api.y0_2

class PaymentMethodCallback(@JvmField val client: Any, @JvmField val callback: Any, @JvmField val activity: Any) : f0_2 {

  override fun b(configuration: Configuration?, e: Exception?) {

    client as H0_2
    callback as P0_2

    // The error branch returns before any request is built, and it passes null for the first
    // argument of the callback's a method.
    if (e != null) {
      callback.a(null, e)
    } else {

      // The activity cast only happens on this success path, so a wrong activity type fails only
      // after configuration has loaded.
      val canMakePaymentsCallback = y0_2(client, callback, activity as FragmentActivity,
          configuration)

      val braintreeClient = client.b
      val httpClient = braintreeClient.a

      // Requests the payment methods of the current session
      val url = Uri.parse(ApiClient.b.versionedPath("payment_methods"))
          .buildUpon()
          .appendQueryParameter("default_first", false.toString())
          .appendQueryParameter("session_id", httpClient.c)
          .build()
          .toString()
      // PaymentMethodsResponseHandler receives the same braintreeClient whose HTTP client sends
      // the request, and it passes the response on to canMakePaymentsCallback.
      val responseCallback = PaymentMethodsResponseHandler(braintreeClient, canMakePaymentsCallback)
      httpClient.b(K_2(httpClient, responseCallback, url))
    }
  }
}
