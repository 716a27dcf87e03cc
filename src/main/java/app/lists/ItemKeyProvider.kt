package app.lists

/**
 * The key function of a lazy list built over [items]: the key of the item at an index is what
 * [keyOf] gives for that item (kind 1, the only one used: key by item).
 */
class ItemKeyProvider(val kind: Int, private val keyOf: (Any?) -> Any?, private val items: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = keyOf(items[index])!!
}
