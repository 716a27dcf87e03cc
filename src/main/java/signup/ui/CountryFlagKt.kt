package signup.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

import flags.flagDrawable

/**
 * Renders a country flag icon.
 *
 * @param isoCode country code used to pick the flag and as content description
 * @param modifier modifier for styling and layout setup
 */
@Composable
fun CountryFlag(
    isoCode: String,
    modifier: Modifier = Modifier,
) = Icon(
    painter = painterResource(flagDrawable(isoCode)),
    contentDescription = isoCode,
    modifier = modifier,
    tint = Color.Unspecified,
)
