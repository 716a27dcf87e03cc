/*
 * Composable wrapper that renders ScoreboardContent bound to the fragment's lazily created view
 * model.
 */
package com.evdavio.feature.inplaywebeventinfo.ui.views.fragments

import app.scoreboard.ui.ScoreboardContent
import androidx.compose.runtime.Composable

class WebEventInfoContent(
    private val fragment: WebEventInfoFragment
) {
    @Composable
    operator fun invoke() {
        ScoreboardContent(fragment.viewModel)
    }
}
