package usecase

import io.reactivex.Single
import io.reactivex.functions.BiFunction

/**
 * A use case of two requests for the same params, [getInfo] and [getTranslation], made together:
 * [createAction] joins the bodies of their answers into the one result that the observer gets.
 * [I] and [T] are the bodies' types.
 */
abstract class BaseUseCase<P, I, T> : BaseSingleMapper<P, Any?>(2) {

    protected abstract fun getInfo(over: P): Single<*>

    protected abstract fun getTranslation(over: P): Single<*>

    protected abstract fun createAction(response: P): BiFunction<*, *, *>

    @Suppress("UNCHECKED_CAST")
    override fun buildSingle(params: P): Single<*> = Single.zip(
        (getInfo(params) as Single<Any?>).map(responseBody),
        (getTranslation(params) as Single<Any?>).map(responseBody),
        createAction(params) as BiFunction<Any?, Any?, Any>,
    )
}
