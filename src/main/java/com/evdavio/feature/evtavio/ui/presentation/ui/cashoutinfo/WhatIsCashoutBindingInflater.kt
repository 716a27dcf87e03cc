/*
 * Inflates the ToolbarButtonBinding that WhatIsCashoutActivity passes to BindingActivity as its
 * layout factory.
 */
package com.evdavio.feature.evtavio.ui.presentation.ui.cashoutinfo

import android.view.LayoutInflater

import evtavio.binding.ToolbarButtonBinding

object WhatIsCashoutBindingInflater : (LayoutInflater) -> ToolbarButtonBinding {
    override fun invoke(inflater: LayoutInflater) = ToolbarButtonBinding.inflate(inflater)
}
