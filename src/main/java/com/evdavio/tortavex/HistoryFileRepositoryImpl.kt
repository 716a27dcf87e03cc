package com.evdavio.tortavex

import app.result.ApiResult2
import app.result.ApiResultMapper
import com.evdavio.apiclient.data.models.account.historyfile.HistoryFileType
import com.evdavio.core.api.extensions.request
import com.evdavio.core.api.extensions.requestResult
import app.tortavex.impl.DownloadLinkFlow2
import app.tortavex.impl.HistoryApiServiceProvider
import app.tortavex.impl.HistoryFileQuery
import app.tortavex.impl.HistoryMapper
import app.tortavex.impl.HistoryState
import app.tortavex.impl.PushGatewayServiceProvider
import java.util.UUID
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import mocks.MockOverrides
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class HistoryFileRepositoryImpl : HistoryFileRepository {

    /**
     * Lazy, so each service is created on first use rather than when the repository is built.
     */
    private val historyService = lazy(HistoryApiServiceProvider())
    private val pushGatewayService = lazy(PushGatewayServiceProvider())


    override suspend fun deleteDownload(type: HistoryFileQuery): ApiResult2<HistoryState> =
        ApiResultMapper.fromApiResponse(
            requestResult { historyService.value.latest(type.toFileType()) },
            HistoryMapper(this)
        )

    /**
     * Only success or failure matters; the response body is mapped to Unit.
     */
    override suspend fun markDownloaded(type: HistoryFileQuery): ApiResult2<Unit> =
        ApiResultMapper.fromApiResponse(
            request { historyService.value.markDownloaded(type.toFileType()) }
        ) { }

    override suspend fun generateDownload(type: HistoryFileQuery): ApiResult2<Unit> =
        ApiResultMapper.fromApiResponse(
            requestResult { historyService.value.generate(type.toFileType()) }
        ) { }

    override fun observeHistory(userId: String, type: HistoryFileQuery): DownloadLinkFlow2 =
        DownloadLinkFlow2(
            pushGatewayService.value.get(
                userId
            )
                .map {
                    // A new detector for this query type is made for each push message, turning it
                    // into a download event.
                    TortaVexEventDetectionFlowImpl(type).detect(it)
                }
                .distinctUntilChanged(),
            this,
        )


    companion object {
        // Single shared instance, registered with MockOverrides under the mock class name.
        val instance: HistoryFileRepository = HistoryFileRepositoryImpl().also {
            MockOverrides.register(it, "com.evdavio.tortavex.HistoryFileRepositoryMock")
        }

        // Uses the last URL path segment as the file name, or a random CSV name when there is none.
        fun fileNameFromUrl(url: String): String =
            url.toHttpUrlOrNull()?.pathSegments?.lastOrNull() ?: "report-${UUID.randomUUID()}.csv"

        // Exhaustive when, so adding a query value without a file type fails to compile.
        private fun HistoryFileQuery.toFileType(): HistoryFileType = when (this) {
            HistoryFileQuery.Banking -> HistoryFileType.PAYMENTS
            HistoryFileQuery.Sport -> HistoryFileType.VELDERIO
            HistoryFileQuery.Casino -> HistoryFileType.GAMING
        }


    }
}
