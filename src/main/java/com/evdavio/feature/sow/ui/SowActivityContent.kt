/*
 * Compose entry point that shows SowScreen with the activity's view model.
 */
package com.evdavio.feature.sow.ui

import androidx.compose.runtime.Composable

@Composable
internal fun SowActivityContent(
    activity: SowActivity,
) {
    SowScreen(viewModel = activity.viewModel)
}
