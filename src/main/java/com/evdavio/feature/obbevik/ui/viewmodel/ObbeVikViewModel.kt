/*
 * Holds the screen's state as LiveData and one-shot events, and starts loading as soon as it is
 * created. Loading runs in viewModelScope through loadObbeVikContent. The period list and the two
 * selected indices decide which Period refreshOptions and refreshSelectedPeriod read.
 * refreshSelectedPeriod checks the amount with LimitsValidator and turns the result into error
 * text, a save flag and an icon.
 */
package com.evdavio.feature.obbevik.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.feature.obbevik.ui.R

import javax.inject.Inject

import kotlinx.coroutines.launch

import app.compat.SingleLiveEvent
import app.obbevik.model.ObbeVikModel
import app.obbevik.ui.loadObbeVikContent
import app.obbevik.usecase.ObbeVikUseCase as GetLossLimitsUseCase
import app.obbevik.usecase.ObbeVikInteractor as SaveLossLimitsUseCase

internal class ObbeVikViewModel @Inject constructor(
    internal val getObbeVikUseCase: GetLossLimitsUseCase,
    internal val saveObbeVikUseCase: SaveLossLimitsUseCase,
    private val accountManagerProxy: AccountManagerProxy
) : ViewModel() {

    val overlayVisible = MutableLiveData(true)

    val shimmerVisible = MutableLiveData<Boolean>()

    val titleText = MutableLiveData<String>()

    val subtitleText = MutableLiveData<String>()

    val optionLabels = MutableLiveData<List<String>>()

    val optionsWithChecks = MutableLiveData<List<Pair<String, Boolean>>>()

    val periodTitle = MutableLiveData<String>()

    val radioIndexEvent = SingleLiveEvent<Int>()

    val selectedIndexEvent = SingleLiveEvent<Int>()

    /**
     * Starts with the account currency read once at construction; refreshSelectedPeriod later
     * replaces it with the currency or "-".
     */
    val currentStatusText = MutableLiveData(this.accountManagerProxy.getCurrentState().account.currency)

    val isCurrentPeriodActive = MutableLiveData<Boolean>()

    val iconResId = MutableLiveData<Int>()

    val amountErrorText = MutableLiveData<String>()

    val isSaveEnabled = MutableLiveData<Boolean>()

    val isSavingAllowed = MutableLiveData<Boolean>()

    val amountHintText = MutableLiveData<String>()

    val errorMessageEvent = SingleLiveEvent<String>()

    val closeEvent = SingleLiveEvent<Unit>()

    val isEditable = MutableLiveData(true)

    internal var periods: List<ObbeVikModel.Type> = emptyList()

    /**
     * -1 means nothing is selected, so getOrNull returns null and the refresh methods return early
     * or fall back to empty values.
     */
    internal var selectedPeriodIndex: Int = -1

    internal var selectedOptionIndex: Int = -1

    internal var periodName: String = ""

    internal var periodCode: String = ""

    var amount: Double? = null

    /**
     * The shimmer is shown before the first load and cleared when loadObbeVik completes.
     */
    init {
        // The property initialisers above run before this block, so every LiveData exists when
        // loading starts.
        shimmerVisible.value = true
        //initial data loading
        loadObbeVik()
    }

    internal fun loadObbeVik() {
        viewModelScope.launch {
            loadObbeVikContent()
        }
    }

    internal fun refreshSelectedPeriod() {
        // Save is disabled and the error cleared first, so these values stay that way when an
        // invalid index triggers the early return below.
        isSaveEnabled.value = false
        amountErrorText.value = ""

        val state = periods.getOrNull(selectedPeriodIndex)
                ?.periods
                ?.getOrNull(selectedOptionIndex) ?: return

        isCurrentPeriodActive.value = state.amountRequired
        currentStatusText.value = when (state.amountRequired) {
            true -> {
                accountManagerProxy
                        .getCurrentState()
                        .account
                        .currency
            }
            else -> {
                "-"
            }
        }
        periodTitle.value = state.currentLimitsDescription

        // Example: with maxLimit 100 and amount 150, the error is amountMaxError with the max
        // value's text in place of "%{amount}", so save is disabled and icon_error is shown.
        val res = LimitsValidator.create(state, amount)

        amountErrorText.value = res.errorMessage.orEmpty()
        isSaveEnabled.value = res.errorMessage == null
        iconResId.value = when {
            res.errorMessage == null -> R.drawable.icon_checked
            else -> R.drawable.icon_error
        }
    }

    internal fun refreshOptions() {
        optionsWithChecks.value = periods.getOrNull(selectedPeriodIndex)?.periods?.map { it.description to it.havePendingLimits } ?: emptyList()
        // The default option is the first one flagged defaultPeriod; if none is flagged,
        // indexOfFirst gives -1.
        selectedOptionIndex = periods.getOrNull(selectedPeriodIndex)?.periods
                ?.indexOfFirst { it.defaultPeriod } ?: -1
        selectedIndexEvent.value = selectedOptionIndex
    }

    private companion object

    class LimitsValidator(val errorMessage: String?) {

        companion object {

            fun create(period: ObbeVikModel.Period, amount: Double?): LimitsValidator {

                // A period that needs no amount passes without any range check.
                if(period.amountRequired.not()) {
                    return LimitsValidator(null)
                }

                val max = period.maxLimit
                val min = period.minLimit
                val errorMessage = when {
                    // A missing amount gives an empty string rather than null, so save stays
                    // disabled until an amount is set; the min bound is checked only when the max
                    // check does not match.
                    amount == null ->  ""
                    max != null && amount > max -> {
                        period.amountMaxError?.replace("%{amount}", max.toString())
                    }
                    min != null && amount < min -> period.amountMinError?.replace("%{amount}", min.toString())
                    else -> null
                }

                return LimitsValidator(errorMessage)
            }
        }
    }
}
