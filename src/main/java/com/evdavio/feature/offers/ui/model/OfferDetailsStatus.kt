package com.evdavio.feature.offers.ui.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme2.LocalValueFactoryHolder
import app.theme3.asColor

/**
 * An offer's status as the server names it. The status label on an offer card takes its text and
 * background colours from here; an unknown status shows in the neutral colours.
 */
enum class OfferDetailsStatus {
    ACTIVE,
    PENDING,
    UNKNOWN;

    @Composable
    fun textColor(): Color = when (this) {
        ACTIVE -> LocalValueFactoryHolder.localValueFactory.current.buttonPrimaryContent.asColor()
        PENDING -> LocalValueFactoryHolder.localValueFactory.current.bannerInfoContent.asColor()
        UNKNOWN -> LocalValueFactoryHolder.localValueFactory.current.bodyText.asColor()
    }

    @Composable
    fun titleColor(): Color = textColor()

    @Composable
    fun backgroundColor(): Color = when (this) {
        ACTIVE -> LocalValueFactoryHolder.localValueFactory.current.iconSuccess.asColor()
        PENDING -> LocalValueFactoryHolder.localValueFactory.current.surfaceSecondary.asColor()
        UNKNOWN -> LocalValueFactoryHolder.localValueFactory.current.surfacePrimary.asColor()
    }

    companion object {
        /** Matches the status name whatever its case; null or anything else gives UNKNOWN. */
        fun parse(status: String?): OfferDetailsStatus =
            entries.firstOrNull { it.name.equals(status, ignoreCase = true) } ?: UNKNOWN
    }
}
