@file:JvmName("ContactUsElementKt")

package com.evdavio.feature.contactus.ui.presentation.views.contactUsScreen.components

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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.evdavio.feature.contactus.ui.R
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import theme.LocalAppColors
import app.compat.withHttps
import app.ui.widgets.ThemeSource
import widgets.showThemedPreview

/**
 * GlideImage is an experimental Glide Compose API, so this opt-in is needed to call it.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
internal fun ContactUsElement(
    modifier: Modifier = Modifier,
    title: String,
    iconUrl: String,
    onElementClick: () -> Unit,
) {
    // Rows are a fixed 60dp high. SpaceBetween keeps the arrow at the far end, and clickable on
    // the outer row makes its whole width the touch target.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(60.dp)
            .clickable { onElementClick() }
            .testTag("ContactUsItemRowTag"),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A 20dp left inset, a 25dp icon and a 10dp gap put the title 55dp from the row start.
            // The arrow's 20dp end padding mirrors the inset.
            Spacer(modifier = Modifier.width(20.dp))
            // Both images have a null description, so accessibility services announce only the
            // title.
            GlideImage(
                model = iconUrl.withHttps(),
                modifier = Modifier.size(25.dp),
                contentDescription = null
            )
            Spacer(modifier = Modifier.width(10.dp))

            Text(
                modifier = Modifier.testTag("ContactUsItemTitleTag"),
                text = title,
                style = TextStyle(color = LocalAppColors.current.textColor)
            )
        }
        Image(
            modifier = Modifier
                .padding(end = 20.dp)
                .testTag("ContactUsItemIconTag"),
            painter = painterResource(id = R.drawable.ic_arrow_right),
            contentDescription = null
        )
    }
}

@Composable
private fun ContactUsElementPreview(theme: ThemeSource) {
    showThemedPreview(theme, false) {
        ContactUsElement(title = "Website", iconUrl = "https://www.velderio.example") {}
    }
}
