/*
 * Runs each received event action immediately, discarding whatever it returns.
 */
package com.evdavio.commons.presentation.di.modules

import app.listeners.EventListener2

class ActionInvoker : EventListener2 {

    override fun onEvent(action: () -> Any?) {
        action.invoke()
    }
}
