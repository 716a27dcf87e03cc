/*
 * Declares a sealed base class, so its subclasses must share this package and module.
 */
package com.evdavio.bettingapp.presentation.views.activities.main

sealed class MainNavigationAction
