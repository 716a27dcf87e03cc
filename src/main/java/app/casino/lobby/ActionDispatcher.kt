/*
 * Adapts one target object to RxJava's Function and ObservableTransformer, with the integer tag
 * choosing how the target is cast and called. As a function, tag 0 maps a GameCategoriesModel
 * through a CategoriesMapper, as CategoriesUpdater does, and every other tag invokes the target as
 * a one-argument lambda. As a transformer, tag 5 hands the whole stream to a
 * CasinoCategoryActionProcessorHolder, and any other tag flatMaps items through a HomeViewModel's
 * ActionToEffectMapper.
 */
package app.casino.lobby

import com.evdavio.apiclient.data.models.casino.GameCategoriesModel
import com.evdavio.feature.casino.ui.mvi.category.CasinoCategoryActionProcessorHolder
import com.evdavio.feature.casino.ui.mvi.category.CasinoCategoryAction
import com.evdavio.feature.casino.ui.mvi.home.HomeAction
import com.evdavio.feature.casino.ui.mvi.home.HomeViewModel
import io.reactivex.Observable

class ActionDispatcher(
    @JvmField val target: Any?,
    @JvmField val tag: Int,
) : io.reactivex.functions.Function<Any?, Any?>,
    io.reactivex.ObservableTransformer<Any?, Any?> {
    /**
     * A target of the wrong type for the tag throws ClassCastException when this method runs.
     */
    override fun apply(t: Any): Any? =
        when (tag) {
            0 -> (target as CategoriesUpdater.CategoriesMapper).invoke(t as GameCategoriesModel)
            1 -> (target as (Any?) -> Any?).invoke(t)
            2 -> (target as (Any?) -> Any?).invoke(t)
            8 -> (target as (Any?) -> Any?).invoke(t)
            9 -> (target as (Any?) -> Any?).invoke(t)
            else -> (target as (Any?) -> Any?).invoke(t)
        }

    override fun apply(t: Observable<Any?>): Observable<Any?> =
        when (tag) {
            5 -> {
                val holder = target as CasinoCategoryActionProcessorHolder
                // The holder's action processor: each action is validated (its mapActions) and
                // the validated stream is published to the processors.
                @Suppress("UNCHECKED_CAST")
                Observable.wrap(holder.actionProcessor.apply(t as Observable<CasinoCategoryAction>)) as Observable<Any?>
            }

            else -> {
                // Each home action expands into the actions it triggers.
                val mapper = (target as HomeViewModel).ActionToEffectMapper()
                // One mapper, created when apply runs, serves every item of this stream.
                t.flatMap { mapper.invoke(it as HomeAction) }
            }
        }

}
