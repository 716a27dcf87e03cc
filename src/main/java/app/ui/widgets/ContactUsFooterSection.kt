package app.ui.widgets

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import buttons.SecondaryOutlinedButton
import theme.LocalAppColors
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp

/**
 * A title and an outlined help button sit vertically centred in one row. The test tags let UI
 * tests find both.
 */
@Composable
fun ContactUsFooter(modifier: Modifier = Modifier, onNavigateToContactUs: () -> Unit) {
  Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
    Text(
      text = stringResource(2132084615),
      modifier = Modifier.testTag("ContactUsBottomFooter title"),
      color = LocalAppColors.current.footerTitle,
    )
    Spacer(Modifier.width(10.dp))
    // The content comes from ContactUsFooterLambdas, so the same lambda instance is passed on
    // every recomposition.
    SecondaryOutlinedButton(
      onClick = onNavigateToContactUs,
      modifier = Modifier.testTag("ContactUsBottomFooter contact us"),
      content = ContactUsFooterLambdas.helpButtonContent,
    )
  }
}
