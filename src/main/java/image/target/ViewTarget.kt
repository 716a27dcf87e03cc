/*
 * A load target that also exposes the View it draws into.
 */
package image.target

import android.view.View

interface ViewTarget<T : View> : Target2 {
    val view: T
}
