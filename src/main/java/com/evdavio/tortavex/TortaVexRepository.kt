/*
 * Declares the data operations the download feature needs, each taking a history file query. The
 * three suspending calls return ApiResult2 with a DomainError on failure, while observeHistory
 * returns, without suspending, a flow scoped to one user.
 */
package com.evdavio.tortavex

import app.tortavex.impl.DownloadLinkFlow2
import app.tortavex.impl.HistoryFileQuery
import app.tortavex.impl.RequestMessage
import app.result.ApiResult2
import app.result.DomainError
import app.tortavex.impl.HistoryState

public interface TortaVexRepository {
    public suspend fun latestHistory(query: HistoryFileQuery): ApiResult2<HistoryState, DomainError>

    public suspend fun markDownloaded(query: HistoryFileQuery): ApiResult2<Unit, DomainError>

    public suspend fun generateDownload(query: HistoryFileQuery): ApiResult2<RequestMessage, DomainError>

    public fun observeHistory(userId: String, query: HistoryFileQuery): DownloadLinkFlow2
}
