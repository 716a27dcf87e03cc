package com.evdavio.feature.contactus.ui.presentation.views

import androidx.compose.runtime.Composable

// Shows the contact screen with its defaults and no-op click handlers.
internal val ContactUsScreenComposable: @Composable () -> Unit = {
    ContactUsScreen(
        onNavigationIconClick = ContactUsScreenAction1,
        onFacebookClick = ContactUsScreenAction2,
        onTwitterClick = ContactUsScreenAction3,
        onInstagramClick = ContactUsScreenAction4
    )
}
