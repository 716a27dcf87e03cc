/*
 * Navigation action carrying the integer id of the tab to select.
 */
package com.evdavio.bettingapp.presentation.views.activities.main

data class TabSelectionAction(val tabId: Int) : MainNavigationAction()
