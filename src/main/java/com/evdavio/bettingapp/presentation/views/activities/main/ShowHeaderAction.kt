/*
 * Navigation action with no payload, whose string form is its plain name.
 */
package com.evdavio.bettingapp.presentation.views.activities.main

data object ShowHeaderAction : MainNavigationAction() {

    override fun toString(): String {
        return "ShowHeaderAction"
    }
}
