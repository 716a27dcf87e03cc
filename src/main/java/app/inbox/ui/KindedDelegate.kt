package app.inbox.ui

import android.graphics.ColorSpace
import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import app.adapters.Consumer2
import app.jalvedor.reducer.MiniJalvedorReducer
import app.callbacks5.CallbackAdapter
import app.callbacks5.MultiCaseCallback
import app.callbacks5.ViewActionDispatcher
import app.casino2.SearchPresenterModel
import app.clicks.MultiCaseFunction
import app.firebase.SimpleScreen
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
import com.google.android.gms.tasks.Task
import java.io.File
import io.reactivex.Observable
import pu.r_2
import r.B0_2
import tu.o_2

// Shared callback object; [kind] selects which branch apply_2 runs.
class KindedDelegate(val target: Any, val kind: Int) : r_2<Any?, Any?>, tu.c_2<Any, Any, Any>, X0.a_2, S2.j_2.a_2<Any>, FragmentResultListener, o_2<Any, Any>, B.J_2.a_2, Qo.a_2<Any?, Any?> {
    /**
     * Only a non-null image is forwarded. An IllegalStateException from reading the source is
     * caught here, so the caller never sees it.
     */
    override fun a(source: B.J_2) {
        val receiver = target as B0_2
        try {
            val image = source.a()
            if (image != null) {
                receiver.b.b(image)
            }
        } catch (e: IllegalStateException) {
            e.message
        }
    }

    /**
     * Kinds 6 and 7 delegate to the target. Any other kind expects a WidgetBaseModel whose payload
     * is a PayloadUpsellComponentModel; any other payload throws ClassCastException.
     */
    override fun apply_2(o: Any): Any {
        when (kind) {
            6 -> {
                return (target as HomeViewModel.FilterUpdateFailureWrapper).invoke(o) as HomeResult.BannersResult
            }
            7 -> {
                return (target as MultiCaseCallback).invoke(o) as SearchPresenterModel
            }
            else -> {
                val model = o as WidgetBaseModel
                val payload = model.result.payload
                val sportImg = (payload as PayloadUpsellComponentModel).sportImg
                val outcomes = (payload as PayloadUpsellComponentModel).outcomes
                // Returns a new model: sportImg is kept and each outcome is mapped one to one, in
                // order.
                return PayloadUpsellComponentModel(sportImg, outcomes.map { it2: OutcomeBaseModel -> (target as EnhancedOutcomeWidgetStreamQuery).outcomeMapper.map(it2) })
            }
        }
    }

    /**
     * The result reflects only task success. Whether the file could be deleted does not change it.
     */
    override fun d(task: Task<Any?>): Any? {
        val succeeded: Boolean
        if (task.m()) {
            val result: SimpleScreen = task.i() as SimpleScreen
            val file: File = result.getFile()
            if (file.delete()) {
                file.path
            } else {
                file.path
            }
            succeeded = true
        } else {
            task.h()
            succeeded = false
        }
        return succeeded
    }

    override fun e(events: Observable<Any?>): Observable<Any?> {
        val presenter = target as MiniJalvedorPresenter
        // Each event reaches the dispatcher before it is flat-mapped.
        return events.doOnNext(Consumer2(ViewActionDispatcher(presenter, 4), 2)).flatMap(CallbackAdapter(MultiCaseFunction(presenter, 7), 4))
    }

    override fun h(d: Double): Double {
        // Applies the color space's OETF, turning a linear value into an encoded one.
        return (target as ColorSpace.Rgb).oetf.applyAsDouble(d)
    }

    override fun invoke(o: Any) {
        (o as P2.w_2.c_2).r((target as X2.K_2).e)
    }

    override fun onFragmentResult(s: String, bundle: Bundle) {
        val defaultIndex = QuestionnaireActivity.DEFAULT_INDEX
        // The hash check is a quick pre-test; the string equality decides. Other keys are ignored.
        if (s.hashCode() == -1986394685 && s == "POST_QUESTIONNAIRE_DIALOG_KEY") {
            (target as QuestionnaireActivity).getViewModel().processIntent(QuestionnaireIntent.AnswersSubmitted(!PostQuestionnaireDialogFragment.Companion.isError(bundle)))
        }
    }

    override fun apply(o: Any, o1: Any): Any {
        val state = o as MiniJalvedorState
        // Input and output must both be MiniJalvedorState, or the cast throws.
        return (target as MiniJalvedorReducer).invoke(state, o1) as MiniJalvedorState
    }

}
