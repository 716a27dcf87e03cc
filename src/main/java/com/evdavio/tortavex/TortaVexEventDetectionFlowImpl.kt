package com.evdavio.tortavex

import app.tortavex.impl.HistoryFileQuery
import com.evdavio.pgate.data.models.PushGatewayHistoryModel
import com.evdavio.tortavex.HistoryFileRepositoryImpl.Companion.toFileType

/**
 * Picks, from the push messages about generated report files, the one about this history's file:
 * null for another file type or a message without a link.
 */
class TortaVexEventDetectionFlowImpl(private val query: HistoryFileQuery) {
    fun detect(model: PushGatewayHistoryModel): PushGatewayHistoryModel? =
        model.takeIf { it.link.isNotEmpty() && it.type.equals(query.toFileType().name, ignoreCase = true) }
}
