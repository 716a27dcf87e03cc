/*
 * Resets the stake-and-loss editor after a limits request by showing stake again and clearing both
 * validity flags and submit; the request's contents are not read.
 */
package com.evdavio.feature.obrevo.ui.viewmodels

import app.limits3.LossLimitModels

internal class StakeAndObbeVikResetHandler(
    private val state: StakeAndObbeVikEditor,
) : Function1<LossLimitModels.SetLimitsRequest, Unit> {
    override fun invoke(ignored: LossLimitModels.SetLimitsRequest) {
        state.stakeVisible.value = true
        state.lossValid.value = false
        state.bothValid.value = false
        state.canSubmit.value = false
    }
}
