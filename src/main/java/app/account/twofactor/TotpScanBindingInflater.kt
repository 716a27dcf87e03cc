/*
 * Builds a GroupedButtonsBinding for the TOTP scan layout, with the same function shape as the
 * inflater passed to BaseTwoFaFragment. It inflates the layout, attaches it if asked, then
 * resolves each expected child. A missing child throws a NullPointerException naming the resource.
 * The binding keeps the root, an alert group, title and subtitle texts, three buttons, the QR
 * image view and a separator. TotpScanFragment fills the title, subtitle and image and wires the
 * three buttons.
 */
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
import androidx.viewbinding.ViewBindings

internal object TotpScanBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> GroupedButtonsBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        shouldAttachToParent: Boolean
    ): GroupedButtonsBinding {
        
        // Inflating with attachToRoot false takes layout params from the parent without adding the
        // view to it.
        val view = inflater.inflate(2131623970, parent, false)
        // The parent must be non-null whenever shouldAttachToParent is true, or the !! throws.
        if (shouldAttachToParent) parent!!.addView(view)
        val alertGroup = ViewBindings.findChildViewById<View>(view, 2131427384) as Group? ?: missingView(view, 2131427384)
        val titleView = ViewBindings.findChildViewById<View>(view, 2131427386) as TextView? ?: missingView(view, 2131427386)
        val subtitleView = ViewBindings.findChildViewById<View>(view, 2131427389) as TextView? ?: missingView(view, 2131427389)
        val button1 = ViewBindings.findChildViewById<View>(view, 2131428030) as Button? ?: missingView(view, 2131428030)
        val button2 = ViewBindings.findChildViewById<View>(view, 2131428034) as Button? ?: missingView(view, 2131428034)
        val button3 = ViewBindings.findChildViewById<View>(view, 2131428035) as Button? ?: missingView(view, 2131428035)
        // Present in the layout but not kept in the binding.
        ViewBindings.findChildViewById<View>(view, 2131428996) as ImageView? ?: missingView(view, 2131428996)
        val imageView = ViewBindings.findChildViewById<View>(view, 2131428997) as ImageView? ?: missingView(view, 2131428997)
        // The layout root must be a ConstraintLayout, or this cast throws.
        val rootView = view as ConstraintLayout
        // The separator is kept as a plain View, so only its presence is checked.
        val separator = ViewBindings.findChildViewById<View>(view, 2131430269) ?: missingView(view, 2131430269)
        ViewBindings.findChildViewById<View>(view, 2131430417) as Space? ?: missingView(view, 2131430417)
        ViewBindings.findChildViewById<View>(view, 2131430709) as TextView? ?: missingView(view, 2131430709)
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
     * It always throws, hence the Nothing return that lets it follow ?: in each lookup.
     */
    private fun missingView(view: View, id: Int): Nothing {
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
