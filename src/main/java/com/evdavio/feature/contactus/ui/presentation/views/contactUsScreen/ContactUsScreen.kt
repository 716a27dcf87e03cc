/*
 * Renders the contact-us screen. A stateful entry composable obtains its view model through a
 * component registry and collects its state flow. It then hands the current state to a stateless
 * content composable. A click on any card is sent back to the view model's click handler together
 * with all four navigation callbacks. The content shows a shimmer placeholder as its loading
 * content and two stacked card lists as its content after loading.
 */
package com.evdavio.feature.contactus.ui.presentation.views.contactUsScreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.widgets.ShimmerBrush
import widgets.showThemedPreview as ThemePreviewHost
import app.ui.widgets.ThemeSource
import app.lazylist.LoadingSwitch
import app.di15.ComponentRegistry
import contactus.di.ContactUsViewModelComponent
import com.evdavio.apiclient.data.models.contactus.ContactUsLinksModel
import com.evdavio.feature.contactus.ui.presentation.views.contactUsScreen.components.ContactUsCardView
import com.evdavio.feature.contactus.ui.presentation.views.contactUsScreen.components.ContactUsShimmerContent
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer

@Composable
fun ContactUsScreen(
    modifier: Modifier = Modifier,
    model: ContactUsViewModel = viewModel {
        // This initializer runs only when no view model of this type exists yet for the current
        // owner. Later recompositions reuse the stored instance.
        ComponentRegistry.getComponent(ContactUsViewModelComponent::class.java).getViewModel()
    },
    openRequestACallback: () -> Unit,
    openHelpCenter: () -> Unit,
    messageUs: () -> Unit,
    openLiveChat: () -> Unit
) {
    // Each new state emitted by the view model recomposes the content below.
    val state by model.state.collectAsState()
    ContactUsScreenContent(
        modifier,
        state,
        onContactUsElementClicked = { contactUsLinksModel ->
            model.onContactUsElementClick(
                contactUsLinksModel,
                openRequestACallback = openRequestACallback,
                openHelpCenter = openHelpCenter,
                messageUs = messageUs,
                openLiveChat = openLiveChat
            )
        }
    )
}

@Composable
internal fun ContactUsScreenContent(
    modifier: Modifier = Modifier,
    state: ContactUsState,
    onContactUsElementClicked: (item: ContactUsLinksModel) -> Unit,
) {
    // The remembered shimmer keeps one instance across recompositions. Window bounds measure the
    // shimmer against the whole window, so every placeholder item animates in step.
    val shimmerInstance = rememberShimmer(
        shimmerBounds = ShimmerBounds.Window, theme = ShimmerBrush.shimmerBrush
    )
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {

        // The state's loading and error flags choose which slot is shown.
        LoadingSwitch(
            loading = state.isLoading,
            error = state.error,
            contentOnLoading = {
                ContactUsShimmerContent(modifier, shimmerInstance)
            },
            contentAfterLoading = {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The first list comes from contactUsCards and the second from
                    // contactUsUrlCards. Both use the same click callback, so an item from either
                    // list reaches the view model the same way.
                    ContactUsCardView(
                        modifier = modifier,
                        contactUsCards = state.contactUsCards,
                        onContactUsElementClicked = { contactUsLinksModel ->
                            onContactUsElementClicked(contactUsLinksModel)
                        }
                    )
                    // Fixed 30 dp gap separating the two card groups.
                    Spacer(Modifier.height(30.dp))
                    ContactUsCardView(
                        modifier = modifier,
                        contactUsCards = state.contactUsUrlCards,
                        onContactUsElementClicked = { contactUsModel ->
                            onContactUsElementClicked(contactUsModel)
                        }
                    )
                }
            }
        )
    }
}

@Preview
@Composable
private fun ContactUsScreenPreview(
    themeSource: ThemeSource,
) {
    ThemePreviewHost(themeSource, false) {
        // No model is passed, so the default registry-backed view model factory runs here too.
        ContactUsScreen(
            modifier = Modifier,
            openRequestACallback = {},
            openHelpCenter = {},
            messageUs = {},
            openLiveChat = {}
        )
    }
}
