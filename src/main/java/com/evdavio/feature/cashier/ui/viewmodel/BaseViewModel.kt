/*
 * Gives view models a single coroutine exception handler that sends uncaught coroutine failures to
 * handleError.
 */
package com.evdavio.feature.cashier.ui.viewmodel

import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsEvents
import app.coroutines.ExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import app.core.factory.Logger2

abstract class BaseViewModel : ViewModel() {
    protected val exceptionHandler: CoroutineContext = object : AbstractCoroutineContextElement(ExceptionHandler), ExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) = handleError(exception)
    }
    /**
     * By default the error is logged and reported to analytics as non-fatal, with an empty message
     * when it has none.
     */
    protected open fun handleError(error: Throwable) = Logger2.error(error).also {
        AnalyticsEvents.logNonFatal(error.message ?: "", error)
    }
}
