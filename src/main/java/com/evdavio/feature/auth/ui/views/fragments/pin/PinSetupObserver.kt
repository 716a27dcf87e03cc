/*
 * Adapts a one-argument function into a LiveData Observer that hands each value to it unchanged.
 * Equality and hash code follow the wrapped function, so wrappers around one function instance
 * compare equal.
 */
package com.evdavio.feature.auth.ui.views.fragments.pin

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class PinSetupObserver(val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

}
