/*
 * Composes the competition header from a CtcHeaderModel. CompetitionHeader accepts a nullable
 * model, applies product colours chosen by its competition type and places CtcHeader. CtcHeader
 * stacks the logo, the code counter and an animated new-code pop-up in one fixed-size box. Nothing
 * here holds state, so the pop-up shows or hides only through the model's notificationVisible
 * flag.
 */
@file:JvmName("CtcHeaderKt")

package ctc.header.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.evdavio.feature.renbelor.casino.domain.models.CtcHeaderModel
import app.compose.screen.MarkdownProvider
import app.compose.style.resolveProductStyle

/**
 * A fixed 48 by 30 dp footprint: the logo, counter and pop-up are all aligned within it.
 */
private val headerSize = DpSize(48.dp, 30.dp)

@Composable
fun CompetitionHeader(
    competitionHeader: CtcHeaderModel?,
    modifier: Modifier
) {
    // A null model emits no UI at all, so the caller's layout gets no empty header space.
    competitionHeader?.let { header ->
        MarkdownProvider(
            colors = header.competitionType.resolveProductStyle()
        ) {
            Box(
                modifier = modifier,
                contentAlignment = Alignment.TopStart
            ) {
                CtcHeader(
                    header,
                    modifier = Modifier
                        .padding(vertical = dimensionResource(2131166197))
                        .align(Alignment.Center)
                        .testTag("ctcCasino_root")
                )
            }
        }
    }
}

@Composable
fun CtcHeader(
    ctcHeaderModel: CtcHeaderModel,
    modifier: Modifier
) {
    Box(
        modifier = modifier
            .size(headerSize),
        contentAlignment = Alignment.TopStart,
    ) {
        RenbeLorLogo(
            modifier = Modifier
                .align(alignment = Alignment.TopCenter)
                .fillMaxWidth()
                .padding(horizontal = 6.dp)
        )
        drawCounter(
            modifier = Modifier
                .align(Alignment.BottomCenter),
            ctcHeaderModel.awardedCodeCount,
            ctcHeaderModel.maximumCodeCount
        )

        // Declared last so the Box draws it over the logo and counter; turning notificationVisible
        // on fades and grows the pop-up from the centre, and turning it off reverses this.
        AnimatedVisibility(
            visible = ctcHeaderModel.notificationVisible,
            modifier = Modifier.align(Alignment.Center),
            enter = fadeIn() + expandIn(expandFrom = Alignment.Center),
            exit = fadeOut() + shrinkOut(shrinkTowards = Alignment.Center)
        ) {
            CtcPopUp(
                translation = ctcHeaderModel.newCodeTranslation
            )
        }
    }
}
