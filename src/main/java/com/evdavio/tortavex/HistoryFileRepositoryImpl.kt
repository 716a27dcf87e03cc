/*
 * Reads and changes the state of a user's downloadable history report through the history API, and
 * watches push events for that report. Each request method turns a HistoryFileQuery into a
 * HistoryFileType, then wraps the call in an ApiResult2 through ApiResultMapper, mapping a
 * successful body into a domain type. observeHistory runs one user's push events through event
 * detection and hands the resulting flow, with this repository, to DownloadLinkFlow2. One shared
 * instance is built in the companion object.
 */
package com.evdavio.tortavex

import app.result.ApiResult2
import app.result.ApiResultMapper
import app.result.DomainError
import app.tortavex.impl.RequestMessage
import com.evdavio.apiclient.data.models.account.historyfile.HistoryFile
import com.evdavio.apiclient.data.models.account.historyfile.HistoryFileStatus
import app.tortavex.impl.HistoryTranslations
import com.evdavio.apiclient.data.models.account.historyfile.HistoryFileType
import com.evdavio.core.api.extensions.request
import com.evdavio.core.api.extensions.requestResult
import app.tortavex.impl.DownloadLinkFlow2
import app.tortavex.impl.HistoryApiServiceProvider
import app.tortavex.impl.HistoryFileQuery
import app.tortavex.impl.HistoryState
import app.tortavex.impl.PushGatewayServiceProvider
import java.util.UUID
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import mocks.MockOverrides
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class HistoryFileRepositoryImpl : TortaVexRepository {

    /**
     * Both services are created on first access to value, not when the repository is built.
     */
    internal val historyService = lazy(HistoryApiServiceProvider())
    private val pushGatewayService = lazy(PushGatewayServiceProvider())


    /**
     * On success the HistoryFile body goes through toHistoryState, so callers get the button
     * status and its translated labels together.
     */
    override suspend fun latestHistory(query: HistoryFileQuery): ApiResult2<HistoryState, DomainError> =
        ApiResultMapper.fromApiResponse(
            requestResult { historyService.value.getHistoryFile(query.toFileType()) },
            ::toHistoryState
        )

    /**
     * The response body is dropped: success yields Unit, and failures still come back as
     * DomainError.
     */
    override suspend fun markDownloaded(query: HistoryFileQuery): ApiResult2<Unit, DomainError> =
        ApiResultMapper.fromApiResponse(
            request { historyService.value.markHistoryFileDownloaded(query.toFileType()) }
        ) { }

    /**
     * Only the pending pop-up text from the response's translations is kept, wrapped as the
     * message to show after the request.
     */
    override suspend fun generateDownload(query: HistoryFileQuery): ApiResult2<RequestMessage, DomainError> =
        ApiResultMapper.fromApiResponse(
            requestResult { historyService.value.createHistoryFile(query.toFileType()) }
        ) { RequestMessage(it.translations.pendingPopUp) }

    override fun observeHistory(userId: String, query: HistoryFileQuery): DownloadLinkFlow2 =
        DownloadLinkFlow2(
            pushGatewayService.value.get(
                userId
            )
                .map {
                    // A new detector is built for each push event, so none carries state between
                    // events; distinctUntilChanged then drops repeats of the same detected value.
                    TortaVexEventDetectionFlowImpl(query).detect(it)
                }
                .distinctUntilChanged(),
            this,
        )


    companion object {
        // The instance is passed to MockOverrides under the mock class name before it is stored in
        // instance.
        val instance: TortaVexRepository = HistoryFileRepositoryImpl().also {
            MockOverrides.register(it, "com.evdavio.tortavex.HistoryFileRepositoryMock")
        }

        // Uses the last URL path segment as the file name, or a random CSV name when there is none.
        fun fileNameFromUrl(url: String): String =
            url.toHttpUrlOrNull()?.pathSegments?.lastOrNull() ?: "report-${UUID.randomUUID()}.csv"

        /** The file type of [query]; the repository is not read. */
        internal fun toFileType(repository: HistoryFileRepositoryImpl, query: HistoryFileQuery): HistoryFileType =
            query.toFileType()

        // The when has no else branch, so adding a query stops compilation until that query is
        // given a file type here.
        internal fun HistoryFileQuery.toFileType(): HistoryFileType = when (this) {
            HistoryFileQuery.Banking -> HistoryFileType.PAYMENTS
            HistoryFileQuery.Sport -> HistoryFileType.VELDERIO
            HistoryFileQuery.Casino -> HistoryFileType.GAMING
        }

        /** The report's state for the button: a generated file carries its link and name. */
        private fun toHistoryState(file: HistoryFile): HistoryState = HistoryState(
            status = when (file.status) {
                // A downloaded report maps to Enabled, the same as a report that was never
                // generated.
                HistoryFileStatus.ENABLED, HistoryFileStatus.DOWNLOADED -> DownloadState.Enabled
                HistoryFileStatus.DISABLED -> DownloadState.Disabled
                HistoryFileStatus.REQUESTED -> DownloadState.Requested
                // With no URL the link is empty, which does not parse, so fileNameFromUrl falls
                // back to a random report-<uuid>.csv name; a link ending in /files/may.csv gives
                // may.csv.
                HistoryFileStatus.GENERATED -> file.reportDownloadUrl.orEmpty().let {
                    DownloadState.Generated(link = it, fileName = fileNameFromUrl(it))
                }
            },
            translations = HistoryTranslations(
                generate = file.translations.generateReport,
                download = file.translations.downloadReport,
                confirmationTitle = file.translations.confirm,
                confirmationYes = file.translations.yes,
                confirmationNo = file.translations.no,
            ),
        )
    }
}
