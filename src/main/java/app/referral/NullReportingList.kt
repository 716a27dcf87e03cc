package app.referral

import java.util.LinkedList

/**
 * A [LinkedList] that reports null items read through [get] to [onNullItem].
 */
internal class NullReportingList<T> : LinkedList<T> {

    var onNullItem: ((Int) -> Unit)? = null

    constructor() : super()

    constructor(collection: Collection<T>) : super(collection)

    /**
     * Non-null items return directly. A null item is passed by index to onNullItem, then still
     * returned. Iterators do not go through this.
     */
    override fun get(index: Int): T {
        val item = super.get(index)
        when {
            item != null -> return item
            else -> {
                this.onNullItem?.invoke(index)
            }
        }
        return item
    }
}
