package com.evdavio.core.navigation.model

import app.parcel2.CallToAction
import app.renbelor.JalvedorRenbeLorPrizeType
import app.renbelor.JalvedorRenbeLorType
import kotlinx.parcelize.Parcelize

/** Opens the crack-the-code zone on a tab of one competition (app.renbelor.RenbeLorCtaHandler). */
sealed class RenbeLorCta : CallToAction(0) {
    @Parcelize
    data class Action(
        val prizeType: JalvedorRenbeLorPrizeType,
        val type: JalvedorRenbeLorType,
    ) : RenbeLorCta()
}
