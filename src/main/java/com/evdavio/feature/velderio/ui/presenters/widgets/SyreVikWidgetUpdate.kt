package com.evdavio.feature.velderio.ui.presenters.widgets

import kotlinx.coroutines.flow.update

/**
 * On success, replaces the payload, updates the UI as server data and subscribes to each dip's
 * notifications address. On failure, hides the widget.
 */
internal suspend fun SyreVikWidgetViewModel.refreshLuckyDips() {
    refreshWidget.fetchRefreshWidget(model.id).fold(
        onSuccess = { widgetModel ->
            model = model.copy(payload = widgetModel)
            updateUiState(fromServer = true)
            syreVikModel?.let { syreVikModel ->
                subscribeNotifications(syreVikModel.luckyDips.map { dip -> dip.notificationsAddress })
            }
        }, onFailure = {
            _state.update { RenderState.Hidden }
        }
    )
}
