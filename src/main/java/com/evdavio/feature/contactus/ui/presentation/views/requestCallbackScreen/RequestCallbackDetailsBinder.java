/*
 * Wraps a Function1 callback. Each value received is cast to String and passed, together with that
 * callback, to forwardDetailsText, and that call's result is returned.
 */
package com.evdavio.feature.contactus.ui.presentation.views.requestCallbackScreen;

import kotlin.jvm.functions.Function1;

public final class RequestCallbackDetailsBinder implements Function1 {

    public final Function1 action;

    public RequestCallbackDetailsBinder(Function1 action) {

        this.action = action;
    }

    @Override
    public final Object invoke(Object s) {

        return RequestCallbackScreenKt$RequestCallbackScreenContent$2$1$1.forwardDetailsText((String) s, action);
    }
}
