/*
 * Turns each page index from the paging channel into its own load coroutine in the producer's
 * scope, and every load shares one seen set, item buffer, null-item callback and holder with the
 * paging flow.
 */
package app.raf.state

import app.referral.NullReportingList
import com.evdavio.raf.v2.data.model.Referral
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * [FlowCollector] that launches [loadPage] in [producer] for each page index it receives.
 * [holder] is updated before the new list is sent to [producer].
 */
internal class PagingPageEmitter<T>(
    private val producer: ProducerScope<List<Referral?>>,
    private val seen: MutableSet<Int>,
    private val repository: FriendsListStateUseCase,
    private val pagingConfig: SortedPageInput,
    private val items: MutableList<Referral?>,
    private val onPageLoaded: (Int) -> Unit,
    private val holder: Ref.ObjectRef<NullReportingList<Referral?>>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any value that is not an Int throws ClassCastException here.
        val page = value as Int
        // Launching keeps collection from waiting on the fetch, so several pages may load at once.
        producer.launch {
            loadPage(
                producer = producer,
                seen = seen,
                pageIndex = page,
                repository = repository,
                pagingConfig = pagingConfig,
                items = items,
                onPageLoaded = onPageLoaded,
                holder = holder,
            )
        }
    }
}
