package com.evdavio.feature.evtavio.ui.presentation.ui.cashoutinfo

import com.evdavio.core.bus.Bus

/** The screens that a bus event asks the main screen to open, as [WhatIsCashoutActivity] posts them. */
sealed class ScreenNavigation {
    object EvtaVio : ScreenNavigation()
}

fun Bus.consumeBusEvent(event: ScreenNavigation) = post(event)
