/*
 * Singleton navigation action with no payload; toString returns its name.
 */
package com.evdavio.bettingapp.presentation.views.activities.main

data object BringMainActivityToTop : MainNavigationAction() {
    override fun toString(): String {
        return "BringMainActivityToTop"
    }
}
