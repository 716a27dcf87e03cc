package com.evdavio.feature.evtavio.ui.presentation.ui

import android.view.LayoutInflater

import evtavio.binding.TabbedAppBarBinding

/**
 * EvtaVioActivity passes this to BindingActivity to inflate its TabbedAppBarBinding.
 */
object EvtaVioBindingInflater : (LayoutInflater) -> TabbedAppBarBinding {
    override fun invoke(inflater: LayoutInflater) = TabbedAppBarBinding.inflate(inflater)
}
