package com.evdavio.bettingapp.presentation.views.activities;

import kotlin.jvm.functions.Function1;

import u1.x_2;

public final class ComposeMainTabsFunction implements Function1 {
    // Hands the semantics receiver of the main tabs over to the tab setup block
    @Override
    public final Object invoke(Object semantics) {
        // An argument that is not an x_2 fails here with a ClassCastException.
        return MainActivity$setUpComposeMainTabs$1.invokeSemantics((x_2) semantics);
    }
}
