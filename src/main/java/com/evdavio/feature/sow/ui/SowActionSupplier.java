/*
 * No-argument callback that passes one value to a stored Function1 and returns Unit, with kind
 * choosing the value. Kind 0 turns an AdditionalPageUiState.Additional payload into a
 * SecondaryButtonClicked event, kind 1 passes the payload as a TagState, and every other kind
 * passes it as a FooterLink. A payload that does not match its kind throws ClassCastException only
 * when invoked.
 */
package com.evdavio.feature.sow.ui;

import app.casino.di.TagState;

import footer.model.FooterLink;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SowActionSupplier implements Function0 {
    public final Function1 function;
    public final Object payload;

    public SowActionSupplier(int i, Object obj, Function1 function1) {
        this.kind = i;
        this.function = function1;
        this.payload = obj;
    }

    /**
     * Fixed at construction; any value other than 0 or 1 takes the FooterLink branch.
     */
    public final int kind;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // The secondary button value is read from the payload at invoke time, not when the
                // callback is built.
                AdditionalPageEvent.SecondaryButtonClicked event = new AdditionalPageEvent.SecondaryButtonClicked(((AdditionalPageUiState.Additional) this.payload).secondaryButton.value);
                this.function.invoke(event);
                return Unit.INSTANCE;
            }
            case 1: {
                this.function.invoke((TagState) this.payload);
                return Unit.INSTANCE;
            }
            default: {
                this.function.invoke((FooterLink) this.payload);
                return Unit.INSTANCE;
            }
        }
    }
}
