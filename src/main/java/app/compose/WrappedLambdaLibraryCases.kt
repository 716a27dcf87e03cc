// kotlinc: library internals (ConstraintLayout-compose semantics, Compose scrollable container node, Compose text selection
// handle semantics) merged by R8 into WrappedLambda; nothing in the program creates these kinds. Kept out of the build.
package app.compose

import androidx.compose.foundation.gestures.ScrollableContainerNode
import constraint.ConstraintSemantics
import constraint.ConstraintState
import handles.Handle
import kotlin.jvm.internal.Ref
import selection.OffsetProvider
import selection.SelectionHandleAnchor
import selection.SelectionHandleInfo
import selection.SelectionSemantics
import semantics.SemanticsScope

/**
 * kind selects the behaviour: 0 writes constraint semantics, 1 checks scrollable containers, and
 * any other value sets cursor handle info. state must match the kind, or a cast throws.
 */
class WrappedLambdaLibraryCases(private val state: Any?, private val kind: Int) : (Any?) -> Any {
    override fun invoke(x: Any?): Any = when (kind) {
        0 -> {
            ConstraintSemantics.write(x as SemanticsScope, state as ConstraintState)
            Unit
        }
        1 -> {
            // Remembers whether an enabled scrollable container was already met.
            val found = state as Ref.BooleanRef
            val hasContainer = found.element || (x as ScrollableContainerNode).enabled
            found.element = hasContainer
            // Returns true while no enabled container has been seen. Once one is seen, the flag
            // stays set.
            !hasContainer
        }
        else -> {
            (x as SemanticsScope).set(
                SelectionSemantics.handleInfoKey,
                SelectionHandleInfo(Handle.Cursor, (state as OffsetProvider).provide(), SelectionHandleAnchor.Middle, true)
            )
            Unit
        }
    }
}
