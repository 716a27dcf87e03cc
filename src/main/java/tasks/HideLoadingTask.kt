package tasks

import com.evdavio.core.listmvp.fragment.BaseListMvpFragment

/**
 * Posted on a list screen's swipe layout by BaseListMvpFragment.hideLoading (kind 2): stops the pull-to-refresh
 * spinner when it runs.
 */
class HideLoadingTask(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        (target as BaseListMvpFragment<*, *>).swipeRefreshLayout?.isRefreshing = false
    }
}
