/*
 * Marks the file matching one query as downloaded, converting the query through the repository's
 * toFileType first.
 */
package app.tortavex.impl

import com.evdavio.tortavex.HistoryFileRepositoryImpl

internal class MarkDownloadedRequest(
    private val repository: HistoryFileRepositoryImpl,
    private val request: HistoryFileQuery
) {

    /**
     * Each invocation sends the call again, and nothing here keeps the result.
     */
    suspend operator fun invoke() =
        repository.historyService.value.markHistoryFileDownloaded(
            HistoryFileRepositoryImpl.toFileType(
                repository,
                request
            )
        )
}
