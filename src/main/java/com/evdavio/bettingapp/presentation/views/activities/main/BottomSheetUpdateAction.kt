/*
 * Main navigation action carrying one flag for bottom sheet visibility.
 */
package com.evdavio.bettingapp.presentation.views.activities.main

data class BottomSheetUpdateAction(
    val isVisible: Boolean
) : MainNavigationAction()
