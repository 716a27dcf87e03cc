package selectors

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/**
 * The selector of `publish`: hands the shared stream to [target], a one-argument lambda that splits it and
 * merges the parts; [kind] is the branch of the lambda's class.
 */
class PublishSelector(val target: Any, val kind: Int) : Function<Observable<Any?>, ObservableSource<Any?>> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(shared: Observable<Any?>): ObservableSource<Any?> =
        (target as (Any?) -> Any?).invoke(shared) as ObservableSource<Any?>
}
