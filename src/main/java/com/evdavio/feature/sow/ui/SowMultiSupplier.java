/*
 * Callback whose kind decides both how the receiver is typed and which event is built. Kind 0
 * treats the receiver as a Function1 and sends PrimaryButtonClicked with the primary button value
 * of an AdditionalPageUiState.Additional payload; any other kind treats it as a FooterViewModel
 * and calls onEvent with SponsorLogoClicked carrying the SponsorLogo's url. A receiver or payload
 * of the wrong type throws ClassCastException at invoke.
 */
package com.evdavio.feature.sow.ui;

import app.ui.compose.FooterEvent;
import app.ui.compose.FooterViewModel;

import footer.model.SponsorLogo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SowMultiSupplier implements Function0 {
    public final int kind;
    /**
     * Typed Object because it is a Function1 for kind 0 and a FooterViewModel otherwise.
     */
    public final Object receiver;
    public final Object payload;

    public SowMultiSupplier(int i, Object obj, Object obj2) {
        this.kind = i;
        this.receiver = obj;
        this.payload = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                AdditionalPageEvent.PrimaryButtonClicked event = new AdditionalPageEvent.PrimaryButtonClicked(((AdditionalPageUiState.Additional) this.payload).primaryButton.value);
                ((Function1) this.receiver).invoke(event);
                return Unit.INSTANCE;
            }
            default: {
                FooterEvent.SponsorLogoClicked event = new FooterEvent.SponsorLogoClicked(((SponsorLogo) this.payload).url);
                ((FooterViewModel) this.receiver).onEvent(event);
                return Unit.INSTANCE;
            }
        }
    }
}
