/*
 * Entry points for fetching the current location and for removing listener registrations.
 * getCurrentLocation validates a fixed request and wraps it in a GetCurrentLocationCall inside a
 * TaskApiCall. It submits that call and exposes the internal task through a TaskCompletionSource
 * built with the caller's cancellation token. removeLocationUpdates derives the listener's key and
 * maps the removal result through an identity continuation on DirectExecutor. The static API
 * descriptor, registered under "LocationServices.API" with a ClientFactory, is referenced by the
 * remote-call classes through FusedLocationClient.API.
 */
package app.location;

import android.content.Context;
import android.os.WorkSource;

import app.apiinternal.ListenerKeys;
import app.apiinternal.TaskApiCall;
import app.common.Preconditions;
import app.continuations.Continuations;
import app.locationapi.CurrentLocationRequest;
import app.locationapi.FusedLocationProviderClient;
import app.locationapi.LocationListener;
import app.di.factories.PriorityUtils;
import app.tasks.CancellationTokenSource;
import app.tasks.Executors;
import app.tasks.GooglePayRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

import com.braintreepayments.api.GooglePayActivity;
import com.google.android.gms.tasks.Task;

public final class FusedLocationClient extends com.google.android.gms.common.api.b_2 implements FusedLocationProviderClient {
    public static final com.google.android.gms.common.api.a_2 API;

    static {
        com.google.android.gms.common.api.a_2.f_2 clientKey = new com.google.android.gms.common.api.a_2.f_2<>();
        API = new com.google.android.gms.common.api.a_2<>("LocationServices.API", new ClientFactory(), clientKey);
    }

    @Override
    public final GooglePayRequest getCurrentLocation(CancellationTokenSource cancellationToken) {
        // Priority 102 is validated by PriorityUtils before use, and the same value is passed into
        // the request built on the next line.
        PriorityUtils.checkPriority(102);
        CurrentLocationRequest currentLocationRequest = new CurrentLocationRequest(10000L, 0, 102, Long.MAX_VALUE, false, 0, new WorkSource(null), null);
        // A token that is already cancelled is rejected by checkArgument before any call is built
        // or submitted.
        Preconditions.checkArgument("cancellationToken may not be already canceled", !cancellationToken.token.isCancellationRequested());
        TaskApiCall.Builder builder = TaskApiCall.builder();
        builder.call = new GetCurrentLocationCall(currentLocationRequest, cancellationToken);
        builder.methodKey = 2415;
        GooglePayRequest task = d(0, builder.build());
        // CallbackHolder.then copies the internal result into this source: the Location on
        // success, otherwise the failure's exception.
        TaskCompletionSource taskSource = new TaskCompletionSource<>(cancellationToken);
        CallbackHolder continuation = new CallbackHolder(taskSource);
        task.f(Executors.DEFAULT, continuation);
        return taskSource.getTask();
    }

    public final Task<Void> removeLocationUpdates(LocationListener locationListener) {
        // The key is tagged with LocationListener's simple class name, and the removal task's
        // result passes through unchanged via the identity continuation, which runs on the
        // completing thread.
        return c(ListenerKeys.keyOf(locationListener, LocationListener.class.getSimpleName()), 2418).f(DirectExecutor.INSTANCE, Continuations.IDENTITY);
    }

    public FusedLocationClient(Context context, GooglePayActivity activity, com.google.android.gms.common.api.a_2 api,
            com.google.android.gms.common.api.a_2.c_2 options, com.google.android.gms.common.api.b_2.a_2 settings) {
        super(context, activity, api, options, settings);
    }
}
