package app.account.twofactor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import app.ui.binding3.GroupedButtonsBinding
import C0.k_2

/**
 * Builds GroupedButtonsBinding by hand. Each looked-up id must exist, or inflation throws with the
 * resource name.
 */
internal object TotpScanBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> GroupedButtonsBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        shouldAttachToParent: Boolean
    ): GroupedButtonsBinding {
        
        val view = inflater.inflate(2131623970, parent, false)
        // When shouldAttachToParent is true, parent must be non-null or the !! throws.
        if (shouldAttachToParent) parent!!.addView(view)
        val alertGroup = k_2.p(2131427384, view) as Group? ?: missingView(view, 2131427384)
        val titleView = k_2.p(2131427386, view) as TextView? ?: missingView(view, 2131427386)
        val subtitleView = k_2.p(2131427389, view) as TextView? ?: missingView(view, 2131427389)
        val button1 = k_2.p(2131428030, view) as Button? ?: missingView(view, 2131428030)
        val button2 = k_2.p(2131428034, view) as Button? ?: missingView(view, 2131428034)
        val button3 = k_2.p(2131428035, view) as Button? ?: missingView(view, 2131428035)
        // Present in the layout but not kept in the binding.
        k_2.p(2131428996, view) as ImageView? ?: missingView(view, 2131428996)
        val imageView = k_2.p(2131428997, view) as ImageView? ?: missingView(view, 2131428997)
        // The layout root must be a ConstraintLayout or this cast throws.
        val rootView = view as ConstraintLayout
        // separator is not cast, so any view type is accepted.
        val separator = k_2.p(2131430269, view) ?: missingView(view, 2131430269)
        k_2.p(2131430417, view) as Space? ?: missingView(view, 2131430417)
        k_2.p(2131430709, view) as TextView? ?: missingView(view, 2131430709)
        return GroupedButtonsBinding(
            rootView,
            alertGroup,
            titleView,
            subtitleView,
            button1,
            button2,
            button3,
            imageView,
            separator,
        )
    }

    /**
     * Always throws, naming the missing view by its resource name.
     */
    private fun missingView(view: View, id: Int): Nothing {
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
