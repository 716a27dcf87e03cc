/*
 * Navigation action carrying a single Android Uri as its payload.
 */
package com.evdavio.bettingapp.presentation.views.activities.main

import android.net.Uri

data class LaunchCustomTabsIntentAction(
    val uri: Uri
) : MainNavigationAction()
