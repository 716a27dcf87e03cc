/*
 * Holds the observable state and one-shot output relays for an editor of a stake limit and a loss
 * limit, plus a helper that fills an amount into a text template. The relays carry events such as
 * error resource ids, messages and a completion signal, and the LiveData fields hold visibility,
 * validity, option lists and texts for a screen to observe. Nothing in this class writes these
 * fields, so the owner of an instance sets them.
 */
package com.evdavio.feature.obrevo.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import app.format.formatAmount
import app.limits3.LossLimitModels
import relay.ActionRelay
import kotlin.Unit

class StakeAndObbeVikEditor {

    // Outputs
    val stakeErrors: ActionRelay<Int> = ActionRelay.create()
    val lossErrors: ActionRelay<Int> = ActionRelay.create()
    val messageSubject: ActionRelay<String> = ActionRelay.create()
    val doneEvents: ActionRelay<Unit> = ActionRelay.create()

    val stakeEnabled = MutableLiveData<Boolean>()
    val lossEnabled = MutableLiveData<Boolean>()
    val stakeVisible = MutableLiveData<Boolean>()
    val lossVisible = MutableLiveData<Boolean>()
    val limitVisible = MutableLiveData<Boolean>()
    /**
     * isSaving is the only field here with an initial value; the others stay unset until first
     * written.
     */
    val isSaving = MutableLiveData<Boolean>(false)
    val stakeValid = MutableLiveData<Boolean>()
    val lossValid = MutableLiveData<Boolean>()
    val bothValid = MutableLiveData<Boolean>()
    val canSubmit = MutableLiveData<Boolean>()
    val stakeOptions = MutableLiveData<List<String>>()
    val selectedStake = MutableLiveData<Int>()
    val lossOptions = MutableLiveData<List<String>>()
    val selectedLoss = MutableLiveData<Int>()

    val stakeLabel = MutableLiveData<String>()
    val stakeIndex = MutableLiveData<Int>()
    val lossLabel = MutableLiveData<String>()
    val stakeHint = MutableLiveData<String>()
    val lossHint = MutableLiveData<String>()
    val stakeError = MutableLiveData<String>()
    val lossError = MutableLiveData<String>()
    val limitSummary = MutableLiveData<String>()
    val stakeTitle = MutableLiveData<String>()
    val lossTitle = MutableLiveData<String>()
    val currencyText = MutableLiveData<String>()

    val footerNote = MutableLiveData<String>()
    val currentLimits = MutableLiveData<List<LossLimitModels.Limit>>()

    var currencyCode = ""

    companion object {
        /**
         * A null template gives null. A template containing "%{amount}" has every occurrence
         * replaced by the value formatted in the response's currency, e.g. "Max %{amount}" with
         * 50.0; if that value is null the result is null rather than the raw template. A template
         * without the placeholder is returned unchanged, even when the value is null.
         */
        internal fun replaceAmountPlaceholder(template: String?, value: Double?, limits: LossLimitModels.LimitsResponse2): String? {
            val base = template ?: return null
            val resolved = if (base.contains("%{amount}")) {
                value?.let { base.replace("%{amount}", formatAmount(it, limits.currencyISOCode, 0)) }
            } else {
                base
            }
            return resolved
        }
    }
}
