/*
 * Each extension function passes its arguments unchanged to a new handler object built around the
 * receiver, and returns what that handler gives back. Editor handlers cover the limits response,
 * category and period changes, amount entry, confirmation and the save response. LimitsUiState
 * handlers cover the category, row checks, the no-limit box and removal. A fresh handler is made
 * on every call, so no handler instance carries anything from one call to the next.
 */
package com.evdavio.feature.obrevo.ui.viewmodels

import app.binding4.ObreVoFunction
import app.limits3.LossLimitModels
import io.reactivex.Notification

/*
 * The handlers that StakeAndObbeVikViewModel's streams call on the editor and on the table state, each one run by
 * the class that holds its logic.
 */

fun StakeAndObbeVikEditor.onEditorResponse(response: LossLimitModels.LimitsResponse2, selectedCategory: Int) {
    LimitsResponseApplier(2, this, StakeAndObbeVikEditor::class.java, "onEditorResponse", "", 0)
        .invoke(response, selectedCategory)
}

/**
 * This one and onCategoryChange on LimitsUiState share a name but run on different receivers and
 * handlers, so the receiver type decides which one is called.
 */
fun StakeAndObbeVikEditor.onCategoryChange(response: LossLimitModels.LimitsResponse2, categoryIndex: Int) =
    SaveResponseConsumer(this).invoke(response, categoryIndex)

fun StakeAndObbeVikEditor.onPeriodChange(response: LossLimitModels.LimitsResponse2, categoryIndex: Int, periodIndex: Int) {
    SelectionStateUpdater(3, this, StakeAndObbeVikEditor::class.java, "onPeriodChange", "", 0)
        .invoke(response, categoryIndex, periodIndex)
}

/**
 * An RxJava Notification holds either a value, an error or completion. Callers check which kind
 * came back before they read the SetLimitsRequest.
 */
fun StakeAndObbeVikEditor.onEditorAction(
    response: LossLimitModels.LimitsResponse2,
    categoryIndex: Int,
    periodIndex: Int,
    amountText: String,
): Notification<LossLimitModels.SetLimitsRequest> =
    AmountValidator(4, this, StakeAndObbeVikEditor::class.java, "onEditorAction", "", 0)
        .invoke(response, categoryIndex, periodIndex, amountText)

internal fun StakeAndObbeVikEditor.onConfirmation(request: LossLimitModels.SetLimitsRequest) =
    StakeAndObbeVikResetHandler(this).invoke(request)

/**
 * The handler's result is returned as it stands, and it may be null.
 */
fun StakeAndObbeVikEditor.onConfirmationResponse(response: LossLimitModels.SaveResponse): Any? =
    SaveSuccessHandler(1, this, StakeAndObbeVikEditor::class.java, "onConfirmationResponse", "", 0).invoke(response)

internal fun LimitsUiState.onCategoryChange(response: LossLimitModels.LimitsResponse2, categoryIndex: Int) =
    ResponseRowsUpdater(this).invoke(response, categoryIndex)

internal fun LimitsUiState.onRowCheckChange(change: Pair<LimitsUiState.Row, Boolean>) =
    RowCheckChangeHandler(this).invoke(change)

/**
 * The block body throws away whatever the function returns, so callers get Unit.
 */
fun LimitsUiState.onNoLimitCheckChange(checked: Boolean) {
    ObreVoFunction(2, this).invoke(checked)
}

/**
 * The !! turns a null from the resolver into a NullPointerException, which lets the declared
 * return type be the non-null Any. The Unit argument is passed on with the other two.
 */
fun LimitsUiState.onRemovalConfirmation(ignored: Unit, categoryIndex: Int, response: LossLimitModels.LimitsResponse2): Any =
    CachedSelectionResolver(3, this, LimitsUiState::class.java, "onRemovalConfirmation", "", 0)
        .invoke(ignored, categoryIndex, response)!!
