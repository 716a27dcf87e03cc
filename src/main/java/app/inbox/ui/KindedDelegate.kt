/*
 * Serves three different callback roles from one object, casting target to whichever type the
 * called method needs. The stream method and the BiFunction apply both treat target as part of a
 * Jalvedor flow, while the fragment result listener treats it as a QuestionnaireActivity. Because
 * kind is never read, the caller must pass a target matching the method it actually invokes, or
 * the cast throws.
 */
package app.inbox.ui

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import app.adapters.Consumer2
import app.jalvedor.reducer.MiniJalvedorReducer
import elrevia.JalveDorEvent
import app.callbacks5.CallbackAdapter
import app.callbacks5.MultiCaseCallback
import app.callbacks5.ViewActionDispatcher
import app.casino2.SearchPresenterModel
import app.clicks.MultiCaseFunction
import app.widget2.EnhancedOutcomeWidgetStreamQuery
import com.evdavio.apiclient.data.models.common.OutcomeBaseModel
import com.evdavio.apiclient.data.models.sports.PayloadUpsellComponentModel
import com.evdavio.apiclient.data.models.widget.WidgetBaseModel
import com.evdavio.feature.jalvedor.domain.data.models.MiniJalvedorState
import com.evdavio.feature.jalvedor.ui.presenters.MiniJalvedorPresenter
import com.evdavio.feature.casino.ui.mvi.home.HomeResult
import com.evdavio.feature.casino.ui.mvi.home.HomeViewModel
import com.evdavio.feature.sgquestionnaire.ui.PostQuestionnaireDialogFragment
import com.evdavio.feature.sgquestionnaire.ui.QuestionnaireActivity
import com.evdavio.feature.sgquestionnaire.ui.QuestionnaireIntent
import io.reactivex.Observable

// Shared callback object (the other version's apply_2: KindedDelegateOtherVersionCases.kt).
class KindedDelegate(val target: Any, val kind: Int) : FragmentResultListener, io.reactivex.functions.BiFunction<Any, Any, Any> {
    @Suppress("UNCHECKED_CAST")
    fun e(events: Observable<Any?>): Observable<Any?> {
        // The cast happens once, eagerly, so a wrong target fails here rather than on the first
        // event.
        val presenter = target as MiniJalvedorPresenter
        // Each event first passes through the dispatcher side effect, and then flatMap replaces it
        // with the observable returned by the adapter.
        return events.doOnNext(Consumer2(ViewActionDispatcher(presenter, 4), 2)).flatMap(CallbackAdapter(MultiCaseFunction(presenter, 7), 4) as io.reactivex.functions.Function<Any?, Observable<Any?>>)
    }

    override fun onFragmentResult(s: String, bundle: Bundle) {
        val defaultIndex = QuestionnaireActivity.DEFAULT_INDEX
        // The branch runs only when both the hash and the exact key match, so results under any
        // other key are ignored.
        if (s.hashCode() == -1986394685 && s == "POST_QUESTIONNAIRE_DIALOG_KEY") {
            (target as QuestionnaireActivity).viewModel.onEvent(QuestionnaireIntent.AnswersSubmitted(!PostQuestionnaireDialogFragment.Companion.isError(bundle)))
        }
    }

    /**
     * Matches the reducer shape (state, event) to new state, which lets this object serve as a
     * scan or reduce step over events.
     */
    override fun apply(o: Any, o1: Any): Any {
        val state = o as MiniJalvedorState
        // Input and output must both be MiniJalvedorState, or the cast throws.
        return (target as MiniJalvedorReducer).invoke(state, o1 as JalveDorEvent) as MiniJalvedorState
    }

}
