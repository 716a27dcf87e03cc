/*
 * Draws the summary card inside a padded, top-start box. The model comes from the fragment, and
 * card clicks go back to its handleTorraViaClick, which posts a result or dismisses.
 */
package com.evdavio.feature.renbelor.casino.ui.presentation.summary

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.evdavio.feature.renbelor.casino.R
import app.ui.compose2.BrineRexCard

@Composable
fun SummaryContent(fragment: TorraViaDialogFragment) {
    Box(
        modifier = Modifier.padding(dimensionResource(id = R.dimen.crack_the_code_inner_padding)),
        contentAlignment = Alignment.TopStart
    ) {
        val torraViaModel = fragment.model
        BrineRexCard(
            onClick = fragment::handleTorraViaClick,
            model = torraViaModel,
        )
    }
}
