/*
 * Contract for applying an image result to a target; a factory makes one transition per result,
 * and direct delivery is the default.
 */
package transition

import coil.request.ImageResult

interface Transition2 {

    fun transition()

    interface TransitionFactory {

        fun create(target: TransitionTarget, result: ImageResult): Transition2

        companion object {
            val DEFAULT: TransitionFactory = DirectTransition.DirectTransitionFactory()
        }
    }
}
