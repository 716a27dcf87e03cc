/*
 * Delivers the result drawable straight to the target's success or error callback, with no
 * animation. Its factory is the default used by Transition2.
 */
package transition

import coil.request.ErrorResult
import coil.request.ImageResult
import coil.request.SuccessResult

internal class DirectTransition(
    private val target: TransitionTarget,
    private val result: ImageResult
) : Transition2 {

    override fun transition() {
        when (result) {
            is SuccessResult -> target.onSuccess(result.drawable)
            is ErrorResult -> target.onError(result.drawable)
        }
    }

    class DirectTransitionFactory : Transition2.TransitionFactory {

        override fun create(target: TransitionTarget, result: ImageResult): Transition2 =
            DirectTransition(target, result)

        /**
         * The factory holds no state, so all instances are equal, and hashing by class keeps
         * hashCode consistent with equals.
         */
        override fun equals(other: Any?) = other is DirectTransitionFactory

        override fun hashCode() = javaClass.hashCode()
    }
}
