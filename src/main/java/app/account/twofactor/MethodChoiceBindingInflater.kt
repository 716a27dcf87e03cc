package app.account.twofactor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import app.ui.binding3.ConstraintScreenBinding
import C0.k_2

/**
 * Builds ConstraintScreenBinding by hand. Every id looked up below must exist in the layout, or
 * inflation throws.
 */
internal object MethodChoiceBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ConstraintScreenBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        shouldAttachToParent: Boolean
    ): ConstraintScreenBinding {

        // Inflated without attaching, so the caller decides attachment through
        // shouldAttachToParent.
        val view = inflater.inflate(2131623966, parent, false)
        // When shouldAttachToParent is true, parent must be non-null or the !! throws.
        if (shouldAttachToParent) parent!!.addView(view)
        // divider is not cast, so any view class is accepted for it.
        val divider = k_2.p(2131427626, view) ?: missingView(view, 2131427626)
        val primaryButton = k_2.p(2131428032, view) as Button? ?: missingView(view, 2131428032)
        val secondaryButton = k_2.p(2131428033, view) as Button? ?: missingView(view, 2131428033)
        val progressBar = k_2.p(2131428610, view) as ProgressBar? ?: missingView(view, 2131428610)
        val firstGroup = k_2.p(2131428838, view) as Group? ?: missingView(view, 2131428838)
        val secondGroup = k_2.p(2131428839, view) as Group? ?: missingView(view, 2131428839)
        // The remaining views are not kept in the binding but must exist in the layout.
        k_2.p(2131428996, view) as ImageView? ?: missingView(view, 2131428996)
        k_2.p(2131428998, view) as ImageView? ?: missingView(view, 2131428998)
        k_2.p(2131428999, view) as ImageView? ?: missingView(view, 2131428999)
        k_2.p(2131429000, view) as ImageView? ?: missingView(view, 2131429000)
        k_2.p(2131429001, view) as ImageView? ?: missingView(view, 2131429001)
        k_2.p(2131429002, view) as ImageView? ?: missingView(view, 2131429002)
        k_2.p(2131429003, view) as ImageView? ?: missingView(view, 2131429003)
        k_2.p(2131429004, view) as ImageView? ?: missingView(view, 2131429004)
        // This cast throws ClassCastException if the layout root is not a ConstraintLayout.
        val rootView = view as ConstraintLayout
        k_2.p(2131430417, view) as Space? ?: missingView(view, 2131430417)
        k_2.p(2131430712, view) as TextView? ?: missingView(view, 2131430712)
        k_2.p(2131430713, view) as TextView? ?: missingView(view, 2131430713)
        k_2.p(2131430714, view) as TextView? ?: missingView(view, 2131430714)
        k_2.p(2131430716, view) as TextView? ?: missingView(view, 2131430716)
        k_2.p(2131430718, view) as TextView? ?: missingView(view, 2131430718)
        k_2.p(2131430719, view) as TextView? ?: missingView(view, 2131430719)
        k_2.p(2131430720, view) as TextView? ?: missingView(view, 2131430720)
        k_2.p(2131430721, view) as TextView? ?: missingView(view, 2131430721)
        return ConstraintScreenBinding(
            rootView,
            divider,
            primaryButton,
            secondaryButton,
            progressBar,
            firstGroup,
            secondGroup,
        )
    }

    /**
     * Always throws. The id is turned into its resource name so the message identifies the missing
     * view.
     */
    private fun missingView(view: View, id: Int): Nothing {
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
