package errors

import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import com.evdavio.core.listmvp.fragment.BaseListMvpFragment

/**
 * Run on the UI thread by BaseListMvpFragment.showErrorView (kind 1): the message goes into the error view and the
 * scroll view that holds it takes the list's place (hideErrorView undoes it).
 */
class ShowErrorTask(private val kind: Int, private val target: Any, private val message: String?) : Runnable {
    override fun run() {
        val fragment = target as BaseListMvpFragment<*, *>
        fragment.errorView?.text = message
        fragment.recyclerView?.let { makeGone(it) }
        fragment.scrollView?.let { makeVisible(it) }
    }
}
