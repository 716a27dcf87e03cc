package streamfunctions

import io.reactivex.functions.Function

/** The mapper a use case (usecase.ApiRequester) hands its request: turns the server's answer into its result. */
interface Completable : Function<Any?, Any?>
