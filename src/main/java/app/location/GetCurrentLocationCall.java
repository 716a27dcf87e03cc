/*
 * Remote step behind FusedLocationClient.getCurrentLocation: given the connected client and the
 * outer TaskCompletionSource, it chooses one of three service paths from the client's features.
 * With NEW_API or LEGACY, the service answers directly through a LocationStatusCallbackStub and
 * returns a CancelToken that is linked to the caller's cancellation source. Otherwise it validates
 * the CurrentLocationRequest and rebuilds it as a LocationRequest. It then registers a
 * location-callback listener whose first LocationResult completes the task and unregisters that
 * listener. Any throwable, checked or not, leaves accept unchanged through rethrow.
 */
package app.location;

import android.os.WorkSource;

import app.apiinternal.ListenerHolder;
import app.apiinternal.RemoteCall;
import app.common.CancelToken;
import app.common.Preconditions;
import app.ui.util.LayoutImageUtils;
import app.locationapi.CurrentLocationRequest;
import app.content.model.Features;
import app.di.factories.PriorityUtils;
import app.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.location.LocationRequest;

import io.Feature;

import java.util.Objects;

public final class GetCurrentLocationCall implements RemoteCall {
    public final CurrentLocationRequest request;
    public final CancellationTokenSource cancellationToken;

    public GetCurrentLocationCall(CurrentLocationRequest currentLocationRequest, CancellationTokenSource cancellationToken) {
        this.request = currentLocationRequest;
        this.cancellationToken = cancellationToken;
    }

