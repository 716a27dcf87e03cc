/*
 * Data-free main navigation action with a single instance and a readable toString.
 */
package com.evdavio.bettingapp.presentation.views.activities.main

data object ShowJalveDorAction : MainNavigationAction()
