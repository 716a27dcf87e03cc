/*
 * Wraps MainActivity.onNavigationEvent as a suspend function value and forwards each options
 * object unchanged.
 */
package com.evdavio.bettingapp.presentation.views.activities

import app.navigation4.NavigationOptions

internal class MainActivityNavigationEventHandler(private val activity: MainActivity) :
    suspend (NavigationOptions<Any>) -> Unit {
    override suspend fun invoke(options: NavigationOptions<Any>) {
        activity.onNavigationEvent(options)
    }
}
