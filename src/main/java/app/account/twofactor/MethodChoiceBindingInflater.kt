/*
 * Builds a ConstraintScreenBinding for the method-choice layout by hand, as a function of the
 * (LayoutInflater, ViewGroup?, Boolean) shape that BaseTwoFaFragment takes. invoke inflates the
 * layout, attaches it if asked, then resolves every expected child by ID. A missing child fails
 * fast through missingView, and a child of the wrong type fails with ClassCastException at its
 * cast. Only seven views reach the binding: the root, a divider, two buttons, a progress bar and
 * two groups, which MethodChoiceFragment uses as its SMS and TOTP groups.
 */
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
import androidx.viewbinding.ViewBindings

internal object MethodChoiceBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ConstraintScreenBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        shouldAttachToParent: Boolean
    ): ConstraintScreenBinding {

        // Inflating with attachToRoot false lets the parent supply layout params only; any
        // attaching is done explicitly on the next line.
        val view = inflater.inflate(2131623966, parent, false)
        // The parent must be non-null whenever shouldAttachToParent is true, or the !! throws.
        if (shouldAttachToParent) parent!!.addView(view)
        // The divider is kept as a plain View, so no type is checked for it.
        val divider = ViewBindings.findChildViewById<View>(view, 2131427626) ?: missingView(view, 2131427626)
        val primaryButton = ViewBindings.findChildViewById<View>(view, 2131428032) as Button? ?: missingView(view, 2131428032)
        val secondaryButton = ViewBindings.findChildViewById<View>(view, 2131428033) as Button? ?: missingView(view, 2131428033)
        val progressBar = ViewBindings.findChildViewById<View>(view, 2131428610) as ProgressBar? ?: missingView(view, 2131428610)
        val firstGroup = ViewBindings.findChildViewById<View>(view, 2131428838) as Group? ?: missingView(view, 2131428838)
        val secondGroup = ViewBindings.findChildViewById<View>(view, 2131428839) as Group? ?: missingView(view, 2131428839)
        // The remaining views are not kept in the binding but must exist in the layout.
        ViewBindings.findChildViewById<View>(view, 2131428996) as ImageView? ?: missingView(view, 2131428996)
        ViewBindings.findChildViewById<View>(view, 2131428998) as ImageView? ?: missingView(view, 2131428998)
        ViewBindings.findChildViewById<View>(view, 2131428999) as ImageView? ?: missingView(view, 2131428999)
        ViewBindings.findChildViewById<View>(view, 2131429000) as ImageView? ?: missingView(view, 2131429000)
        ViewBindings.findChildViewById<View>(view, 2131429001) as ImageView? ?: missingView(view, 2131429001)
        ViewBindings.findChildViewById<View>(view, 2131429002) as ImageView? ?: missingView(view, 2131429002)
        ViewBindings.findChildViewById<View>(view, 2131429003) as ImageView? ?: missingView(view, 2131429003)
        ViewBindings.findChildViewById<View>(view, 2131429004) as ImageView? ?: missingView(view, 2131429004)
        // The root must itself be a ConstraintLayout; any other root type throws
        // ClassCastException here.
        val rootView = view as ConstraintLayout
        // These views are checked for presence and type only, and the results are dropped.
        ViewBindings.findChildViewById<View>(view, 2131430417) as Space? ?: missingView(view, 2131430417)
        ViewBindings.findChildViewById<View>(view, 2131430712) as TextView? ?: missingView(view, 2131430712)
        ViewBindings.findChildViewById<View>(view, 2131430713) as TextView? ?: missingView(view, 2131430713)
        ViewBindings.findChildViewById<View>(view, 2131430714) as TextView? ?: missingView(view, 2131430714)
        ViewBindings.findChildViewById<View>(view, 2131430716) as TextView? ?: missingView(view, 2131430716)
        ViewBindings.findChildViewById<View>(view, 2131430718) as TextView? ?: missingView(view, 2131430718)
        ViewBindings.findChildViewById<View>(view, 2131430719) as TextView? ?: missingView(view, 2131430719)
        ViewBindings.findChildViewById<View>(view, 2131430720) as TextView? ?: missingView(view, 2131430720)
        ViewBindings.findChildViewById<View>(view, 2131430721) as TextView? ?: missingView(view, 2131430721)
        // The arguments are positional, so their order must match the ConstraintScreenBinding
        // constructor.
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
     * Turns the numeric ID into its resource name for the message. It always throws, and its
     * Nothing return type lets it sit on the right of ?: while the val keeps a non-null type.
     */
    private fun missingView(view: View, id: Int): Nothing {
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
