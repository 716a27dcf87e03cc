package functions

/** Rx's three-argument combining function (zip/combineLatest) as the merged callbacks implement it. */
interface TriMapper : io.reactivex.functions.Function3<Any, Any, Any, Any>
