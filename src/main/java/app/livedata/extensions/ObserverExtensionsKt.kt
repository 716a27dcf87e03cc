/*
 * Activity-side shortcuts over the LiveData helpers: lazy host-view lookup, event observing that
 * passes the activity or a given owner to observeWith, and a visibility binding. Each forwards to
 * a shared helper, so lifecycle and null handling follow those helpers.
 */
package app.livedata.extensions

import android.view.View
import androidx.annotation.IdRes
import androidx.lifecycle.MutableLiveData
import app.compat.SingleLiveEvent
import app.vallavex.LeakWatchedActivity
import com.evdavio.commons.presentation.views.activities.BindingActivity
import com.evdavio.feature.mytransactions.ui.presentation.activities.MyTransactionsActivity

/**
 * The view is looked up on first read, so the content view must be set by then; the lazy is not
 * synchronized.
 */
public fun <T : View> LeakWatchedActivity.lazyFindHostView(@IdRes id: Int): Lazy<T> = lazyNone { findViewById<T>(id) }

public fun <T : Any?> BindingActivity<*>.observeEvents(liveData: SingleLiveEvent<T?>, doOnEvent: (T?) -> Unit): Unit { observeWith(this@observeEvents, liveData, doOnEvent) }

/**
 * Passes animated as false, so true sets VISIBLE and false sets GONE at once.
 */
public fun MyTransactionsActivity.observeVisibility(liveData: MutableLiveData<Boolean>, view: View): Unit { observeVisibilityAnimated(this@observeVisibility, liveData, view, false) }

/** The form the location screen calls, with the owner passed in: observes until the owner is destroyed. */
public fun <T : Any> observeEvents(owner: androidx.lifecycle.LifecycleOwner, liveData: SingleLiveEvent<T>, doOnEvent: (T) -> Unit): Unit { observeWith(owner, liveData, doOnEvent) }
