package app.casino

import timber.log.Timber
import androidx.activity.result.ActivityResultCallback
import app.auth.web.ActionHandler
import com.evdavio.feature.casino.domain.models.SoughtGames
import com.evdavio.feature.casino.ui.mvi.home.HomeViewModel
import com.google.firebase.perf.FirebasePerfRegistrar
import com.jallelor.sdk.super_.case_

/**
 * One class serves several callback interfaces. The method called and type decide how context is
 * cast, so each call site must pass a matching context.
 */
class CasinoFunctionAdapter(private val context: Any, private val type: Int) : io.reactivex.functions.Function<Any, Any?>,
    Yn.a_2.a_3<Any?>,
    S2.j_2.a_2<Any>, qq.e_2<Any?>, ActivityResultCallback<Any?>, io.reactivex.ObservableTransformer<Any, Any> {

    override fun execute(): Any? {
        (context as Wn.n_2).i.e()
        return null
    }

    /**
     * Every type except 10 treats context as a one-argument function and returns its result.
     */
    override fun apply(p0: Any): Any? {
        return when (type) {
            0 -> (context as (Any) -> Any?).invoke(p0)
            1 -> (context as (Any) -> Any?).invoke(p0)
            2 -> (context as (Any) -> Any?).invoke(p0)
            3 -> (context as (Any) -> Any?).invoke(p0)
            9 -> (context as (Any) -> Any?).invoke(p0)
            10 -> {
                // logs the failure and falls back to an empty result for the query
                Timber.e(p0 as Throwable)
                // For type 10, p0 must be a Throwable and context the query string.
                return SoughtGames(query = context as String)
            }

            else -> (context as (Any) -> Any?).invoke(p0)
        }
    }

    override fun h(container: qq.s_2): Any? {
        return FirebasePerfRegistrar.b(context as qq.r_2, container)
    }

    override fun invoke(p0: Any) {
        (p0 as P2.w_2.c_2).b(context as P2.G_2)

    }

    override fun onActivityResult(result: Any?) {
        case_.f0(context as case_, result as Boolean)
    }

    override fun apply(actions: io.reactivex.Observable<Any>): io.reactivex.Observable<Any> {
        val homeVM = context as HomeViewModel
        // Each action becomes the flow ActionHandler builds for it, and these are flattened into
        // the returned stream.
        return actions.flatMap { action ->
            ActionHandler(homeVM).getFlow(action)
        }
    }

}
