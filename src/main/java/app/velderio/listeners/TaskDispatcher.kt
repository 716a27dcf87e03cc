package app.velderio.listeners

import android.os.Handler
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentManager
import com.evdavio.feature.velderio.domain.interactors.inplay.eventlevel.GetEventCouponsByGroupId
import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.collaborators.model.EventLevelModelCollaborator
import com.evdavio.feature.velderio.ui.views.fragments.streaming.StreamingView
import ixrerex.camerax.s_2

// Shared runnable; [action] selects which task runs on [target].
@Suppress("UNCHECKED_CAST")
class TaskDispatcher(val target: Any, val action: Int) : Runnable {
    override fun run() {
        // Each branch casts target, so a wrong target throws ClassCastException.
        when (action) {
            0 -> {
                val view = target as StreamingView
                // With no player nothing runs, and no refresh is scheduled.
                if (view.player != null) {
                    // The no-argument Handler binds to the calling thread's Looper and throws if
                    // that thread has none.
                    Handler().postDelayed(StreamingViewRefreshTask(view), 2000L)
                    view.updateControls()
                }
            }

            1 -> s_2.a(target as s_2)
            2 -> {
                val collaborator = target as EventLevelModelCollaborator
                val presenter = collaborator.eventSummaryListener
                // The collaborator's last update time is copied first so that the refetch below
                // asks for the coupons changed since then.
                presenter.lastRefreshTime = collaborator.lastUpdate
                val observer = presenter.EventLevelRefetchCallback()
                val params = GetEventCouponsByGroupId.Params.forEventCouponsByGroupIdAndPeriodId(
                    presenter.eventId,
                    presenter.selectedGroupId,
                    presenter.periodId,
                    presenter.lastRefreshTime
                )
                presenter.getCouponsByGroupIdUseCase.execute(observer, params)
            }

            3 -> {
                val activity = target as ComponentActivity
                // Known failures of back handling after the state was saved are ignored
                try {
                    // The activity's own back handling (Activity.onBackPressed), which its back
                    // dispatcher falls back to: with no back stack of its own it finishes.
                    activity.finishAfterTransition()
                } catch (e: IllegalStateException) {
                    // Only this exact message is ignored; any other IllegalStateException is
                    // rethrown.
                    if (e.message != "Can not perform this action after onSaveInstanceState") {
                        throw e
                    }
                } catch (e: NullPointerException) {
                    // Only this exact message is ignored; any other NullPointerException is
                    // rethrown.
                    if (e.message != "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference") {
                        throw e
                    }
                }
            }

            4 -> {
                // Every registered back stack listener is told that the change was cancelled.
                val listenersField = FragmentManager::class.java.getDeclaredField("mBackStackChangeListeners")
                    .apply { isAccessible = true }
                for (listener in listenersField.get(target as FragmentManager) as List<FragmentManager.OnBackStackChangedListener>) {
                    listener.onBackStackChangeCancelled()
                }
            }

            else -> throw IllegalStateException("unknown kind")
        }
    }
}
