package app.velderio.listeners

import android.widget.AutoCompleteTextView
import androidx.activity.ComponentActivity
import app.concurrent.ReferenceCounter
import executors.ExecutorProvider
import app.core.factory.Logger2
import app.request.MessageModel
import app.request.StreamStateType
import app.tasks3.HandleRunnable
import app.tasks3.ResourceHandle
import com.evdavio.bettingapp.presentation.views.activities.MainActivity
import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.EventLevelPresenter
import com.evdavio.feature.velderio.ui.views.fragments.streaming.VirtualSportsHeaderFragment
import com.google.android.material.textfield.TextInputLayout

// Shared runnable; [action] selects which task runs on [target].
class DeferredAction(val target: Any, val action: Int) : Runnable {
    override fun run() {
        when (action) {
            0 -> (target as VirtualSportsHeaderFragment).presenter.populateHeader()
            // The handle is passed to the executor rather than run on this thread.
            1 -> ExecutorProvider.executor().execute(HandleRunnable(target as ResourceHandle, 0))
            2 -> {
                Logger2.logger.error("Live Stream state is something we can't figured out")
                // 2132083622 is a string resource id
                val message = MessageModel(StreamStateType.MessageType.ERROR, 2132083622)
                val presenter = target as EventLevelPresenter
                // The message is stored even when no view is attached, and shown only if one is (the view
                // shows stream messages through showFilter, as the presenter does with commentsCall).
                presenter.streamMessage = message
                presenter.eventLevelView?.showFilter(message)
            }

            // Any zero-argument function is invoked and its result is dropped.
            3 -> (target as Function0<*>).invoke()
            // The activity's menu host callback.
            4 -> (target as ComponentActivity).invalidateMenu()
            // The home screen's double back press window closes (MainActivity posts this 2 s after the first press).
            5 -> (target as MainActivity).presenter.backClickedOnce = false
            6 -> {
                // A dropdown field's end icon follows whether its popup shows (the library's
                // dropdown delegate is internal; its layout's public end-icon calls stand in).
                val delegate = target as TextInputLayout
                // The popup state is read once and used for both calls.
                val popupShowing = (delegate.editText as AutoCompleteTextView).isPopupShowing
                delegate.setEndIconActivated(popupShowing)
                delegate.refreshEndIconDrawableState()
            }

            else -> {
                val counter = target as ReferenceCounter
                synchronized(counter.lock) {
                    // Once the counter is closed, decrements are skipped.
                    if (!counter.closed) {
                        val remaining = --counter.pendingCount
                        // For example, a count of 1 becomes 0 and onCountReachedZero runs; a count
                        // of 0 becomes -1 and a failure is recorded instead.
                        if (remaining <= 0L) {
                            if (remaining < 0L) {
                                val e = IllegalStateException()
                                // This lock is already held, and re-entering it on the same thread
                                // does not block.
                                synchronized(counter.lock) {
                                    counter.failure = e
                                }
                            } else {
                                counter.onCountReachedZero()
                            }
                        }
                    }
                }
            }
        }
    }
}
