/*
 * Refreshes a StakeAndObbeVikEditor receiver when the category or period selection changes. The
 * small hint, the amount field visibility and the currency label come from the selected period. A
 * period that needs no amount also clears any pending amount message. An index with no period
 * restores the default hint and shows the amount field.
 */
package com.evdavio.feature.obrevo.ui.viewmodels

import kotlin.jvm.internal.FunctionReferenceImpl
import app.limits3.LossLimitModels

class SelectionStateUpdater(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function3<LossLimitModels.LimitsResponse2, Int, Int, Any?> {

    override fun invoke(response: LossLimitModels.LimitsResponse2, selectedCategoryIndex: Int, selectedPeriodIndex: Int): Any? {
        val editUi = receiver as StakeAndObbeVikEditor
        // The category index is used directly and throws if out of range. A bad period index only
        // yields null.
        val selectedPeriod = response.categories[selectedCategoryIndex].periods.getOrNull(selectedPeriodIndex)
        when {
            selectedPeriod != null -> {
                // A null or empty small hint clears the title text and hides the limit view.
                // Otherwise the hint is shown.
                when (selectedPeriod.editorHintSmall.isNullOrEmpty()) {
                    true -> {
                        editUi.lossTitle.value = selectedPeriod.editorHintSmall.orEmpty()
                        editUi.limitVisible.value = false
                    }
                    false -> {
                        editUi.lossTitle.value = selectedPeriod.editorHintSmall
                        editUi.limitVisible.value = true
                    }
                }
                editUi.lossVisible.value = selectedPeriod.amountRequired
                // The currency code appears only when an amount is entered. Otherwise a dash
                // stands in its place.
                editUi.lossError.value = if (selectedPeriod.amountRequired) editUi.currencyCode else "-"
                if (!selectedPeriod.amountRequired) {
                    editUi.stakeLabel.value = ""
                    editUi.messageSubject.onNext("")
                }
            }
            else -> {
                editUi.stakeTitle.value = response.translations.editorHintDefault
                editUi.lossTitle.value = ""
                editUi.limitVisible.value = false
                editUi.lossVisible.value = true
            }
        }
        return Unit
    }
}
