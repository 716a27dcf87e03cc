package app.inbox.ui

import android.graphics.ColorSpace
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.callbacks5.ActionFunction
import app.callbacks5.CallbackAdapter2
import app.callbacks5.ConsumerLambda
import casino.dao.DispatchLambda
import app.casino.lobby.FlatMapFunction
import app.firebase.TaskCallable
import app.lambdas.LambdaAdapter
import app.ui.widgets.FilterMapper
import app.widget2.EnhancedOutcomeWidgetUpdateQuery
import com.evdavio.apiclient.data.models.sports.PayloadContainerModel
import com.evdavio.apiclient.data.models.widget.WidgetBaseModel
import com.evdavio.feature.jalvedor.ui.presenters.MiniJalvedorPresenter
import com.evdavio.feature.casino.ui.mvi.home.HomeViewModel
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.s_2
import app.tracks.l_2
import app.tracks.m_2
import java.io.IOException
import r.O_2
import tu.o_2
import tu.p_2

// Shared callback object; [kind] selects which branch apply_2 and e run.
class KindedCallback(val target: Any, val kind: Int) : SwipeRefreshLayout.OnRefreshListener, o_2<Any, Any>, pu.r_2<Any?, Any?>, X0.a_2, S2.j_2.a_2<Any>, p_2<Any>, Qo.d_2<Any?>, Qo.a_2<Any?, Any?>, y.B_2.a_2 {
    /**
     * Only data is kept, as the target, with kind 4; the other arguments are ignored.
     */
    constructor(dispatcher: Y2.b_2.a_2, info: l_2, data: m_2, e: IOException, flag: Boolean) : this(data, 4)

    fun resumeIfOpened() {
        val session = target as O_2
        // Checking the state and resuming both happen under session.a, so the state cannot change
        // between the check and the call.
        synchronized(session.a) {
            if (session.l == O_2.c_2.OPENED) {
                session.n(session.g)
            }
        }
    }

    override fun analyze(image: androidx.camera.core.d_2) {
        (target as ixrerex.camerax.c_2).analyze(image)
    }

    /**
     * Kind 1 must yield a String. Other kinds expect a WidgetBaseModel.
     */
    override fun apply_2(o: Any): Any {
        when (kind) {
            1 -> {
                return (target as LambdaAdapter).invoke(o) as String
            }
            else -> {
                val model = o as WidgetBaseModel
                val payload = model.result.payload
                // A payload that is not a List yields an empty result. Elements that are not
                // PayloadContainerModel are dropped.
                return ((if (payload is List<*>) {
                    payload.filterIsInstance<PayloadContainerModel>()
                } else {
                    emptyList<Any>()
                }) as List<PayloadContainerModel>).map {
                    val container: PayloadContainerModel = it
                    val outcomes = container.outcomes
                    // Containers are changed in place, and null outcomes stay null.
                    container.outcomes = outcomes?.map { it2 -> (target as EnhancedOutcomeWidgetUpdateQuery).outcomeMapper.map(it2) }
                    container
                }
            }
        }
    }

    override fun d(task: Task<Any?>): Any? {
        // The incoming task is ignored; the callable's own task is returned.
        return (target as TaskCallable).call() as Task<*>;
    }

    override fun e(actions: io.reactivex.Observable<Any?>): io.reactivex.Observable<Any?> {
        // Only kind 2 dispatches each action to the presenter before flat-mapping.
        when (kind) {
            2 -> {
                return actions.doOnNext(ConsumerLambda(ActionFunction(target as MiniJalvedorPresenter, 9), 3)).flatMap(FlatMapFunction(FilterMapper(2), 2))
            }
            else -> {
                return actions.flatMap(CallbackAdapter2(DispatchLambda(target as HomeViewModel, 11), 7))
            }
        }
    }

    override fun h(d: Double): Double {
        // Applies the EOTF, the inverse of the OETF: an encoded value becomes linear.
        return (target as ColorSpace.Rgb).eotf.applyAsDouble(d)
    }

    override fun invoke(o: Any) {
        (o as Y2.b_2).h(target as m_2)
    }

    override fun onRefresh() {
        (target as LazyCreator).requestDataFromServer()
    }

    override fun onSuccess(o: Any?) {
        val result = o as ho.a_2?
        val sharedState = FirebaseMessaging.l
        val messaging = target as FirebaseMessaging
        // A null result does nothing. Otherwise s_2.b runs before messaging.g.
        if (result != null) {
            s_2.b(result.a)
            messaging.g()
        }
    }

    override fun test(p0: Any): Boolean {
        // The adapter must return a Boolean, or the cast throws.
        return (target as LambdaAdapter).invoke(p0) as Boolean
    }
}
