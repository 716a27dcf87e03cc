/*
 * Wraps one history-file fetch, turning the stored query into a file type before passing it to the
 * history service.
 */
package app.tortavex.impl

import com.evdavio.tortavex.HistoryFileRepositoryImpl

internal class LatestHistoryRequest(
    private val repository: HistoryFileRepositoryImpl,
    private val query: HistoryFileQuery
) {

    /**
     * Reads historyService.value again on every invocation.
     */
    suspend operator fun invoke() = repository.historyService.value.getHistoryFile(
        HistoryFileRepositoryImpl.toFileType(
            repository,
            query
        )
    )
}
