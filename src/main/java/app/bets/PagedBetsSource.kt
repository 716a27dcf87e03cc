package app.bets

interface PagedBetsSource {
    /**
     * The index selects a page, and the result is untyped, so callers must cast it.
     */
    suspend fun loadPage(index: Int, includeLiveHeader: Boolean): Any?
}
