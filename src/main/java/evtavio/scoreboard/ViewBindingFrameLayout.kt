/*
 * A frame layout that inflates its view binding while it is being constructed.
 */
package evtavio.scoreboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding

abstract class ViewBindingFrameLayout<Binding : ViewBinding>(
    factory: (LayoutInflater, ViewGroup, Boolean) -> Binding,
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {

    /**
     * Attach is true, so the inflated layout becomes a child of this frame, and the binding is
     * ready before any subclass init runs.
     */
    val binding: Binding =
        (factory(
                LayoutInflater.from(context),
                this,
                true
        ))
}
