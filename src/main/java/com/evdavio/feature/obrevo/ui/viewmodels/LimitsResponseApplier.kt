/*
 * Loads a fresh limits response into a StakeAndObbeVikEditor receiver. It sets the currency, the
 * category names and the selected category, pushes the selection to stakeErrors, and sets the
 * translated hints and button text. It also marks the form submittable with the done icon.
 */
package com.evdavio.feature.obrevo.ui.viewmodels

import com.evdavio.feature.obrevo.R
import kotlin.jvm.internal.FunctionReferenceImpl
import app.limits3.LossLimitModels

class LimitsResponseApplier(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function2<LossLimitModels.LimitsResponse2, Int, Any?> {

    override fun invoke(response: LossLimitModels.LimitsResponse2, savedSelectedCategory: Int): Any? {
        val editUi = receiver as StakeAndObbeVikEditor
        // Both checks throw IllegalArgumentException, so the code below can assume at least one
        // category and a period in every category.
        require(response.categories.isNotEmpty())
        require(response.categories.none { it.periods.isEmpty() })
        // A saved index outside the current list falls back to 0, e.g. saved index 3 with two
        // categories selects the first one.
        val currentSelectedCategory = savedSelectedCategory.takeUnless {
            it !in response.categories.indices
        } ?: 0
        editUi.currencyCode = response.currencySymbol
        editUi.stakeOptions.value = response.categories.map { it.name }
        editUi.selectedStake.value = currentSelectedCategory
        editUi.stakeErrors.onNext(currentSelectedCategory)
        // The category picker is enabled only when there is something to choose between.
        editUi.stakeEnabled.value = response.categories.size > 1
        editUi.lossHint.value = response.translations.periodsHint
        editUi.stakeError.value = response.translations.amountHint
        editUi.footerNote.value = response.translations.confirmationNoLimitWarning
        editUi.stakeHint.value = response.translations.saveButton
        editUi.canSubmit.value = true
        editUi.stakeIndex.value = R.drawable.ic_done_gold
        return Unit
    }
}
