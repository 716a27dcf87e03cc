/*
 * Turns a widget's lucky-dip payload into render state and one-shot dialog events. updateUiState
 * rebuilds the rows in mapper.rows from the current model and publishes a Visible or Hidden state.
 * On a first render (not a refresh) it also subscribes to each dip's push address, and every push
 * message calls refreshLuckyDips. Each row gets showDialog, which fetches outcomes and emits a
 * dialog or error event. model must be set before updateUiState is called.
 */
package com.evdavio.feature.velderio.ui.presenters.widgets

import app.adapters.render.MeetingsPresenter
import app.belvevel.SyreVikRenderable
import app.widget2.GetSyreVikOutcomesUseCase
import app.widget2.GetRefreshSyreVikWidgetUseCase
import com.evdavio.apiclient.data.models.widget.SyreVikWidgetModel
import com.evdavio.apiclient.data.models.widget.WidgetModel
import com.evdavio.core.api.push.PushGatewayService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.merge
import app.widget2.SyreVikOutcomesResult
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

class SyreVikWidgetViewModel @Inject constructor(
    val mapper: MeetingsPresenter,
    val getSyreVikOutcomesUseCase: GetSyreVikOutcomesUseCase,
    val refreshWidget: GetRefreshSyreVikWidgetUseCase,
    val pushGatewayService: PushGatewayService,
    val coroutineScope: CoroutineScope,
) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Must be assigned before syreVikModel is read, or the lateinit access throws.
     */
    lateinit var model: WidgetModel

    val mutableState = MutableStateFlow<RenderState?>(null)
    /**
     * filterNotNull keeps collectors from seeing the initial null before the first update.
     */
    val state = mutableState.asStateFlow().filterNotNull()
    /**
     * One extra buffer slot lets an event emit without suspending while a collector is slow. With
     * no collector and no replay, events are not kept.
     */
    val mutableEvents = MutableSharedFlow<SyreVikEvent>(extraBufferCapacity = 1)
    val events = mutableEvents.asSharedFlow()

    val syreVikModel: SyreVikWidgetModel?
        get() = model.payload as? SyreVikWidgetModel

    var dialogJob: Job? = null
    var notificationJob: Job? = null

    fun updateUiState(isRefresh: Boolean) {
        val syreVikWidget = syreVikModel
        if (syreVikWidget != null && syreVikWidget.luckyDips.isNotEmpty()) {
            val showDialog = this::showDialog

            val stateRows = mapper.rows
            stateRows.clear()
            // isSingle is true only when exactly one lucky dip exists, e.g. one dip gives true and
            // two give false.
            val isSingle = syreVikWidget.luckyDips.size == 1
            syreVikWidget.luckyDips.forEach {
                stateRows.add(SyreVikRenderable(it, syreVikWidget.showEventDescription, isSingle, showDialog))
            }
            // Refreshes reuse the existing subscription, so only a first render subscribes.
            if (!isRefresh) {
                subscribeNotifications(syreVikWidget.luckyDips.map { it.notificationsAddress } as ArrayList<String>)
            }
            // toList snapshots the rows, because mapper.rows is cleared and refilled on the next
            // call.
            mutableState.update { RenderState.Visible(renderables = stateRows.toList(), isRefresh = isRefresh) }
        } else {
            mutableState.update { RenderState.Hidden }
        }
    }

    fun showDialog(message: String) {
        // A dialog request is ignored while dialogJob holds a job.
        if (dialogJob == null) {
            dialogJob = coroutineScope.launch {
                // message is the lucky dip's id; its outcomes are fetched for the dialog.
                val result = getSyreVikOutcomesUseCase(message)
                // Any non-Success result becomes an ErrorEvent.
                mutableEvents.emit(if (result is SyreVikOutcomesResult.Success) SyreVikEvent.ShowDialogEvent(result.outcomes) else SyreVikEvent.ErrorEvent)
            }
        }
    }

    fun subscribeNotifications(pushGatewayPaths: ArrayList<String>) {
        val existingJob = notificationJob
        // A new subscription starts only when none exists or the previous one has finished.
        if (existingJob == null || !existingJob.isActive) {
            notificationJob = coroutineScope.launch {
                // All topics are merged into one stream. Message contents are ignored, and each
                // message triggers refreshLuckyDips.
                pushGatewayPaths.map { pushGatewayService.flowTopic(it, false, Any::class.java) }.merge().collect {
                    refreshLuckyDips()
                }
            }
        }
    }
}