    @Override
    public final void accept(Object locationRequestCall, Object obj) {
        try {
            TaskCompletionSource taskSource = (TaskCompletionSource) obj;
            OfferListUseCase internal = (OfferListUseCase) locationRequestCall;
            com.google.android.gms.common.api.a_2 api = FusedLocationClient.API;
            CurrentLocationRequest currentLocationRequest = this.request;
            CancellationTokenSource cancellationTokenSource = this.cancellationToken;
            Feature newApi = Features.NEW_API;
            // NEW_API is tested before LEGACY, so a client that reports both features takes the
            // CompositeContent route.
            if (internal.hasFeature(newApi)) {
                LocationService service = (LocationService) internal.getService();
                LocationStatusCallbackStub callback = new LocationStatusCallbackStub(taskSource);
                // The status callback travels inside a CompositeContent, and the returned
                // CancelToken is used only to link cancellation.
                CancelToken cancelToken = service.getCurrentLocation(currentLocationRequest, new CompositeContent(4, null, callback, null, null));
                // A null source means the request cannot be cancelled from the caller's side;
                // otherwise the token is attached through CancelWithResult.
                if (cancellationTokenSource != null) {
                    cancellationTokenSource.addCallback(new CancelWithResult(cancelToken));
                }
            } else if (internal.hasFeature(Features.LEGACY)) {
                // The legacy service takes the status callback directly, and its token is attached
                // through CancelWithPending instead.
                CancelToken cancelToken = ((LocationService) internal.getService()).getCurrentLocationWithCallback(currentLocationRequest, new LocationStatusCallbackStub(taskSource));
                if (cancellationTokenSource != null) {
                    cancellationTokenSource.addCallback(new CancelWithPending(cancelToken));
                }
            } else {
                // Fallback: request location updates and deliver the first result.
                LocationResultCallback resultCallback = new LocationResultCallback(internal, taskSource);
                // The holder is tagged "GetCurrentLocation"; LocationResultCallback builds a key
                // with the same tag to unregister itself after the first result.
                ListenerHolder holder = new ListenerHolder<>(resultCallback, "GetCurrentLocation");
                ListenerHolder.ListenerKey key = holder.key;
                Objects.requireNonNull(key);
                // RequestHolder pairs the holder with the outer task:
                // LocationCallbackStub.removeUpdates reaches RequestHolder.release, which
                // completes that task with null.
                RequestHolder requestHolder = new RequestHolder(holder, taskSource);
                // registration tracks only whether the service accepted the listener, and its
                // completion is observed by an ActionListener built on taskSource below.
                TaskCompletionSource registration = new TaskCompletionSource<>();
                int priority = currentLocationRequest.priority;
                int throttleValid = 0;
                Preconditions.checkArgument("intervalMillis must be greater than or equal to 0", 0L >= 0L);
                PriorityUtils.checkPriority(priority);
                long durationMillis = currentLocationRequest.durationMillis;
                // A zero or negative durationMillis is rejected here, before any map entry is made
                // or any service call runs.
                Preconditions.checkArgument("durationMillis must be greater than 0", durationMillis > 0L);
                int granularity = currentLocationRequest.granularity;
                LayoutImageUtils.checkGranularity(granularity);
                long maxUpdateAgeMillis = currentLocationRequest.maxUpdateAgeMillis;
                // Only -1 or a non-negative age passes; -1 is the implicit value, and it becomes 0
                // in the LocationRequest built below.
                Preconditions.checkArgument("maxUpdateAgeMillis must be greater than or equal to 0, or IMPLICIT_MAX_UPDATE_AGE",
                        maxUpdateAgeMillis == -1L || maxUpdateAgeMillis >= 0L);
                boolean bypass = currentLocationRequest.bypass;
                int throttleBehavior = currentLocationRequest.throttleBehavior;
                int reportedBehavior;
                // Values 0, 1 and 2 set throttleValid, and any other value is echoed in the error
                // message. Example: behaviour 5 gives reportedBehavior 2 and then 5, leaves
                // throttleValid at 0, and the check below throws IllegalArgumentException naming
                // 5.
                if (throttleBehavior != 0 && throttleBehavior != 1) {
                    reportedBehavior = 2;
                    if (throttleBehavior != 2) {
                        reportedBehavior = throttleBehavior;
                    } else {
                        throttleValid = 1;
                    }
                } else {
                    reportedBehavior = throttleBehavior;
                    throttleValid = 1;
                }
                Object[] args = {reportedBehavior};
                if (throttleValid == 0) {
                    String message = String.format("throttle behavior %d must be a ThrottleBehavior.THROTTLE_* constant", args);
                    throw new IllegalArgumentException(message);
                }
                WorkSource workSource = currentLocationRequest.workSource;
                long minUpdateIntervalMillis;
                if (0L == -1L) {
                    minUpdateIntervalMillis = 0L;
                } else if (priority == 105) {
                    minUpdateIntervalMillis = 0L;
                } else {
                    minUpdateIntervalMillis = Math.min(0L, 0L);
                }
                long maxUpdateDelayMillis = Math.max(0L, 0L);
                long maxUpdateAge = maxUpdateAgeMillis == -1L ? 0L : maxUpdateAgeMillis;
                // The WorkSource is copied into a new instance rather than shared with the
                // CurrentLocationRequest.
                WorkSource source = new WorkSource(workSource);
                // Priority, duration, granularity, the adjusted max age, throttle behaviour,
                // bypass and the copied WorkSource carry over from the CurrentLocationRequest.
                LocationRequest locationRequest = new LocationRequest(priority, 0L, minUpdateIntervalMillis, maxUpdateDelayMillis, Long.MAX_VALUE, durationMillis, Integer.MAX_VALUE,
                        0.0F, true, maxUpdateAge, granularity, throttleBehavior, bypass, source, null);
                ListenerHolder.ListenerKey listenerKey = holder.key;
                Objects.requireNonNull(listenerKey);
                // useNewApi decides which service call registers the stub and whether an existing
                // entry under the key is handled by the legacy branch.
                boolean useNewApi = internal.hasFeature(newApi);
                // Lookup, insert and service call all happen under the map lock, so another
                // registration that locks the same map cannot slip between them.
                synchronized (internal.callbackMap) {
                    LocationCallbackStub existing = (LocationCallbackStub) internal.callbackMap.get(listenerKey);
                    if (existing != null && !useNewApi) {
                        existing.holder.setListenerHolder(holder);
                        throw null;
                    }
                    LocationCallbackStub stub = new LocationCallbackStub(requestHolder);
                    // The new stub replaces any earlier entry under this key; on the new API the
                    // earlier stub, if any, goes into the CompositeContent beside it.
                    internal.callbackMap.put(listenerKey, stub);
                    if (useNewApi) {
                        LocationService service = (LocationService) internal.getService();
                        String name = listenerKey.getName();
                        LocationCallbackStub previous = existing == null ? null : existing;
                        // Registration status comes back through StatusCallbackStub with a null
                        // value, which completes registration via ResultUtils.deliver.
                        service.register(new CompositeContent(2, previous, stub, null, name), locationRequest, new StatusCallbackStub(null, registration));
                    } else {
                        LocationService service = (LocationService) internal.getService();
                        // The legacy path wraps the request in LocationRequestUpdates and reports
                        // through CurrentLocationCallback, whose release removes updates through
                        // this stub.
                        LocationRequestUpdates updates = new LocationRequestUpdates(locationRequest, null, false, false, false, false, Long.MAX_VALUE);
                        CurrentLocationCallback callback = new CurrentLocationCallback(registration, stub);
                        String name = listenerKey.getName();
                        service.execute(new PortalViewModel(1, updates, null, stub, null, callback, name));
                    }
                }
                // registration's completion is handed to an ActionListener built on taskSource;
                // the location itself arrives later through LocationResultCallback.
                registration.getTask().addOnCompleteListener(new ActionListener(taskSource));
                if (cancellationTokenSource != null) {
                    // On this path, cancellation is tied to the client and the listener key rather
                    // than to a service token.
                    cancellationTokenSource.addCallback(new CancelWithListener(internal, key));
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from the remote service without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
