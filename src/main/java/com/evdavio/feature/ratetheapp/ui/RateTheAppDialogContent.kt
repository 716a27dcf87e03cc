package com.evdavio.feature.ratetheapp.ui

import androidx.compose.runtime.Composable
import app.lambdas.RateTheAppPrompt.RateTheAppContent

/**
 * Bound to this dialog, so each click is handled against it (the prompt hands clicks on as
 * RateAppEventClick values).
 */
@Composable
fun RateTheAppDialog.RateTheAppDialogContent() =
    RateTheAppContent(
        modifier = null,
        onClick = { handleRateAppClick(it as RateAppEventClick) }
    )
