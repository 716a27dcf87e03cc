package com.evdavio.commons.presentation.di.modules

import app.jalvedor.DeferredCall
import app.listeners.EventListener2

class ActionInvoker : EventListener2 {

    /**
     * Invokes the action synchronously, as soon as the event arrives.
     */
    override fun onEvent(action: DeferredCall) {
        action.invoke()
    }
}
