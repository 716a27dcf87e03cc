/*
 * Adapts one stored target to several callback interfaces: RxJava Function and BiFunction, a
 * media3 ListenerSet event, a fragment result listener and a Play services completion listener. A
 * single object can then be passed wherever any of these is expected. Only the one-argument apply
 * reads kind. Each other callback casts target to the one type it needs, so target must match
 * whichever callback is actually invoked.
 */
package app.casino.lobby

import android.os.Bundle
import androidx.media3.common.Player
import androidx.media3.common.text.Cue
import androidx.media3.common.util.ListenerSet

import androidx.activity.result.ActivityResultLauncher

import com.evdavio.feature.cashier.ui.views.fragments.CashierGuideFragment
import com.evdavio.pgate.data.services.PushGatewayTimeoutService
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class MultiCallbackAdapter(val target: Any,
                           val kind: Int) : io.reactivex.functions.Function<Any?, Any?>, ListenerSet.Event<Any?>, androidx.fragment.app.FragmentResultListener,
    OnCompleteListener<Any?>, io.reactivex.functions.BiFunction<Any?, Any?, Any?> {

    /**
     * The kind picks how target is applied. Kinds 0, 1 and 12 use a LambdaMapper, and kinds 3 and
     * 11 use a plain function.
     */
    override fun apply(p0: Any): Any? = when (kind) {
        // GetComponentsUseCase passes kind 0 with a LambdaMapper on its remote path. A kind not
        // listed throws IllegalStateException.
        0 -> (target as LambdaMapper).invoke(p0)
        1 -> (target as LambdaMapper).invoke(p0)
        3 -> (target as (Any?) -> Any?).invoke(p0)
        8 -> (target as LambdaMapper).invoke(p0)
        11 -> (target as (Any?) -> Any?).invoke(p0)
        12 -> (target as LambdaMapper).invoke(p0)
        else -> throw IllegalStateException("unknown kind")
    }

    /**
     * Here target must be the cue list, and it is handed to each player listener's onCues.
     */
    override fun invoke(listener: Any) =
        (listener as Player.Listener).onCues(target as List<Cue>)

    /**
     * The completed task itself is passed as the launch input.
     */
    override fun onComplete(task: Task<Any?>) =
        (target as ActivityResultLauncher<Any?>).launch(task)

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val viewModel = (target as CashierGuideFragment).viewModel
        // Bundle.getLong returns 0 when the key is missing.
        val solutionId = result.getLong("arg_selected_solution_id")
        val selectedSolution = viewModel.guideSolutions as androidx.lifecycle.MutableLiveData<Any?>
        // A null current value leaves the LiveData unchanged. Otherwise the first element is kept
        // and the second is replaced by the selected id, so a value of (x, 3) with id 7 becomes
        // (x, 7).
        val value = selectedSolution.value as Pair<*, *>?
        if (value != null) {
            selectedSolution.value = Pair(value.first, solutionId)
        }
    }

    /**
     * The target function's result is cast to non-null Any, so a null result fails here.
     */
    override fun apply(p0: Any, p1: Any): Any =
        (target as (Any?, Any?) -> Any?).invoke(p0, p1) as Any
}
