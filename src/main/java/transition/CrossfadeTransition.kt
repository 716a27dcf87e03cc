/*
 * Chooses how a finished image request reaches its target. The factory sends failures and
 * memory-cache hits straight through with DirectTransition. Every other success is wrapped in a
 * CrossfadeDrawable that blends the target's current drawable into the new one over
 * durationMillis. Both the factory and the transition reject a duration of zero or less at
 * construction. Two factories are equal when their duration and crossfade flag match.
 */
package transition

import coil.request.ErrorResult
import coil.request.ImageResult
import coil.request.SuccessResult
import coil.decode.DataSource
import coil.drawable.CrossfadeDrawable

internal class CrossfadeTransition(
    private val target: TransitionTarget,
    private val result: ImageResult,
    private val durationMillis: Int,
    private val crossfade: Boolean
) : Transition2 {

    init {
        require(durationMillis > 0) { "durationMillis must be > 0." }
    }

    override fun transition() {
        val oldDrawable = target.getDrawable()
        val newDrawable = result.drawable
        val options = result.request.crossfadeOptions
        val isSuccess = result is SuccessResult
        // Exact intrinsic size is preferred unless a successful result reports a cached
        // placeholder; for example, a SuccessResult with isPlaceholderCached=true gives false.
        val preferExactIntrinsicSize = !isSuccess || !(result as SuccessResult).isPlaceholderCached

        val crossfadeDrawable = CrossfadeDrawable(
            oldDrawable,
            newDrawable,
            options,
            durationMillis,
            preferExactIntrinsicSize,
            crossfade
        )

        // The CrossfadeDrawable goes to the success or error callback according to the result
        // type.
        when (result) {
            is SuccessResult -> target.onSuccess(crossfadeDrawable)
            is ErrorResult -> target.onError(crossfadeDrawable)
        }
    }

    class CrossfadeTransitionFactory(
        private val durationMillis: Int = 100,
        private val crossfade: Boolean = false
    ) : Transition2.TransitionFactory {

        init {
            require(durationMillis > 0) { "durationMillis must be > 0." }
        }

        override fun create(target: TransitionTarget, result: ImageResult): Transition2 {
            return when {
                result !is SuccessResult -> DirectTransition(target, result)
                // Images from the memory cache skip the fade and appear at once.
                result.dataSource == DataSource.MEMORY_CACHE -> DirectTransition(target, result)
                else -> CrossfadeTransition(target, result, durationMillis, crossfade)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is CrossfadeTransitionFactory &&
                    durationMillis == other.durationMillis &&
                    crossfade == other.crossfade
        }

        /**
         * This stays consistent with equals; for example, the defaults give 100*31 +
         * false.hashCode() = 3100 + 1237 = 4337.
         */
        override fun hashCode() = durationMillis * 31 + crossfade.hashCode()
    }
}
