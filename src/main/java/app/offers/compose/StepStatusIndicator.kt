/*
 * Draws the left-hand marker of an offer step. While the step is pending or in progress the marker
 * shows a number or a gift icon, otherwise an icon chosen by status, and ordinal steps also get a
 * thin status-coloured line underneath. StepIndicator stacks StatusIcon and StatusBackground in a
 * centred column.
 */
@file:JvmName("StepStatusIndicator")

package app.offers.compose

import app.theme3.asColor
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.textfield.AnnotatedText
import app.theme2.LocalValueFactoryHolder
import app.theme.AppThemeKey
import com.evdavio.feature.offers.data.model.OfferDetails
import com.evdavio.feature.offers.ui.model.OfferStepStatus

@Composable
fun StepIndicator(
    modifier: Modifier,
    status: OfferStepStatus,
    type: OfferDetails.Step.Type,
    enabled: Boolean
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Only PENDING and IN_PROGRESS steps show their type: ordinal steps show a label over
        // their position number, and rewarded steps show the present icon, dimmed when disabled.
        if (setOf(OfferStepStatus.PENDING, OfferStepStatus.IN_PROGRESS).contains(status)) {
            when (type) {
                is OfferDetails.Step.Type.Ordinal -> {
                    AnnotatedText(text = stringResource(R.string.str_offer_details_step_number_title))
                    Text(
                        text = type.position.toString(),
                        color = LocalValueFactoryHolder.localValueFactory.current.onBrandPrimary.asColor(),
                        fontWeight = FontWeight.Normal,
                        style = AppThemeKey.current.label()
                    )
                }

                OfferDetails.Step.Type.Rewarded -> {
                    StatusIcon(R.drawable.ic_present, enabled)
                }
            }
        } else {
            // Any other status uses that status's own icon at full opacity, and a null iconRes
            // draws nothing.
            StatusIcon(status.iconRes)
        }

        // The connector line is added for ordinal steps whatever their status, so it sits below
        // whichever marker was drawn.
        if (type is OfferDetails.Step.Type.Ordinal)
            StatusBackground(status, enabled)
    }
}

@Composable
fun StatusBackground(status: OfferStepStatus, enabled: Boolean) {
    // A 1dp-wide box filling the column's height forms the vertical line, and the top padding
    // leaves an 8dp gap below the marker before the status colour starts.
    Box(
        modifier = Modifier
            .width(1.dp)
            .fillMaxHeight()
            .padding(top = 8.dp)
            .background(color = colorResource(status.colorRes), shape = RectangleShape)
            .alpha(if (!enabled) 0.2f else 1f)
    )
}

@Composable
fun StatusIcon(@DrawableRes icon: Int?, enabled: Boolean = true) {
    // The image is decorative, with no content description, and a disabled icon is drawn at 0.2
    // alpha inside a fixed 44dp cropped square.
    icon?.let {
        Image(
            painter = painterResource(it),
            contentDescription = null,
            modifier = Modifier
                .size(44.dp)
                .alpha(if (enabled) 1f else 0.2f),
            contentScale = ContentScale.Crop,
        )
    }
}
