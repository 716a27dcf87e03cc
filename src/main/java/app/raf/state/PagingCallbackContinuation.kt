package app.raf.state

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

/**
 * Sends the index of the page that contains [position] to [channel], derived from
 * [SortedPageInput.pageSize].
 */
internal suspend fun sendPageIndex(
    channel: Channel<Int>,
    pagingConfig: SortedPageInput,
    position: Int,
) {
    // Integer division: with pageSize 20, position 45 maps to page 2.
    channel.send(position / pagingConfig.pageSize)
}

/**
 * The paging list's null-item callback: a read of a not yet loaded [position] sends the index of
 * its page to [channel], from a coroutine of [producer].
 */
internal fun pagingCallback(
    producer: ProducerScope<*>,
    channel: Channel<Int>,
    pagingConfig: SortedPageInput,
): (Int) -> Unit = { position ->
    producer.launch { sendPageIndex(channel, pagingConfig, position) }
}
