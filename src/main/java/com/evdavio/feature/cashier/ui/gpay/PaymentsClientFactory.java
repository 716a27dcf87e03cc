/*
 * Defers creation of a payments client: each invoke hands the stored Context to GPayManager's
 * companion and returns its result as an untyped Object, matching the Kotlin Function0 shape.
 */
package com.evdavio.feature.cashier.ui.gpay;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class PaymentsClientFactory implements Function0 {

    public final Context context;

    public PaymentsClientFactory(Context context) {
        this.context = context;
    }

    @Override
    public final Object invoke() {
        GPayManager.Companion companion = GPayManager.Companion;
        Context context = this.context;
        return companion.createPaymentsClient(context);
    }
}
