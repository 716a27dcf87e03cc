package com.evdavio.feature.obrevo.ui.viewmodels;

import app.di.providers5.DismissCallback;

import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Consumer;

/**
 * Consumer that forwards its value to a function; kind fixes how the function is called and must
 * match the type of the function passed in.
 */
public final class FunctionConsumer implements Consumer {
    public final int kind;
    public final Function1 function;

    public FunctionConsumer(Function1 function1, int i) {
        this.kind = i;
        this.function = function1;
    }

    @Override // reactive.Acceptor
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ((ResultPublisher) this.function).invoke((io.reactivex.Notification) obj);
                return;
            case 1:
                // Another version's time-out push handler: FunctionConsumerOtherVersionCases.
                throw new IllegalStateException("unknown kind");
            case 2:
                ((DismissCallback) this.function).invoke(obj);
                return;
            default:
                ((DismissCallback) this.function).invoke(obj);
                return;
        }
    }
}
