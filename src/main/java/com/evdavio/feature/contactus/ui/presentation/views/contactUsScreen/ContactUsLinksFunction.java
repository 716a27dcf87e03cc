/*
 * Kotlin Function1 that casts its argument to ContactUsLinksModel, throwing ClassCastException for
 * any other type, and returns onLinkClick's result.
 */
package com.evdavio.feature.contactus.ui.presentation.views.contactUsScreen;

import com.evdavio.apiclient.data.models.contactus.ContactUsLinksModel;

import kotlin.jvm.functions.Function1;

public final class ContactUsLinksFunction implements Function1 {

    @Override
    public final Object invoke(Object p0) {

        return ComposableSingletons$ContactUsScreenKt$1.onLinkClick((ContactUsLinksModel) p0);
    }
}
