/*
 * Runs one deferred UI action chosen by kind: scrolling the verification header, ending a refresh,
 * invoking a lambda, opening a second-level navigation panel, hiding player controls or cancelling
 * a coroutine job. ActionInvoker kind 0 posts kind 0 here. Any kind above 5 throws
 * IllegalStateException.
 */
package app.listeners2

import android.os.Parcelable
import android.widget.ScrollView
import app.auth.web.BaseContentFragment
import kotlinx.coroutines.Job as CoroutineJob
import com.evdavio.feature.account.ui.presentation.activities.AccountVerificationActivity
import com.evdavio.navigationpanel.NavigationSecondLevelFragment
import app.consumers.IconFactory as PanelItemMapper
import app.consumers.NavigationFactory as PanelItemClickHandler
import app.consumers.LoadSportsAction as SecondLevelOpened

// One runnable shared by several call sites; [kind] picks the action.
class DispatchRunnable(
    val target: Any?,
    val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // Scrolls smoothly to a vertical offset equal to the header's own height, with the
                // horizontal offset kept at 0; a header 600 pixels high asks for y = 600.
                val activity = this.target as AccountVerificationActivity
                (activity.kycHeaderView as ScrollView)
                    .smoothScrollTo(0, (activity.kycHeaderView as ScrollView).height)
            }
            1 -> {
                val fragment = this.target as BaseContentFragment
                val swipeRefreshLayout = fragment.swipeRefreshLayout
                // Either part may be missing and each is checked on its own; the refresh indicator
                // is stopped before the listener is told loading finished.
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.isRefreshing = false
                }
                val loadingListener = fragment.loadingListener
                if (loadingListener != null) {
                    loadingListener.onFinishLoading()
                }
            }
            2 -> (this.target as () -> Unit).invoke()
            3 -> {
                val fragment = this.target as NavigationSecondLevelFragment
                val events = fragment.presenter.entryPipeline
                // Missing arguments or keys give an empty type and an empty item list instead of
                // failing.
                val type = fragment.arguments?.getString("TYPE", "") ?: ""
                val items = fragment.arguments?.getParcelableArrayList<Parcelable>("ITEMS") ?: ArrayList()
                // The click handler feeds the same presenter pipeline that receives the opened
                // event.
                val clickHandler = PanelItemClickHandler(PanelItemMapper(), fragment.presenter.entryPipeline)
                events.onNext(SecondLevelOpened(type, items, clickHandler))
            }
            4 -> (this.target as androidx.media3.ui.PlayerControlView).hide()
            5 -> {
                val job: kotlinx.coroutines.Job = this.target as CoroutineJob
                // Cancels the job without giving a cause.
                job.cancel(null)
            }
            else -> throw IllegalStateException("unknown kind")
        }
    }
}
