/*
 * Test tag constants for the main tab row and its items, reachable from SnackbarScope.
 */
package com.evdavio.bettingapp.presentation.views.activities.main

import app.ui.widgets.SnackbarScope

internal object MainTabsTestTag {

    const val TAB_ROW = "mainTabsTestTag_tabRow"
    const val TAB_ITEM = "mainTabsTestTag_tabItem"

    val SnackbarScope.mainTabs: MainTabsTestTag
        get() = this@MainTabsTestTag
}
