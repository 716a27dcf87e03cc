package app.tortavex.impl

import com.evdavio.tortavex.DownloadState
import com.evdavio.tortavex.HistoryFileRepositoryImpl
import com.evdavio.pgate.data.models.PushGatewayHistoryModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each history model from [upstream] to a generated state holding its link
 * and the file name derived from that link.
 */
class DownloadLinkFlow2(
    private val upstream: Flow<PushGatewayHistoryModel?>,
    private val repository: HistoryFileRepositoryImpl
) : Flow<DownloadState.Generated> {
    /**
     * Collection is cold: each collect call collects upstream again, and nothing is cached between
     * collectors.
     */
    override suspend fun collect(
        collector: FlowCollector<DownloadState.Generated>
    ) {
        // Each upstream item is mapped and emitted in the same coroutine and order, with no
        // buffering.
        upstream.collect(
            LinkMapCollector(
                collector = collector,
                repository = repository
            )
        )
    }

    private class LinkMapCollector<T>(
        private val collector: FlowCollector<DownloadState.Generated>,
        private val repository: HistoryFileRepositoryImpl
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // Messages about other files come as null and are skipped; any other value that is not
            // a PushGatewayHistoryModel throws ClassCastException here and ends the collection.
            if (value == null) return
            value as PushGatewayHistoryModel
            collector.emit(
                DownloadState.Generated(
                    link = value.link,
                    fileName = HistoryFileRepositoryImpl.fileNameFromUrl(
                        value.link
                    )
                )
            )
        }
    }
}
