package app.raf.referrals

class ListItemLambda(
    private val defaultFunction: NullResultLambda,
    private val items: List<Any?>
) : (Int) -> Any? {

    /**
     * Throws IndexOutOfBoundsException for an index outside items. The result is always null,
     * because defaultFunction can only be NullResultLambda.
     */
    override fun invoke(index: Int): Any? {
        // Passes the item at the given index through the default function
        val item = items[index]

        return defaultFunction(item)
    }
}
