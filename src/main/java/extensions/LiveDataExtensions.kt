/*
 * Both helpers only forward their arguments. observe registers the observer against the owner's
 * lifecycle, and observeVisibility passes the view and the animation flag to
 * observeVisibilityAnimated.
 */
package extensions

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.livedata.extensions.observeVisibilityAnimated

/** The LiveData helpers that fragments call by this name (see app.livedata.extensions). */
object LiveDataExtensions {
    /**
     * LiveData delivers values only while the owner is at least started, and it drops the observer
     * once the owner is destroyed.
     */
    fun <T> observe(owner: LifecycleOwner, liveData: LiveData<T>, observer: Observer<T>) = liveData.observe(owner, observer)

    fun observeVisibility(owner: LifecycleOwner, liveData: LiveData<Boolean>, view: View, animated: Boolean) =
        observeVisibilityAnimated(owner, liveData, view, animated)
}
