/*
 * Renders a scrollable list of contact cards from the view model's observed state, separated by
 * light dividers. The view model is taken from the dependency graph unless the caller supplies
 * one. A tap on a card hands that card and all four navigation callbacks to the view model's click
 * handler, so the screen itself never navigates.
 */
package com.evdavio.feature.contactus.ui.presentation.views

import app.theme3.asColor
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.evdavio.feature.contactus.ui.presentation.views.components.ContactUsElement

import container.ContentContainer

import di.ComponentProvider

import entrypoints.ContactUsViewModelProvider

import app.theme2.LocalValueFactoryHolder

import theme.AppTheme
import theme.ThemeBundle

/**
 * The default view-model lambda runs only when the composition's ViewModelStore has no instance
 * yet, so recompositions reuse the same instance.
 */
@Composable
fun ContactUsScreen(
    modifier: Modifier = Modifier,
    viewModel: ContactUsViewModel = viewModel {
        // Resolved through the dependency graph rather than a default factory
        ComponentProvider.get(ComponentProvider.component, ContactUsViewModelProvider::class.java)
            .contactUsViewModel()
    },
    openRequestACallback: () -> Unit,
    openHelpCenter: () -> Unit,
    messageUs: () -> Unit,
    openLiveChat: () -> Unit
) {
    // Each new state emission triggers recomposition, and the list below rereads the card list
    // from this holder.
    val contactUsScreenState = viewModel.state.collectAsState()

    Box(modifier.fillMaxSize()) {

        // Insets the list 8dp on each side and 12dp at the top, with no bottom padding.
        ContentContainer(modifier.padding(start = 8.dp, top = 12.dp, end = 8.dp)) {
            LazyColumn {
                // No key is given, so items are identified by position.
                items(contactUsScreenState.value.contactUsCards) { contactUsLink ->
                    ContactUsElement(
                        title = contactUsLink.label,
                        iconUrl = contactUsLink.image,
                        onElementClick = {
                            viewModel.onContactUsElementClick(
                                contactUsLink,
                                openRequestACallback,
                                openHelpCenter,
                                messageUs,
                                openLiveChat
                            )
                        })
                    // No divider after the last card
                    if (contactUsLink != contactUsScreenState.value.contactUsCards.lastOrNull()) {
                        // The check compares by equality, so a card equal to the last card also
                        // gets no divider.
                        Divider(color = LocalValueFactoryHolder.localValueFactory.current.dividerLight.asColor(), thickness = 1.dp)
                    }

                }
            }
        }
    }
}

@Composable
@Preview
private fun ContactUsScreenPreview(@PreviewParameter(ZvPreviewParameterProvider::class) themeBundle: ThemeBundle) {
    AppTheme(false) {
        // Only no-op callbacks are passed, so the default view model is still resolved through
        // ComponentProvider.
        ContactUsScreen(
            openRequestACallback = {},
            openHelpCenter = {},
            messageUs = {},
            openLiveChat = {}
        )
    }
}
