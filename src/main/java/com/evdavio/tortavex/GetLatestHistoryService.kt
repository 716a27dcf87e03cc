package com.evdavio.tortavex

import app.result.ApiResult2
import app.result.DomainError
import app.tortavex.impl.HistoryFileQuery
import app.tortavex.impl.HistoryState

/** Loads the latest report state of one history through the lazily made repository. */
class GetLatestHistoryService(private val holder: LazyServiceHolder) {
    suspend operator fun invoke(query: HistoryFileQuery): ApiResult2<HistoryState, DomainError> =
        holder.lazyService.value.latestHistory(query)
}

/** The view model's other services: each is the lazily made history repository. */
typealias GenerateHistoryService = LazyServiceHolder
typealias GetDownloadLinkService = LazyServiceHolder
typealias MarkFileDownloadedService = LazyServiceHolder

/** The view model factory of one history screen. */
typealias HistoryFactory = androidx.lifecycle.ViewModelProvider.Factory
