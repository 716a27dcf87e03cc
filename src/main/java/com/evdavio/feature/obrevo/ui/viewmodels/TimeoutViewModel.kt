/*
 * Drives a timeout screen: on creation it loads timeout content and the current status once,
 * copies the content texts into LiveData, then follows live status for each non-empty user id. The
 * one-time status and each live update both go through updateTimeoutState and
 * updateSelectedOption. The latter looks up timeoutOptions, so content must load before any status
 * is applied, and the sequential coroutine ensures this. isSubmitEnabled combines the account or
 * configuration check with whether selectedIndex points at a real option.
 */
package com.evdavio.feature.obrevo.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdavio.feature.obrevo.R
import app.resources.ResourceFlags
import app.compat.SingleLiveEvent
import app.compat.postUnit as post
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import app.core.factory.Logger2
import app.content.model.Option as Option2
import app.result.ApiResult2
import obrevo.usecase.AccountManagerHolder
import obrevo.usecase.BettingRepositoryHolder
import obrevo.usecase.PortalBannerRepositoryHolder
import obrevo.usecase.PortalCardRepositoryHolder
import obrevo.usecase.PortalSupportRepositoryHolder
import javax.inject.Inject

class TimeoutViewModel @Inject constructor(
    private val getTimeoutContent: PortalCardRepositoryHolder,
    private val getTimeoutStatus: PortalBannerRepositoryHolder,
    private val getTimeoutStatusUpdates: PortalSupportRepositoryHolder,
    internal val setTimeout: BettingRepositoryHolder,
    private val configuration: ResourceFlags,
    private val getUserIdUpdates: AccountManagerHolder,
) : ViewModel() {

    // UI state flags
    val loading = MutableLiveData(true)
    val saving = MutableLiveData(false)
    val hasOptions = MutableLiveData(false)
    val hasSelection = MutableLiveData(false)
    val isUpdating = MutableLiveData(false)
    val isVisible = MutableLiveData(false)
    val isConfigLocked = MutableLiveData(false)
    val isEditable = MutableLiveData(false)
    /**
     * These default to true until a successful status arrives, and a failed status call leaves
     * them that way.
     */
    val isTimeoutSet = MutableLiveData(true)
    val isTimeoutOn = MutableLiveData(true)

    // Text properties
    val timeoutTitleRes = MutableLiveData<Int>()
    val selectedOptionLabel = MutableLiveData<String>()
    val optionLabels = MutableLiveData<List<String>>()
    val summaryText = MutableLiveData<String>()
    val detailText = MutableLiveData<String>()
    val infoText = MutableLiveData<String>()
    val periodLabel = MutableLiveData<String>()
    val periodValue = MutableLiveData<String>()
    val stakeLimitText = MutableLiveData<String>()
    val lossLimitText = MutableLiveData<String>()
    val limitsText = MutableLiveData<String>()
    val resetText = MutableLiveData<String>()
    val startText = MutableLiveData<String>()
    val endText = MutableLiveData<String>()
    val featureAvailable4Text = MutableLiveData<String>()
    val message = MutableLiveData<String>()

    // Confirmation dialog texts
    val titleText = MutableLiveData<String>()
    val subtitleText = MutableLiveData<String>()
    val footerText = MutableLiveData<String>()
    val noteText = MutableLiveData<String>()
    val timeoutDescription = MutableLiveData<String>()

    /**
     * -1 selects nothing, and isSubmitEnabled treats it the same as the placeholder option.
     */
    var selectedIndex = -1
    var accountId = ""
    var timeoutOptions: List<Option2> = emptyList()

    // Events
    val closeEvent = SingleLiveEvent<Unit>()
    val errorEvent = SingleLiveEvent<Unit>()
    val errorMessageRes = SingleLiveEvent<Int>()

    init {
        viewModelScope.launch {
            // The two requests run one after the other in this coroutine, and the update stream
            // below starts only after both have returned.
            val contentResult = getTimeoutContent.repository.getTimeoutContent()
            val statusResult = getTimeoutStatus.repository.getTimeoutStatus()
            loading.value = false
            // A failed call and an empty option list are handled alike: no options are set and a
            // general error is raised.
            if (contentResult is ApiResult2.Success && contentResult.value.options.isNotEmpty()) {
                hasOptions.value = true
                // A trailing placeholder option with id -1 is appended after the real options
                timeoutOptions = contentResult.value.options + listOf(Option2(-1L,"-",contentResult.value.buttonTextDefault))
                // Spaces become line breaks, so a label such as "24 hours" shows as "24\nhours".
                optionLabels.value = timeoutOptions.map { it.text.replace(" ", "\n") }
                summaryText.value = contentResult.value.passwordHint
                val f = contentResult.value.features
                periodLabel.value = f.title
                periodValue.value = f.featureUnavailable1
                stakeLimitText.value = f.featureUnavailable2
                lossLimitText.value = f.featureUnavailable3
                limitsText.value = f.featureUnavailable4
                resetText.value = f.featureAvailable1
                startText.value = f.featureAvailable2
                endText.value = f.featureAvailable3
                featureAvailable4Text.value = f.featureAvailable4
                val c = contentResult.value.confirmation
                titleText.value = c.title
                subtitleText.value = c.description
                footerText.value = c.yes
                noteText.value = c.no
                timeoutDescription.value = contentResult.value.successfulTimeoutText
                message.value = contentResult.value.howDoesItWork
            } else {
                Logger2.d("$contentResult")
                errorMessageRes.value = R.string.general_error
                errorEvent.post()
            }
            // A failed status call is ignored without any error event.
            if (statusResult is ApiResult2.Success) {
                updateTimeoutState(statusResult.value.active)
                updateSelectedOption(statusResult.value.periodId)
            }

            // Empty ids are skipped, and collectLatest cancels the previous id's status stream
            // when a new id arrives, so only the latest user's updates apply.
            getUserIdUpdates()
                .filter { it.isNotEmpty() }
                .collectLatest {
                    getTimeoutStatusUpdates.repository.getTimeoutStatusUpdates(it).collect { status ->
                        updateTimeoutState(status.active)
                        updateSelectedOption(status.periodId)
                    }
                }
        }
    }

    fun isSubmitEnabled(): Boolean {
        // Trace: a selectedIndex of -1 or past the end gives null, which maps to -1L. The
        // placeholder option also has id -1L, so both cases disable submit even when accountId or
        // configuration passes.
        return (accountId.isNotEmpty() || configuration.enabled) && (timeoutOptions.getOrNull(selectedIndex)?.id ?: -1L) != -1L
    }

    internal fun updateTimeoutState(active: Boolean) {
        // Every flag except isConfigLocked is the inverse of active, so an active timeout turns
        // off the editable, updating and set states together.
        isConfigLocked.value = !configuration.enabled
        isTimeoutOn.value = !active
        isTimeoutSet.value = !active
        isEditable.value = !active
        isUpdating.value = !active
    }

    internal fun updateSelectedOption(periodId: Long?) {
        // A null periodId, or one with no matching option, yields an empty label, the set title
        // and no selection. A periodId of -1 matches the placeholder and shows its default button
        // text with the manage title.
        val text = timeoutOptions.firstOrNull { it.id == periodId }?.text ?: ""
        val hasText = text.isNotEmpty()
        timeoutTitleRes.value = if (hasText) R.string.cooling_off_manage_title else R.string.cooling_off_set_title
        hasSelection.value = hasText
        selectedOptionLabel.value = text
    }
}
