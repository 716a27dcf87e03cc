package app.raf.state

import kotlinx.coroutines.channels.Channel

/**
 * Sends the index of the page that contains [position] to [channel], derived from
 * [FlowFriendsListStateUseCase.SortedPageInput.pageSize].
 */
internal suspend fun sendPageIndex(
    channel: Channel<Int>,
    pagingConfig: FlowFriendsListStateUseCase.SortedPageInput,
    position: Int,
) {
    // Integer division: with pageSize 20, position 45 maps to page 2.
    channel.send(position / pagingConfig.pageSize)
}
