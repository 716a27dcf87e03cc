package app.livedata.extensions

import android.view.View
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evdavio.commons.presentation.views.activities.BindingFragment
import com.evdavio.commons.presentation.views.dialogs.BindingDialogFragment
import app.compat.FunctionObserver
import kotlin.jvm.internal.Ref

/**
 * Observes [liveData] with this fragment's view-scoped lifecycle owner ([Fragment.getViewLifecycleOwner]).
 */
fun <T : Any> Fragment.observeViewLifecycle(
    liveData: LiveData<T>,
    doOnEvent: (T) -> Unit
): Unit = observeWith(viewLifecycleOwner, liveData, doOnEvent)

/**
 * Observes [liveData] with a dialog observer for [fragment], remembering whether
 * [liveData] already held a value when bound.
 */
fun <T> BindingFragment<*>.observeWithDialogs(
    liveData: MutableLiveData<T>,
    fragment: BindingDialogFragment<*>,
    fragmentManager: FragmentManager
) {
    // The view lifecycle owner is read once here, so this must run while the fragment's view
    // exists. Observers registered below are removed when that view is destroyed.
    viewLifecycleOwner.also { owner ->
        val isObservable = Ref.BooleanRef().apply { element = liveData.value != null }
        DialogVisibilityObserver(isObservable, fragment, fragmentManager)
            .also { liveData.observe(owner, FunctionObserver(it.asAnyObserver())) }
    }
}

/**
 * Binds enabled state of [view] based on [liveData].
 */
fun Fragment.bindViewState(
    liveData: MutableLiveData<Boolean>,
    view: View,
    dimWhenDisabled: Boolean
) {
    // Each call adds a new observer, so binding the same view twice makes both observers react.
    viewLifecycleOwner.also { owner ->
        ViewEnabledObserver(view, dimWhenDisabled)
            .also { liveData.observe(owner, FunctionObserver(it.asAnyObserver())) }
    }

}

/**
 * Observes [liveData] and enables or disables the radio group [view]'s buttons by its values.
 */
fun Fragment.bindRadioGroupCheck(
    liveData: MutableLiveData<Boolean>,
    view: RadioGroup
) {
    viewLifecycleOwner.also { owner ->
        RadioGroupEnabledObserver(view, true)
            .also { liveData.observe(owner, FunctionObserver(it.asAnyObserver())) }
    }
}

/**
 * Fills [radioGroup] with the items emitted by [list], inflating each item from [layoutId].
 */
fun Fragment.bindRadioGroupItems(
    list: MutableLiveData<List<String>>,
    radioGroup: RadioGroup,
    layoutId: Int
) {
    // requireContext throws if the fragment is not attached. It runs before the view lifecycle
    // owner is read.
    requireContext().also { context ->
        viewLifecycleOwner.also { owner ->
            RadioGroupPopulator(radioGroup, context, layoutId)
                .also { list.observe(owner, FunctionObserver(it.asAnyObserver())) }
        }
    }
}

/**
 * Binds visibility of [view] based on [liveData].
 */
fun Fragment.observeViewVisibility(
    liveData: LiveData<Boolean>,
    view: View,
    animated: Boolean
) {
    viewLifecycleOwner.also { owner ->
        observeVisibilityAnimated(owner, liveData, view, animated)
    }
}

/** The observers above take their value's own type; LiveData hands it on as Any?. */
@Suppress("UNCHECKED_CAST")
private fun <T> ((T) -> Unit).asAnyObserver() = this as (Any?) -> Unit
