/*
 * Navigation action holding an optional missing amount as a nullable string.
 */
package com.evdavio.bettingapp.presentation.views.activities.main

data class GoToDepositAction(
    val missingAmount: String?
) : MainNavigationAction()
