/*
 * Kotlin Function1 that casts its argument to String, throwing ClassCastException otherwise, and
 * returns ignoreText7's result.
 */
package com.evdavio.feature.contactus.ui.presentation.views.requestCallbackScreen;

import kotlin.jvm.functions.Function1;

public final class RequestCallbackIgnoreText7Function implements Function1 {

    @Override
    public final Object invoke(Object p0) {

        return ComposableSingletons$RequestCallbackScreenKt$2.ignoreText7((String) p0);
    }
}
