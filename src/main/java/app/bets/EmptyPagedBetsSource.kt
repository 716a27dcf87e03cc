package app.bets

import kotlin.coroutines.suspendCoroutine

/**
 * PagedBetsSource that suspends forever without ever producing a page.
 */
internal object EmptyPagedBetsSource : PagedBetsSource {
    /**
     * Return type Nothing fits because this never resumes; callers stay suspended until cancelled.
     */
    override suspend fun loadPage(index: Int, includeLiveHeader: Boolean): Nothing =
        suspendCoroutine { /* never resumed */ }
}
