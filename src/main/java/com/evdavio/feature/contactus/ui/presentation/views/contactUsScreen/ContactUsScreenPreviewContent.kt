/*
 * Renders ContactUsScreenContent with a fixed loaded test state and a click handler that does
 * nothing.
 */
package com.evdavio.feature.contactus.ui.presentation.views.contactUsScreen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.evdavio.apiclient.data.models.contactus.ContactUsLinksModel
import com.evdavio.feature.contactus.ui.presentation.views.contactUsScreen.components.contactUsLoadedTestState

@Composable
fun ContactUsScreenPreviewContent() {
    // The no-op click lambda is remembered, so the same instance is passed on each recomposition.
    ContactUsScreenContent(
        state = contactUsLoadedTestState,
        onContactUsElementClicked = remember<(ContactUsLinksModel) -> Unit> { {} }
    )
}
