/*
 * Click callback for one main-page item: on invoke it sends SowEvent.ItemClicked to the stored
 * function with the stored index and the item's title, then returns Unit.
 */
package com.evdavio.feature.sow.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SowTitleSupplier implements Function0 {
    public final Function1 function;
    public final int index;
    public final MainPageUiState.MainItem mainItem;

    public SowTitleSupplier(Function1 function1, int i, MainPageUiState.MainItem mainItem) {
        this.function = function1;
        this.index = i;
        this.mainItem = mainItem;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The title is read from mainItem at invoke time, while the index was fixed at
        // construction; index 2 therefore always yields ItemClicked(2, current title).
        String title = this.mainItem.title;
        int index = this.index;
        SowEvent.ItemClicked event = new SowEvent.ItemClicked(index, title);
        this.function.invoke(event);
        return Unit.INSTANCE;
    }
}
