package app.eventdetail

/**
 * The content-type function of a lazy list built over [items]: the type of the item at an index is
 * what [typeOf] gives for that item (kind 0, the only one used).
 */
class ConstraintAction(val kind: Int, private val typeOf: (Any?) -> Any?, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = typeOf(items[index])
}
