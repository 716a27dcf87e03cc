package app.compose.content4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.banner.state.ZoneStatus
import app.models.RaffleFinalPrizeEventModel
import app.textfield.HeadlineText
import app.textfield.StyledText

/**
 * Renders a header with the competition end time (if applicable) and the competition status text.
 */
internal object MatchHeader {
    
    /**
     * Renders the match header section.
     * 
     * @param model The event model containing the competition information
     * @param modifier Optional modifier for the composable
     */
    @Composable
    fun render(
        model: RaffleFinalPrizeEventModel,
        modifier: Modifier = Modifier
    ) {
        // The 4.dp spacing goes between each visible child, so the end time, divider and status
        // text are spaced evenly, and only the status text shows otherwise.
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Show competition end time only if the competition is open or in play
            if (model.competitionStatus == ZoneStatus.OPEN || 
                model.competitionStatus == ZoneStatus.INPLAY
            ) {
                StyledText(text = model.competitionEnds)
                
                // The divider appears only with the end time, separating it from the status text
                // below.
                SectionDivider()
            }
            
            // Always show the competition status text
            HeadlineText(text = model.competitionStatusText)
        }
    }
}
