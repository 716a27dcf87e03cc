package app.raf.state

import app.referral.NullReportingList
import com.evdavio.raf.v2.data.model.RafFriendsPage
import com.evdavio.raf.v2.data.model.Referral
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Sends a paging list sized to [RafFriendsPage.totalCount], holding the items of [page] and null
 * for every slot it does not cover. Page indices received on the channel that are not yet in the
 * seen set are loaded with [loadPage]. The paging state is cleared when the producer closes.
 */
internal suspend fun ProducerScope<List<Referral?>>.flowPagingList(
    page: RafFriendsPage,
    repository: FriendsListStateUseCase,
    pagingConfig: SortedPageInput,
) {
    // Page indices already requested; one set backs both the filter and the loader that marks
    // them.
    val ch = LinkedHashSet<Int>()
    // UNLIMITED, so sending a page index never suspends while the channel is open.
    val channel = Channel<Int>(Channel.UNLIMITED)

    // Pre-populate one slot per server-reported row, null where the first page has no item
    val items: MutableList<Referral?> = MutableList(page.totalCount) { page.items.getOrNull(it) }
    val tick = pagingCallback(this, channel, pagingConfig)
    val holder = Ref.ObjectRef<NullReportingList<Referral?>>()
    // With totalCount 45 and 20 items in the first page, slots 0 to 19 are filled and 20 to 44 are
    // null.
    val initialList = NullReportingList(items)
    initialList.onNullItem = tick
    holder.element = initialList
    send(initialList)

    // Each received index passes the seen filter before a load is launched.
    launch {
        channel.receiveAsFlow().collect(
            NotInSetFlowCollector(
                PagingPageEmitter(
                    producer = this@flowPagingList,
                    seen = ch,
                    repository = repository,
                    pagingConfig = pagingConfig,
                    items = items,
                    onPageLoaded = tick,
                    holder = holder,
                ),
                ch,
            )
        )
    }

    awaitClose(ClearPagingStateAction(ch, channel, items, holder))
}
