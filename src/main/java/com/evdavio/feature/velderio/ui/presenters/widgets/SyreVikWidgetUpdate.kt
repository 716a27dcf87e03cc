package com.evdavio.feature.velderio.ui.presenters.widgets

import kotlinx.coroutines.flow.update

/**
 * On success, replaces the payload, updates the UI as server data and subscribes to each dip's
 * notifications address. On failure, hides the widget.
 */
internal suspend fun SyreVikWidgetViewModel.refreshLuckyDips() {
    refreshWidget(model.id).fold(
        onSuccess = { widgetModel ->
            model = model.copy(payload = widgetModel)
            updateUiState(isRefresh = true)
            syreVikModel?.let { syreVikModel ->
                // subscribeNotifications ignores paths while a job runs, and this may run inside
                // it, so the current job is cancelled first.
                notificationJob?.cancel()
                subscribeNotifications(ArrayList(syreVikModel.luckyDips.map { dip -> dip.notificationsAddress }))
            }
        }, onFailure = {
            mutableState.update { RenderState.Hidden }
        }
    )
}
