/*
 * Keeps pending stake and loss limits in sync and builds the cool-off confirmation dialog. Two
 * collectors start at construction in viewModelScope. refreshEnabledLimits pushes each enabled
 * type into limitEvents, and scheduleNextSync calls it again after at most five minutes, keeping a
 * single timer. SyncLimit and ConfirmPendingLimit do the sync and confirmation work and receive
 * this view model.
 */
package com.evdavio.feature.dratetra.ui.viewmodel

import account.AccountContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvents
import app.cta3.DialogEvent
import app.compat.SingleLiveEvent
import app.limits.AccountStateCollector
import app.limits.ConfirmPendingLimit
import app.limits.SyncLimit
import app.limits.collectSyncEvent
import app.format.formatAmount
import app.dratetra.FeatureInteractor
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.accountmanager.currentState
import data.limit.LimitType
import data.limit.PendingRegulatoryLimit
import javax.inject.Inject
import kotlin.math.min
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.core.factory.Logger2 as Logger
import dratetra.usecase.CoolOffLimitConfirmationUseCase
import dratetra.usecase.GetPendingLimitUseCase
import java.util.concurrent.TimeUnit

class PendingLimitsViewModel @Inject internal constructor(
    private val featureInteractor: FeatureInteractor,
    internal val accountManager: AccountManagerProxy,
    private val messageComposer: AccountContext,
    internal val confirmationUseCaseV2: CoolOffLimitConfirmationUseCase,
    internal val getPendingLimitUseCase: GetPendingLimitUseCase,
    internal val drateTraFlowPushGateway: DrateTraFlowPushGateway

) : ViewModel() {

    /**
     * coolOffDialogEvent is this same SingleLiveEvent instance, so observers see every value set
     * here.
     */
    private val coolOffState = SingleLiveEvent<DialogEvent.LimitWarning>()
    val coolOffDialogEvent = coolOffState
    internal val status = SingleLiveEvent<Int>()
    val limitStatus = status
    internal val scheduledLimits = mutableListOf<PendingRegulatoryLimit>()
    internal val limitEvents = MutableSharedFlow<LimitType>()
    internal val enabledLimitTypes = mutableListOf<LimitType>()
    private var scheduleJob: Job? = null


    /**
     * Both coroutines stop when the view model is cleared, and the limit types are listed before
     * they start.
     */
    init {
        enabledLimitTypes.add(LimitType.StakeLimit)
        enabledLimitTypes.add(LimitType.LossLimit)

        // Start Sync Events Collector.
        viewModelScope.launch { collectSyncEvent() }
        viewModelScope.launch { AccountStateCollector(this@PendingLimitsViewModel).listenForAccountStateChanges(this) }
    }

    /**
     * Emits each enabled type in list order, stake then loss. emit on this unbuffered shared flow
     * suspends until current subscribers take the value, and a value emitted with no subscriber is
     * dropped.
     */
    fun refreshEnabledLimits() {
        viewModelScope.launch {
            enabledLimitTypes.forEach {
                limitEvents.emit(it)
            }
        }
    }


    /**
     * Cancelling the previous job first leaves at most one pending refresh, so repeated calls
     * restart the timer instead of stacking refreshes.
     */
    fun scheduleNextSync(nextScheduledLimit: PendingRegulatoryLimit?) {
        scheduleJob?.cancel("New fresh Job is starting ")
        scheduleJob = viewModelScope.launch {
            val fiveMinInMillis = 300_000L
            val targetSyncAt =
                TimeUnit.SECONDS.toMillis(nextScheduledLimit?.dueTime ?: fiveMinInMillis)
            // dueTime is read as seconds and capped at five minutes. A dueTime of 60 gives 60_000
            // ms. A null limit or dueTime gives 300_000 seconds, which is 300_000_000 ms, and min
            // cuts that to 300_000 ms.
            val timeToNextSync = min(fiveMinInMillis.toLong(), targetSyncAt)
            Logger.d("Pending limit: next scheduler at $timeToNextSync")
            delay(timeToNextSync)
            refreshEnabledLimits()
        }
    }


    /**
     * Builds SyncLimit with this view model and the type, and returns whatever its run() returns.
     */
    suspend fun syncPendingLimits(limitType: LimitType) = SyncLimit(this, limitType).run()

    suspend fun confirmPendingLimit(limitType: String, confirmed: Boolean, limitId: Long, limitName: String) =
        ConfirmPendingLimit(this, limitType, confirmed, limitId, limitName).run()

    fun showCoolOffDialog(limit: PendingRegulatoryLimit) {
        AnalyticsEvents.logBreadcrumb("PendingLimitViewModel: Show CoolOff Dialog for limit [ $limit ]")
        val type = limit.limitType.name
        val message = buildString {
            // Title string depends on the limit type
            appendLine(
                messageComposer.context.getString(
                    when (limit.limitType.ordinal) {
                        0 -> 2132083369
                        1 -> 2132083366
                        else -> throw NoWhenBranchMatchedException()
                    }
                )
            )
            appendLine()
            // When amountOverride is set, the override plus a colon is used. Otherwise the amount
            // is formatted in the current account's currency.
            append(
                limit.amountOverride?.plus(":")
                    ?: "${
                        formatAmount(
                            limit.amount,
                            messageComposer.accountManager.currentState.account.currencyIsoCode,
                            0
                        )
                    }"
            )

            append(" ")

            // With period "weekly" and typeLabel "loss", the message ends "weekly, loss". With an
            // empty period it ends just "loss".
            if (limit.period.isNotEmpty()) {
                append(limit.period)
                append(", ")
            }
            append(limit.typeLabel)
        }

        coolOffState.value = DialogEvent.LimitWarning(limit.pendingId, type, message)
    }


    companion object {
        const val DEFAULT_INDEX = 0
    }
}
