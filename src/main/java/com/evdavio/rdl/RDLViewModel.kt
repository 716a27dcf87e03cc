/*
 * Loads the deposit limit settings once at construction and fills LiveData fields for a form: its
 * texts, its period options and a list of formatted amounts. It then turns the user's spinner
 * picks into an RDLSelection. The init coroutine sets currentLimits before validateForm or
 * selectPeriod can build anything from it. selectLimit and selectPeriod write the selected indices
 * and call validateForm, which rebuilds selectedLimit and isSubmitEnabled from them. When the
 * settings force a limit, the acknowledgement state disables its button, unchecks its checkbox and
 * posts a dialog-open event.
 */
package com.evdavio.rdl

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.compat.SingleLiveEvent
import app.compat.postUnit
import app.format.currencyFormat
import kotlinx.coroutines.launch
import rdl.LimitStateProvider
import rdl.LimitStateUseCase
import rdl.RDLSelection
import rdl.RDLSettings
import rdl.RDLStatus
import rdl.RdlDataSource
import javax.inject.Inject

class RDLViewModel @Inject constructor(
    private val getDepositLimit: LimitStateProvider,
    private val setDepositLimit: LimitStateUseCase,
) : ViewModel() {
    /**
     * Null until a usable load completes, and while it is null validateForm never produces a
     * selection.
     */
    var currentLimits: RDLSettings? = null
    /**
     * Rebuilt by each validateForm call; null whenever the current picks don't form a complete
     * selection.
     */
    var selectedLimit: RDLSelection? = null

    val isLoaded = MutableLiveData(false)
    val isLoading = MutableLiveData(true)

    val title = MutableLiveData<String>()
    val description = MutableLiveData<String>()
    val buttonText = MutableLiveData<String>()
    val checkboxText = MutableLiveData<String>()
    val note = MutableLiveData<String>()
    val summary = MutableLiveData<String>()

    val limitLabels = MutableLiveData<List<String>>()
    val selectedLimitIndex = MutableLiveData<Int>()

    val isCurrentOptionChecked = MutableLiveData(false)
    val optionLabels = MutableLiveData<List<String>>()
    val selectedOptionIndex = MutableLiveData<Int>()

    val isSubmitEnabled = MutableLiveData(false)
    val validationErrorEvent = SingleLiveEvent<Int>()
    /**
     * Carries a string resource id; in this class it is set only when loading fails.
     */
    val errorMessageEvent = SingleLiveEvent<Int>()

    class AcknowledgementState {
        val dialogOpenEvent = SingleLiveEvent<Unit>()
        val dialogCloseEvent = SingleLiveEvent<Unit>()
        val isCheckboxChecked = MutableLiveData(true)
        val isButtonEnabled = MutableLiveData(true)
    }

    val acknowledgement =
        AcknowledgementState()

    /** The acknowledgement dialog's close icon: the dialog closes on dialogCloseEvent. */
    fun onAcknowledgementIconClick() {
        acknowledgement.dialogCloseEvent.postUnit()
    }

    // The names the form's bindings, its save click and the submit lambda use.
    val selection: RDLSelection? get() = selectedLimit
    val submitEnabled: MutableLiveData<Boolean> get() = isSubmitEnabled
    val setDepositLimitUseCase: RdlDataSource get() = setDepositLimit.repository

    /** Position 0 of the amount spinner is the "-" placeholder. */
    fun selectLimit(index: Int) {
        selectedLimitIndex.value = index
        validateForm()
    }

    /** An index outside the options changes nothing. */
    fun selectPeriod(index: Int) {
        currentLimits?.options?.getOrNull(index)?.let { option ->
            selectedOptionIndex.value = index
            // Only options with limitRequired need an amount before validateForm can build a
            // selection.
            isCurrentOptionChecked.value = option.limitRequired
            validateForm()
        }
    }


    init {
        viewModelScope.launch {
            val limits = getDepositLimit.repository.getDepositLimit()
            // Loading ends whether or not the data turns out to be usable.
            isLoading.value = false
            // Empty limit values or options count as a failed load, since a spinner would then
            // have nothing to offer.
            if (limits != null && limits.limitValues.isNotEmpty() && limits.options.isNotEmpty()) {
                currentLimits = limits

                val t = limits.translations
                title.value = t.depositLimit
                description.value = t.currentDepositLimit
                buttonText.value = t.setDepositLimit
                checkboxText.value = t.howDoesItWork
                note.value = t.shortDescription

                summary.value = formatSummary(limits.status)

                optionLabels.value = limits.options.map { it.name }
                val currentSelected = limits.current
                // Stays -1 when there is no current selection or its option id matches no option.
                selectedOptionIndex.value =
                    limits.options.indexOfFirst { currentSelected != null && it.id == currentSelected.optionId }

                val currencyHelper = currencyFormat(limits.currencyISOCode).apply { minimumFractionDigits = 0 }
                // Index 0 is the "-" placeholder, so limit indices are shifted by one
                limitLabels.value = listOf("-") + limits.limitValues.map { currencyHelper.format(it) }
                // indexOfFirst yields -1 on no match, so the +1 lands on the placeholder 0. For
                // example, a current value equal to limitValues[2] selects position 3.
                selectedLimitIndex.value =
                    limits.limitValues.indexOfFirst { currentSelected != null && currentSelected.limitValue != null && it == currentSelected!!.limitValue } + 1

                isCurrentOptionChecked.value =
                    limits.options.firstOrNull { currentSelected != null && it.id == currentSelected!!.optionId }?.limitRequired == true

                isLoaded.value = true

                // Check if acknowledgement is required
                limits.forceLimit.let {
                    // A forced limit starts the acknowledgement with the button disabled and the
                    // checkbox unchecked.
                    acknowledgement.isButtonEnabled.value = !it
                    acknowledgement.isCheckboxChecked.value = !it
                    if (it) {
                        acknowledgement.dialogOpenEvent.postUnit()
                    }
                }
            } else {
                isLoaded.value = false
                errorMessageEvent.value = R.string.rdl_loading_error
            }
        }
    }

    fun formatSummary(status: RDLStatus): String =
        (status.currentLimit + "\n" + status.remaining + "\n" + status.resets + "\n" + status.pending).trim()

    fun validateForm() {
        val limits = currentLimits
        // No current selection leaves the option index at -1: no option, so no selection.
        val option = selectedOptionIndex.value?.let { limits?.options?.getOrNull(it) }
        val limitIndex = selectedLimitIndex.value
        var selection: RDLSelection? = null
        if (limits != null && option != null && limitIndex != null) {
            selection = if (option.limitRequired)
                // The spinner position minus one maps back into limitValues. The placeholder 0
                // gives -1, so getOrNull returns null and no selection is made.
                limits.limitValues.getOrNull(limitIndex - 1)?.let {
                    RDLSelection(
                        optionId = option.id,
                        limitValue = it
                    )
                }
            else
                RDLSelection(
                    optionId = option.id,
                    limitValue = null
                )
        }
        selectedLimit = selection
        isSubmitEnabled.value = selection != null
    }
}
