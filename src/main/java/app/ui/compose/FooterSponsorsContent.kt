/*
 * Adds sponsor and partner logos into the caller's FlowRow. Sponsors with a bundled icon are drawn
 * from that resource, and the others are loaded from iconUrl with Glide. Any sponsor logo sends
 * OnLogoClicked with the sponsor's url, while partner images only display.
 */
package app.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import footer4.IconResources

@OptIn(ExperimentalLayoutApi::class, ExperimentalGlideComposeApi::class)
@Suppress("ModifierMissing")
@Composable
fun FlowRowScope.FooterSponsorsContent(footerState: State<FooterState>, viewModel: FooterViewModel) {
    // Sponsors are emitted first and partners after them, in list order.
    footerState.value.sponsors.forEach { sponsor ->
        val iconRes = IconResources.getIconResource(sponsor.iconType)
        // A result of -1 means no bundled icon, so the sponsor falls back to loading iconUrl.
        if (iconRes != -1) {
            // Material3 Icon tints the drawable with the current content colour by default and is
            // sized by its own default, not by the 50.dp used for Glide images.
            Icon(
                modifier = Modifier
                    .padding(10.dp)
                    .clickable {
                        // The view model ignores an empty url, so a sponsor without a link does
                        // nothing when clicked.
                        viewModel.onEvent(FooterEvent.OnLogoClicked(sponsor.url))
                    },
                painter = painterResource(id = iconRes),
                contentDescription = "sponsor_icon"
            )
        } else {
            GlideImage(
                modifier = Modifier
                    .size(50.dp)
                    .clickable {
                        viewModel.onEvent(FooterEvent.OnLogoClicked(sponsor.url))
                    },
                model = sponsor.iconUrl,
                contentDescription = "sponsor_url_icon",
            )
        }
    }

    // Partners have no click handler and always use a fixed 50.dp size.
    footerState.value.partners.forEach { partner ->
        GlideImage(
            modifier = Modifier.size(50.dp),
            model = partner.imageUrl,
            contentDescription = "partner_image"
        )
    }
}
