/*
 * Draws the brand logo, with an optional back chevron before it, as one clickable row clipped to a
 * circle. The caller's modifier comes first and the click, ripple and padding come after it.
 */
package app.home.topappbar

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.R

@Composable
fun BrandButtonContent(modifier: Modifier, onClick: () -> Unit, showBackChevron: Boolean) {
  // The clip comes before clickable, so the ripple stays inside the circle. The padding comes
  // after, so the 8 dp inset lies inside both the touch area and the ripple.
  val clickableModifier = Modifier
    .clip(CircleShape)
    .clickable(
      remember { MutableInteractionSource() },
      ripple(),
      onClick = onClick,
    )
    .padding(8.dp)
    .testTag("homeTopAppBar_brandButton")

  Row(
    modifier = modifier.then(clickableModifier),
    horizontalArrangement = Arrangement.spacedBy(8.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    if (showBackChevron) {
      Image(painterResource(R.drawable.ic_back_btn), "back chevron")
    }
    Image(painterResource(R.drawable.ic_brand), "Brand logo")
  }
}
