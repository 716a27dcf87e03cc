package app.eventdetail

/** The default content type of a lazy-list item: none (null), whatever the item. */
class NullResultFunction : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null

    companion object {
        @JvmField
        val INSTANCE = NullResultFunction()
    }
}
