/*
 * Shows the contact-us links as one padded card holding a vertical list, with one ContactUsElement
 * row per ContactUsLinksModel and a themed divider between rows. Taps are passed back by handing
 * the tapped model to onContactUsElementClicked.
 */
@file:JvmName("ContactUsCardViewKt")

package com.evdavio.feature.contactus.ui.presentation.views.contactUsScreen.components

import app.theme3.asColor
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import cards.ContentCard
import com.evdavio.apiclient.data.models.contactus.ContactUsLinksModel
import com.evdavio.feature.contactus.ui.presentation.views.contactUsScreen.ContactUsTestTags
import app.theme2.LocalValueFactoryHolder
import app.ui.widgets.SnackbarScope as TestTagScope
import app.ui.widgets.ThemeSource

/**
 * Preview that renders the card with the contactUsCards list in scope and a click handler that
 * does nothing.
 */
@Composable
internal fun ContactUsCardPreview(themeBundle: ThemeSource) {
    ContactUsCardView(
        contactUsCards = contactUsCards,
        onContactUsElementClicked = {}
    )
}

@Composable
internal fun ContactUsCardView(
    modifier: Modifier = Modifier,
    contactUsCards: List<ContactUsLinksModel>,
    onContactUsElementClicked: (ContactUsLinksModel) -> Unit,
) {
    with(ContactUsTestTags) { TestTagScope.ContactUs }
    // The padding has no bottom value, so the card sits flush with whatever follows it.
    ContentCard(
        modifier = modifier
            .padding(start = 8.dp, top = 12.dp, end = 8.dp)
            .testTag("ContactUsCardTag"),
        0.dp, 0.dp, 0.dp, 0.dp, 0.dp, 0.dp
    ) {
        LazyColumn {
            // The click lambda captures the whole model, not just its label, so the caller can act
            // on any of its fields.
            items(items = contactUsCards) {
                ContactUsElement(
                    title = it.label,
                    iconUrl = it.image,
                    onElementClick = { onContactUsElementClicked(it) })
                // Separator between rows, none after the last one
                if (it != contactUsCards.last()) {
                    HorizontalDivider(thickness = 1.dp, color = LocalValueFactoryHolder.localValueFactory.current.dividerLight.asColor())
                }
            }
        }
    }
}
