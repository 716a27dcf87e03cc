/*
 * Runs when the paging producer closes: it empties the seen page set, the item buffer and the last
 * sent list, and ends the page channel.
 */
package app.raf.state

import app.referral.NullReportingList
import com.evdavio.raf.v2.data.model.Referral
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.Channel

/** Clears the paging state and closes the page index channel. */
internal class ClearPagingStateAction(
    private val seen: MutableSet<Int>,
    private val channel: Channel<Int>,
    private val items: MutableList<Referral?>,
    private val holder: Ref.ObjectRef<NullReportingList<Referral?>>,
) : () -> Unit {
    override fun invoke() {
        seen.clear()
        channel.close()
        items.clear()
        val list = holder.element
        // Removing the callback stops the last sent list from requesting pages.
        list.onNullItem = null
        list.clear()
    }
}
