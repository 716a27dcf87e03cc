package app.raf.state

import app.analytics.AnalyticsEvents
import app.core.factory.Logger2 as AppLogger
import app.referral.NullReportingList
import com.evdavio.raf.v2.data.model.Referral
import java.net.UnknownHostException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope

/**
 * Fetches the page at [pageIndex] and writes its items into [items] at the page's positional
 * offset, then stores a new list in [holder] and sends it to [producer].
 * Failures other than [UnknownHostException] are logged instead of rethrown.
 */
internal suspend fun loadPage(
    producer: ProducerScope<List<Referral?>>,
    seen: MutableSet<Int>,
    pageIndex: Int,
    repository: FriendsListStateUseCase,
    pagingConfig: SortedPageInput,
    items: MutableList<Referral?>,
    onPageLoaded: (Int) -> Unit,
    holder: Ref.ObjectRef<NullReportingList<Referral?>>,
) {
    // The page is marked seen before fetching and stays marked even if the fetch fails, so repeat
    // requests are filtered out.
    seen.add(pageIndex)
    val result = repository.fetchFriendsPage(pageIndex, pagingConfig).mapCatching { page ->
        val tail = pagingConfig.pageSize * pageIndex
        page.items.forEachIndexed { i, ref ->
            val pos = i + tail
            // Positions past the list's size are dropped; with pageSize 20, page 2 writes
            // positions 40 to 59.
            if (pos in items.indices) items[pos] = ref
        }
        val nextList = NullReportingList(items)
        nextList.onNullItem = onPageLoaded
        nextList
    }
    result.onSuccess { nextList ->
        holder.element = nextList
        producer.send(nextList)
    }
    result.exceptionOrNull()?.let { e ->
        if (e is UnknownHostException) throw e
        AppLogger.e(e)
        AnalyticsEvents.logNonFatal(e.localizedMessage.orEmpty(), e)
    }
}
