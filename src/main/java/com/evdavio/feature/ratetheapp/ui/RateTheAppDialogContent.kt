package com.evdavio.feature.ratetheapp.ui

import androidx.compose.runtime.Composable
import rateapp.RateTheAppContent

/**
 * Bound reference, so each click is handled against this dialog.
 */
@Composable
fun RateTheAppDialog.RateTheAppDialogContent() =
    RateTheAppContent(
        onEventClick = this::handleRateAppClick
    )
