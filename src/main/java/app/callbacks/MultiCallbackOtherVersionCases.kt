// kotlinc: another version's callbacks (location permission tracker, bet-slip events transform, cleanup section, keyboard
// predicate, casino mappers: LocationViewModel.locationTracker, NumericKeyboardView.keyboardMode, CasinoHomeState, ResultTypes
// are in no file); nothing in the program creates MultiCallback. Kept out of the build (build-tools/excluded.txt).
package app.callbacks

import app.callbacks5.FunctionAdapter
import androidx.activity.result.ActivityResultCallback
import betslipactions.FlatMapAdapter
import betslipactions.PresenterAction
import com.evdavio.feature.jalvedor.ui.presenters.JalvedorPresenter
import com.evdavio.feature.jalvedor.ui.view.NumericKeyboardView
import com.evdavio.feature.casino.ui.mvi.category.CasinoCategoryActionProcessorHolder
import com.evdavio.feature.casino.ui.mvi.home.CasinoHomeState
import com.evdavio.feature.location.ui.presentation.activity.LocationActivity
import guards.SyncGuard
import mappers.ResultMapper
import presenterfunctions.PresenterFunction
import reactive.EventStream
import app.velderio.model.StreamSource
import reactive.StreamTransformer
import reactive.ValueSource
import results.ResultTypes
import rxconsumers.ConsumerAdapter
import io.reactivex.functions.Predicate as Condition
import rxfunctions.Receiver
import rxutil.SubjectEmitter
import scheduling.CleanupTask
import transport.PayloadTransformer
import wrappers.FunctionWrapper

/**
 * Serves several callback interfaces with one object; each method casts [target] to the class it
 * needs, and only apply looks at [type].
 */
class MultiCallbackOtherVersionCases(
    @JvmField val target: Any?,
    @JvmField val type: Int
) : StreamTransformer,
    SyncGuard.CriticalSection, Receiver, PayloadTransformer, Condition<Any>,
    ActivityResultCallback<Any?> {

    /**
     * Types 6, 11 and 12 call the target as a function and cast its result to a stream source,
     * value source or casino home state. Every other type maps through a FunctionAdapter, where a
     * null input throws NullPointerException at the !!.
     */
    fun apply(o: Any?): Any? {
        when (type) {
            6 -> return (target as CasinoCategoryActionProcessorHolder.Processor).invoke(o) as StreamSource?
            11 -> return (target as ResultMapper).invoke(o) as ValueSource?
            12 -> return (target as FunctionWrapper).invoke(o) as CasinoHomeState?
            else -> return (target as FunctionAdapter).map(o!!) as ResultTypes.Outcome?
        }
    }

    /**
     * Permissions count as granted if any entry of the result map is true; an empty map counts as
     * none granted.
     */
    override fun onActivityResult(result: Any?) {
        val permissionGrantMap = result as Map<*, *>
        LocationActivity.Companion
        var anyGranted = false
        if (!permissionGrantMap.isEmpty()) {
            for (entry in permissionGrantMap.entries) {
                if (entry.value as Boolean) {
                    anyGranted = true
                    break
                }
            }
        }
        val viewModel = (target as LocationActivity).locationViewModel()
        val locationTracker = viewModel.locationTracker
        // Without any granted permission the fallback runs before tracking starts.
        if (!anyGranted) {
            locationTracker.fallback.trigger()
        }
        // Tracking starts whether or not a permission was granted. After that, the view model's
        // permissionResults emitter is given a Unit.
        locationTracker.start()
        SubjectEmitter.emitUnit(viewModel.permissionResults)
    }

    /**
     * Each event first passes through PresenterAction as a side effect, and is then replaced by
     * the stream that PresenterFunction yields for it.
     */
    override fun transform(events: EventStream): EventStream {
        val presenter = target as JalvedorPresenter
        val action = PresenterAction(presenter, 6)
        val stream: EventStream = events.doOnNext(ConsumerAdapter(action, 0))
        val function = PresenterFunction(presenter, 8)
        return stream.flatMap(FlatMapAdapter(function, 4))
    }

    /**
     * Runs the cleanup task as the guarded section and returns its result.
     */
    override fun execute(): Any? = (target as CleanupTask).perform()


    /**
     * The target function's result is cast to Boolean, so a non-Boolean result throws
     * ClassCastException.
     */
    override fun test(o: Any): Boolean {
        NumericKeyboardView.keyboardMode
        return (target as FunctionWrapper).invoke(o) as Boolean
    }
}
