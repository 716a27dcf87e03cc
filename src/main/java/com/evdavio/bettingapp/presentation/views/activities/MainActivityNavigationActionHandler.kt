/*
 * Wraps MainActivity.onAction as a suspend function value and forwards each navigation action
 * unchanged.
 */
package com.evdavio.bettingapp.presentation.views.activities

import com.evdavio.bettingapp.presentation.views.activities.main.MainNavigationAction

internal class MainActivityNavigationActionHandler(val activity: MainActivity) :
    suspend (MainNavigationAction) -> Unit {
    override suspend fun invoke(action: MainNavigationAction) {
        activity.onAction(action)
    }
}
