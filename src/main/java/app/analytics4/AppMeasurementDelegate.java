/*
 * Implements MeasurementApi by forwarding every call to the y0_2 held in service. Property queries
 * return the result of service.c, service.d or service.a directly. Writes and value lookups
 * instead build a request object from the service and the call's arguments and pass it to
 * service.e. Lookups also give that object a fresh k0_2, then read its answer with receiver.h and
 * convert it with k0_2.g0 to the type they return.
 */
package app.analytics4;

import measurement.MeasurementApi;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.D0_2;
import com.google.android.gms.internal.measurement.H0_2;
import com.google.android.gms.internal.measurement.I0_2;
import com.google.android.gms.internal.measurement.J0_2;
import com.google.android.gms.internal.measurement.K0_2;
import com.google.android.gms.internal.measurement.L0_2;
import com.google.android.gms.internal.measurement.M0_2;
import com.google.android.gms.internal.measurement.O0_2;
import com.google.android.gms.internal.measurement.T0_2;
import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.gms.internal.measurement.y0_2;
import com.google.android.gms.internal.measurement.z0_2;

import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 Delegates measurement calls to the wrapped service.
 */
public final class AppMeasurementDelegate implements MeasurementApi {

    /**
     * Shared with every request object built here; generateEventId also increments its field f
     * when it falls back.
     */
    public final y0_2 service;

    public AppMeasurementDelegate(y0_2 service) {
        this.service = service;
    }

    @Override
    public List<Bundle> getConditionalUserProperties(String origin, String name) {
        return service.c(origin, name);
    }

    @Override
    public Map<String, Object> getUserProperties(String origin, String name, boolean getUserProperties) {
        return service.d(origin, name, getUserProperties);
    }

    @Override
    public int getMaxUserProperties(String origin) {
        return service.a(origin);
    }

    @Override
    public void logEvent(String origin, String name, Bundle params) {
        service.e(
                new D0_2(
                        service,
                        origin,
                        name, params));
    }

    @Override
    public void setConditionalUserProperty(String origin, String name, Bundle params) {
        // Unlike logEvent, this request gets an extra true argument after the bundle.
        service.e(
                new T0_2(
                        service,
                        origin,
                        name, params, true));
    }

    @Override
    public void setConsent(Bundle consentSettings) {
        service.e(
                new z0_2(
                        service,
                        consentSettings));
    }

    @Override
    public void clearConditionalUserProperties(String origin) {
        service.e(
                new H0_2(
                        service,
                        origin));
    }

    @Override
    public void setUserId(String name) {
        service.e(
                new I0_2(
                        service,
                        name));
    }

    @Override
    public long generateEventId() {
        k0_2 receiver = new k0_2();
        service.e(
                new M0_2(service, receiver));
        // The receiver is handed to service.e inside the M0_2 request and read back with h(500L);
        // g0 converts the result to Long, and a null result takes the fallback below.
        Long longValue = k0_2.g0(receiver.h(500L), Long.class);
        long eventId;

        // Without an answer from the service, fall back to a locally generated id
        if (longValue == null) {
            long nanoTime = System.nanoTime();
            long currentTimeMillis = System.currentTimeMillis();
            y0_2 measurementService = this.service;
            eventId = nanoTime ^ currentTimeMillis;
            // The seed mixes the nano and wall clocks by XOR, and the pre-incremented counter f is
            // added to the random long, so two fallbacks drawing the same seed still differ as
            // long as f has moved between them.
            eventId = new Random(eventId).nextLong() + ++measurementService.f;
        } else {
            eventId = longValue.longValue();
        }
        return eventId;
    }

    @Override
    public String getGmpAppId() {
        k0_2 receiver = new k0_2();
        service.e(
                new O0_2(service, receiver));
        return k0_2.g0(receiver.h(500L), String.class);
    }

    @Override
    public String getCurrentScreenClass() {
        k0_2 receiver = new k0_2();
        service.e(new L0_2(service, receiver));
        return k0_2.g0(receiver.h(500L), String.class);
    }

    @Override
    public String getCurrentScreenName() {
        k0_2 receiver = new k0_2();
        service.e(new K0_2(service, receiver));
        return k0_2.g0(receiver.h(500L), String.class);
    }

    @Override
    public String getAppInstanceId() {
        k0_2 receiver = new k0_2();
        service.e(new J0_2(service, receiver));
        // Same pattern as the string getters above, but the receiver is read with 50L rather than
        // 500L.
        return k0_2.g0(receiver.h(50L), String.class);
    }
}
