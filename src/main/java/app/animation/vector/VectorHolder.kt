/*
 * Declares an empty generic class typed by a value and an AnimationVector subtype.
 */
package app.animation.vector

import androidx.compose.animation.core.AnimationVector

class VectorHolder<T, V : AnimationVector> {

}
