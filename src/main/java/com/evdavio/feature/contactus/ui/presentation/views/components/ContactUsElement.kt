/*
 * Draws one clickable row of the contact-us list: a 25 dp icon loaded from a URL, the title beside
 * it, and a chevron at the far end. The whole 60 dp row is the tap target and calls the supplied
 * click lambda. The preview renders a sample row with a no-op click inside ThemedContent.
 */
package com.evdavio.feature.contactus.ui.presentation.views.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evdavio.bettingapp.ca.R
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import image.imageModel
import theme.ThemeBundle
import theme.ThemedContent

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ContactUsElement(
    modifier: Modifier = Modifier,
    title: String,
    iconUrl: String,
    onElementClick: () -> Unit,
) {
    // SpaceBetween pushes the icon-and-title group to the start and the chevron to the end.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(60.dp)
            .clickable {
                onElementClick()
            },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            // The 20 dp start spacer matches the chevron's 20 dp end padding, so both edges are
            // inset equally.
            Spacer(modifier = Modifier.width(20.dp))
            // The icon has no content description, which leaves the title as the row's only text.
            GlideImage(
                model = imageModel(iconUrl),
                contentDescription = null,
                modifier = Modifier.size(25.dp)
            )
            Spacer(modifier = Modifier.width(10.dp))
            Text(text = title)
        }
        Image(
            painter = painterResource(R.drawable.ic_right_chevron_brand),
            contentDescription = null,
            modifier = Modifier.padding(end = 20.dp)
        )
    }
}

@Composable
private fun ContactUsElementPreview(themeBundle: ThemeBundle) {
    // Renders one sample row with a fixed title and icon and a click that does nothing.
    ThemedContent(false) {
        ContactUsElement(
            title = "MessageUs",
            iconUrl = "https://assets.example/mobile/system/images/1/original/Live_chat.png?1570009439",
            onElementClick = {}
        )
    }
}
