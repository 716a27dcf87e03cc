/*
 * Reports each uncaught coroutine exception as a non-fatal analytics event tagged
 * "AppNavigationManager" and also writes it to the error log.
 */
package com.evdavio.bettingapp.presentation.util.helpers

import app.analytics.AnalyticsEvents
import kotlinx.coroutines.CoroutineExceptionHandler
import app.core.factory.Logger2
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * The caller picks the key; passing CoroutineExceptionHandler's key makes a context treat this as
 * its handler.
 */
class AppNavigationExceptionHandler(key: CoroutineContext.Key<*>) :
        AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AnalyticsEvents.logNonFatal("AppNavigationManager", exception)
        Logger2.error(exception)
    }
}
