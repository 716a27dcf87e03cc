/*
 * Implements two unrelated callbacks on one object, and each reads the two untyped fields
 * differently. For the Braintree callback b, subject must be a PayPalHelper and secondary a
 * FragmentActivity. For subscribe, subject must be a CoroutineContext and secondary a Flow, and
 * the emitter must be an OfferListUseCase.Subscriber. Any other pairing fails with
 * ClassCastException at the first cast.
 */
package paypal;

import app.callbacks.DispatchingCallback;

import app.coroutines.CoroutineLauncher;
import coroutines.CoroutineStartMode;
import app.coroutines.DispatcherProvider;
import coroutines.GlobalCoroutineScope;
import coroutines.LaunchHandle;

import offers.OfferListUseCase;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.evdavio.feature.cashier.ui.util.helpers.PayPalHelper;
import com.braintreepayments.api.Configuration;
import com.braintreepayments.api.L_2;
import com.braintreepayments.api.f0_2;
import com.braintreepayments.api.h0_2;
import com.braintreepayments.api.i0_2;
import com.braintreepayments.api.k0_2;

import disposables.CancellableAdapter;
import disposables.DisposableSlot;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.Flow;

import reactive.OnSubscribe;
import reactive.SubscriptionEmitter;

import rxinterop.CollectIntoEmitter;
import rxinterop.JobCancellable;

public final class PayPalFlowCallback implements f0_2, OnSubscribe {
    public final Object subject;
    public final Object secondary;

    public PayPalFlowCallback(Object subject, Object secondary) {
        this.subject = subject;
        this.secondary = secondary;
    }

    // On Braintree configuration received, starts data collection with the application context
    @Override
    public final void b(Configuration config, Exception err) {
        final PayPalHelper host = (PayPalHelper) this.subject;
        L_2 braintreeClient = host.braintreeClient;
        // When the helper has no Braintree client, the method returns and nothing is started.
        if (braintreeClient == null) return;
        i0_2 collector = new i0_2(braintreeClient);
        DispatchingCallback cb = new DispatchingCallback(host, 10);
        k0_2 req = new k0_2(false);
        // The application context, not the activity, is what goes into the request, so the request
        // does not hold the activity itself.
        Context ctx = ((FragmentActivity) this.secondary).getApplicationContext();
        h0_2 msg = new h0_2(collector, ctx, req, cb);
        collector.a.c(msg);
    }

    // Collects the flow into the emitter; the launched job is cancelled when the emitter is disposed
    @Override
    public final void subscribe(SubscriptionEmitter emitter) {
        GlobalCoroutineScope scope = GlobalCoroutineScope.INSTANCE;
        // With CoroutineContext.plus, elements of the subject context replace those with the same
        // key in the default dispatcher, so a dispatcher carried in subject takes precedence.
        CoroutineContext context = DispatcherProvider.dispatcher.plus((CoroutineContext) this.subject);
        // The emitter is cast up front because both the collector and the disposable slot need the
        // Subscriber type.
        OfferListUseCase.Subscriber subscriber = (OfferListUseCase.Subscriber) emitter;
        CollectIntoEmitter launchFn = new CollectIntoEmitter((Flow) this.secondary, subscriber, null);
        LaunchHandle handle = CoroutineLauncher.launch(scope,
                context, CoroutineStartMode.ATOMIC, launchFn);
        JobCancellable disposable = new JobCancellable(handle);
        DisposableSlot.set(subscriber, new CancellableAdapter(disposable));
    }
}
