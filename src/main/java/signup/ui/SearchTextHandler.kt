package signup.ui

// Kind 0 wraps the text in an action; any other kind forwards the search input as is.
class SearchTextHandler(
    private val callback: (Nothing) -> Unit,
    private val kind: Int
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?) {
        // The cast comes before the branch, so non-String input throws for every kind.
        val text = p as String
        when (kind) {
            0 -> (callback as (SignUpAction) -> Unit)(SignUpAction.QueryChanged(text))
            else -> (callback as (String) -> Unit)(text)
        }
    }
}
