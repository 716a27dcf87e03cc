package signup.ui

// Kind 0 wraps the value in an action; any other kind forwards the search input as is.
class SearchFilterHandler(
    private val callback: (Nothing) -> Unit,
    private val kind: Int
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p: Any?,
    ) {
        when (kind) {
            // Kind 0 expects p to be a Map<String, Int>; its key and value types go unchecked.
            0 -> (callback as (SignUpAction) -> Unit)(SignUpAction.FiltersChanged(
                p as Map<String, Int>
            ))
            else -> (callback as (String) -> Unit)(p as String)
        }
    }
}
