/*
 * Tracks the signed-in user's time-out and shows it to a banner through LiveData fields. Each
 * distinct user id restarts tracking. An empty id marks the time-out inactive; any other id gets
 * one status fetch, then a collection of status updates. Every status sets the active and
 * pending-confirmation flags and replaces the single countdown held in statusJob. That countdown
 * also stops when the user changes or the time-out is ended. Ending calls the repository and, with
 * an extension, emits the time-out card's route as a banner message.
 */
package com.evdavio.feature.obrevo.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdavio.core.navigation.model.enums.SaferGamblingCard
import app.compat.SingleLiveEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import app.content.model.TimeoutStatus as TimeoutStatus2
import obrevo.usecase.AccountManagerHolder
import obrevo.usecase.CountDownUseCase
import obrevo.usecase.PortalBannerRepositoryHolder
import obrevo.usecase.PortalRepositoryHolder
import obrevo.usecase.PortalSupportRepositoryHolder
import javax.inject.Inject

class TimeoutBannerViewModel @Inject constructor(
    private val getTimeoutStatusUpdates: PortalSupportRepositoryHolder,
    private val getTimeoutStatus: PortalBannerRepositoryHolder,
    private val countDown: CountDownUseCase,
    private val endTimeout: PortalRepositoryHolder,
    private val getUserIdUpdates: AccountManagerHolder,
) : ViewModel() {

    /**
     * Holds the one running countdown. It is launched in viewModelScope, so it outlives a
     * cancelled user-id collection and must be cancelled by hand.
     */
    private var statusJob: Job? = null

    val isTimeOutActive = MutableLiveData(false)
    val isTimeOutSuccess = MutableLiveData<Boolean>()
    val isConfirmDialogVisible = MutableLiveData<Boolean>()
    val isLoading = MutableLiveData<Boolean>()
    val statusText = MutableLiveData<String>()
    val countdownText = MutableLiveData<String>()
    val descriptionText = MutableLiveData<String>()
    val bannerMessage = SingleLiveEvent<String>()

    init {
        viewModelScope.launch {
            // A new user id cancels the status tracking of the previous one.
            getUserIdUpdates().distinctUntilChanged().collectLatest(::onUserIdChange)
        }
    }

    private suspend fun onUserIdChange(userId: String) {
        // collectLatest cancels only the previous user's collection, not the countdown launched in
        // viewModelScope, so the countdown is stopped here.
        statusJob?.cancel()
        if (userId.isEmpty()) {
            isTimeOutActive.value = false
            return
        }
        // A failed one-off fetch is ignored, and the updates flow below may still deliver a
        // status.
        getTimeoutStatus().onSuccess {
            onTimeoutStatusChange(it)
        }
        // Suspends until the flow completes or a new user id cancels it.
        getTimeoutStatusUpdates(userId).collect { result ->
            result.onSuccess { status ->
                onTimeoutStatusChange(status)
            }
        }
    }

    /** The banner's tap asks for the time-out card of the portal. */
    fun onBannerClick() {
        SaferGamblingCard.TimeOut.value?.let { bannerMessage.value = it }
    }

    /**
     * The ending dialog's retry: the finished time-out is ended with its extension, which asks for
     * the time-out card again.
     */
    fun startTimeout() = endTimeoutWithExtension(true)

    /**
     * The confirm dialog is hidden during the request and shown again whatever the result. Only
     * success stops the countdown and sets both flags to false.
     */
    fun endTimeoutWithExtension(withExtension: Boolean) {
        isLoading.value = true
        isConfirmDialogVisible.value = false
        viewModelScope.launch {
            val result = endTimeout(withExtension)
            isLoading.value = false
            isConfirmDialogVisible.value = true
            result.onSuccess {
                statusJob?.cancel()
                isTimeOutActive.value = false
                isTimeOutSuccess.value = false
                if (withExtension) {
                    SaferGamblingCard.TimeOut.route?.let { bannerMessage.value = it }
                }
            }
        }
    }

    internal fun onTimeoutStatusChange(status: TimeoutStatus2) {
        isTimeOutActive.value = status.active
        isTimeOutSuccess.value = status.pendingConfirmation
        if (status.pendingConfirmation) {
            isLoading.value = false
            isConfirmDialogVisible.value = true
        }
        // Only one countdown may write countdownText, so a newer status ends the running one.
        statusJob?.cancel()
        // An inactive status leaves no countdown running, and countdownText keeps its last value.
        if (status.active) {
            statusJob = viewModelScope.launch {
                countDown(
                    status.timeRemaining,
                    onTick = countdownText::setValue,
                    onFinished = {
                        isTimeOutActive.value = false
                        isTimeOutSuccess.value = true
                    },
                )
            }
        }
    }
}
