package functions

/** Rx's two-argument combining function (zip/combineLatest) as the merged callbacks implement it. */
interface BiMapper : io.reactivex.functions.BiFunction<Any, Any, Any>
