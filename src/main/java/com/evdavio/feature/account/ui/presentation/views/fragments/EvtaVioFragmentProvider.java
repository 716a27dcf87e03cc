/*
 * Supplies a new EvtaVioCasinoFragment on every invoke call, as a Kotlin Function0, so no two
 * callers share an instance.
 */
package com.evdavio.feature.account.ui.presentation.views.fragments;

import kotlin.jvm.functions.Function0;

public final class EvtaVioFragmentProvider implements Function0 {

    @Override
    public final Object invoke() {
        return new EvtaVioCasinoFragment();
    }
}
