/*
 * Gives content fragments a pull-to-refresh spinner and an empty-state error panel with a retry
 * button. onViewCreated finds both in the layout, showLoading and hideLoading switch the spinner,
 * and the retry button hides the error and calls the subclass's requestDataFromServer.
 * onDestroyView drops both view references, so every use after it goes through null checks and
 * does nothing.
 */
package app.auth.web

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.vallavex.LeakWatchedFragment
import app.livedata.extensions.lazyNone
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import com.evdavio.commons.presentation.views.CommonView
import common.EmptyStateBinding
import toast.ToastSnackbarNotifier
import java.lang.ref.WeakReference

abstract class BaseContentFragment : LeakWatchedFragment(), CommonView {
    var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var binding: EmptyStateBinding? = null
    var loadingListener: LoadingListener? = null
    protected val toastSnackbarNotifier by lazyNone { ToastSnackbarNotifier(WeakReference(requireContext())) }

    abstract fun requestDataFromServer()

    override fun showLoading() {
        // The state change is posted to the view's queue, and the field is read again inside the
        // lambda, because onDestroyView may clear it before the runnable runs.
        swipeRefreshLayout?.post { swipeRefreshLayout?.isRefreshing = true }
    }

    override fun hideLoading() {
        swipeRefreshLayout?.post { swipeRefreshLayout?.isRefreshing = false }
    }

    override fun showErrorView(errorMessage: String?) {
        // Calls that arrive after the fragment has left its activity do nothing.
        if (activity == null) {
            return
        }
        binding?.let {
            it.errorView?.apply {
                // Inside apply, it still means the binding, so the message view comes from the
                // binding and not from errorView. A null message leaves the text empty.
                it.messageView?.text = errorMessage
                makeVisible()
            }
        }
    }

    override fun hideErrorView() {
        binding?.errorView?.makeGone()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement LoadingListener, the cast gives null and the listener
        // stays unset.
        loadingListener = context as? LoadingListener
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        swipeRefreshLayout = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = EmptyStateBinding.bind(view.findViewById<View>(R.id.empty_state))

        // The cast is unchecked, so a layout without a SwipeRefreshLayout under this id throws
        // here.
        swipeRefreshLayout = (view.findViewById<View>(R.id.swipe_refresh_layout) as SwipeRefreshLayout).apply {
            setColorSchemeResources(R.color.color_primary_theme)
            // With the layout disabled, the user cannot start a refresh by pulling. The spinner
            // moves only through showLoading and hideLoading.
            isEnabled = false
        }

        binding?.retryView?.setOnClickListener {
            hideErrorView()
            requestDataFromServer()
        }
    }
}
