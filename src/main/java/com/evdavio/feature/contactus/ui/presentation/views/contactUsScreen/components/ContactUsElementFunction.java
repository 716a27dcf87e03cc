/*
 * Zero-argument Kotlin function that delegates to noOp and returns whatever it yields.
 */
package com.evdavio.feature.contactus.ui.presentation.views.contactUsScreen.components;

import kotlin.jvm.functions.Function0;

public final class ContactUsElementFunction implements Function0 {

    @Override
    public final Object invoke() {

        return ComposableSingletons$ContactUsElementKt$1.noOp();
    }
}
