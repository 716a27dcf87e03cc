/*
 * Checks a typed limit amount against the chosen category and period of a cached limits response.
 * The bound receiver must be a StakeAndObbeVikEditor. The method writes the save flag,
 * confirmation text, hint, error text and status icon to it. It returns a Notification carrying a
 * SetLimitsRequest when the input is valid, or an error notification otherwise.
 */
package com.evdavio.feature.obrevo.ui.viewmodels

import com.evdavio.feature.obrevo.R
import io.reactivex.Notification as ResultEvent
import kotlin.jvm.functions.Function4 as ComposableContent4
import kotlin.jvm.internal.FunctionReferenceImpl
import app.limits3.LossLimitModels

class AmountValidator(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), ComposableContent4<LossLimitModels.LimitsResponse2, Int, Int, String, Any?> {

    override fun invoke(cachedResponse: LossLimitModels.LimitsResponse2, selectedCategoryIndex: Int, selectedPeriodIndex: Int, amountText: String): ResultEvent<LossLimitModels.SetLimitsRequest> {
        val editUi = receiver as StakeAndObbeVikEditor
        val category = cachedResponse.categories.getOrNull(selectedCategoryIndex)
        val period = category?.periods?.getOrNull(selectedPeriodIndex)
        val amount = amountText.toDoubleOrNull()
        // -1 means below amountMin and +1 means above amountMax, e.g. min 10, max 500 and "5" give
        // -1. Unparseable text or a missing period gives 0.
        val outOfRange = if (amount != null && period != null) when {
            amount < period.amountMin -> -1
            amount > period.amountMax -> +1
            else -> 0
        } else 0
        // && binds tighter than ||, so a period whose amount is not required is valid whatever the
        // text is. A missing period counts as required.
        val valid = amountText.isNotEmpty() && amount != null && outOfRange == 0 || !(period?.amountRequired ?: true)
        editUi.isSaving.value = valid && (period?.amountRequired ?: true)

        // The "%{value}" placeholder becomes the currency code, the raw typed text and the period
        // name, joined by spaces.
        editUi.currencyText.value = cachedResponse.translations.setTo
            .replace("%{value}", "${editUi.currencyCode} $amountText ${period?.name.orEmpty()}")
        editUi.stakeTitle.value =
            StakeAndObbeVikEditor.replaceAmountPlaceholder(period?.editorHint, amount, cachedResponse) ?: cachedResponse.translations.editorHintDefault
        editUi.canSubmit.value = valid && period != null
        val iv = editUi.stakeIndex
        val tv = editUi.limitSummary
        when {
            // Elvis binds tighter than &&, so the min and max errors show only when the amount is
            // required or no period is found.
            period?.amountRequired ?: true && outOfRange == -1 -> {
                tv.value = StakeAndObbeVikEditor.replaceAmountPlaceholder(period?.amountMinError, period?.amountMin, cachedResponse).orEmpty()
                iv.value = R.drawable.ico_input_error
            }
            period?.amountRequired ?: true && outOfRange == 1 -> {
                tv.value = StakeAndObbeVikEditor.replaceAmountPlaceholder(period?.amountMaxError, period?.amountMax, cachedResponse).orEmpty()
                iv.value = R.drawable.ico_input_error
            }
            else -> {
                tv.value = ""
                iv.value = R.drawable.ic_done_gold
            }
        }

        return when {
            // A period that needs no amount can pass as valid with unparseable text, so the
            // request may carry a null amount.
            category != null && period != null && valid -> ResultEvent.createOnNext(
                LossLimitModels.SetLimitsRequest(
                    category.id,
                    period.id,
                    amount,
                )
            )
            else -> ResultEvent.createOnError(IllegalStateException("Invalid input"))
        }.also {
            // This is true whenever the result has no amount: an error notification, whose value
            // is null, or a request built with a null amount.
            editUi.stakeValid.value = it.value?.amount == null
        }
    }
}
