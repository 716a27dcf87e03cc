/*
 * Builds the view binding for the limits page. It inflates one layout, attaches it to the parent
 * if asked, then looks up each required child view by id. The views are wrapped in nested
 * bindings: an EditTextBinding inside a RadioFormBinding, a ShimmerBinding, and the outer
 * PageBinding. Lookups run top to bottom, and the first missing id aborts with a
 * NullPointerException that names that resource, so a partly filled binding is never returned. The
 * shared instance is the inflate function that StakeAndObbeVikFragment hands to BindingFragment.
 */
package com.evdavio.feature.obrevo.ui.views.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import app.binding2.EditTextBinding
import app.binding2.PageBinding
import app.binding2.RadioFormBinding
import app.binding2.ShimmerBinding
import com.evdavio.commons.presentation.views.custom.HowDoesItWorkView
import com.facebook.shimmer.ShimmerFrameLayout
import kotlin.jvm.internal.FunctionReferenceImpl
import views.ViewLookup

/**
 * Implements Function3, so it can be passed wherever a (LayoutInflater, ViewGroup?, Boolean)
 * function is expected; the constructor arguments are forwarded unchanged to FunctionReferenceImpl
 * as its arity, owner, name, signature and flags.
 */
class BindingInflater(n: Int, owner: Class<*>?, name: String?, signature: String?, flags: Int) : FunctionReferenceImpl(n, owner, name, signature, flags), Function3<LayoutInflater, ViewGroup?, Boolean, Any?> {

    companion object {
        /**
         * The arity of 3 matches the three parameters of invoke; this one instance is reused by
         * every StakeAndObbeVikFragment subclass.
         */
        val instance = BindingInflater(3, PageBinding::class.java, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/evdavio/feature/obrevo/ui/databinding/FragmentSnlLimitsBinding;", 0)
    }

    /**
     * Returns a PageBinding as Any?, so callers must cast the result; the method returns only
     * after every lookup below has succeeded.
     */
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): Any? {
        // Inflating with attachToRoot false makes the returned view the layout root itself rather
        // than the parent, while a non-null parent still supplies matching layout params.
        val root = inflater.inflate(2131624336, parent, false)
        if (attachToParent) {
            // If attachToParent is true, parent must be non-null, otherwise the !! throws before
            // any lookup runs.
            parent!!.addView(root)
        }
        // The nullable cast throws ClassCastException, not the NullPointerException below, when a
        // view with this id exists but is not a FrameLayout.
        val contactUs = ViewLookup.findChild(2131428207, root) as FrameLayout?
        if (contactUs == null) {
            // getResourceName turns the numeric id into its package:type/name form, so the message
            // names the missing view.
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131428207))
        }
        val composeView = ViewLookup.findChild(2131429251, root) as ComposeView?
        if (composeView == null) {
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131429251))
        }
        val categories = ViewLookup.findChild(2131430380, root) as RadioGroup?
        if (categories == null) {
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131430380))
        }
        val content = ViewLookup.findChild(2131430386, root) as ScrollView?
        if (content == null) {
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131430386))
        }
        val editorView = ViewLookup.findChild(2131430388, root) as View?
        if (editorView == null) {
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131430388))
        }
        // From here the editor's children are looked up from editorView instead of root, and
        // errors use editorView's resources.
        val errorText = ViewLookup.findChild(2131430378, editorView) as TextView?
        if (errorText == null) {
            throw NullPointerException("Missing required view with ID: " + editorView.resources.getResourceName(2131430378))
        }
        val inputView = ViewLookup.findChild(2131430379, editorView) as View?
        if (inputView == null) {
            throw NullPointerException("Missing required view with ID: " + editorView.resources.getResourceName(2131430379))
        }
        // One level deeper again: this lookup starts from inputView, the nested input block inside
        // the editor.
        val amount = ViewLookup.findChild(2131430376, inputView) as EditText?
        if (amount == null) {
            throw NullPointerException("Missing required view with ID: " + inputView.resources.getResourceName(2131430376))
        }
        // inputView must be a ConstraintLayout or this cast throws; it fills both the first and
        // third slots of EditTextBinding.
        val constraintLayout = inputView as ConstraintLayout
        val inputText = ViewLookup.findChild(2131430387, inputView) as TextView?
        if (inputText == null) {
            throw NullPointerException("Missing required view with ID: " + inputView.resources.getResourceName(2131430387))
        }
        // Built before the remaining editor lookups because RadioFormBinding takes it as a nested
        // argument.
        val editTextBinding = EditTextBinding(constraintLayout, amount, constraintLayout, inputText)
        val currencyText = ViewLookup.findChild(2131430389, editorView) as TextView?
        if (currencyText == null) {
            throw NullPointerException("Missing required view with ID: " + editorView.resources.getResourceName(2131430389))
        }
        val hintSmall = ViewLookup.findChild(2131430390, editorView) as TextView?
        if (hintSmall == null) {
            throw NullPointerException("Missing required view with ID: " + editorView.resources.getResourceName(2131430390))
        }
        val setTo = ViewLookup.findChild(2131430391, editorView) as TextView?
        if (setTo == null) {
            throw NullPointerException("Missing required view with ID: " + editorView.resources.getResourceName(2131430391))
        }
        val periods = ViewLookup.findChild(2131430394, editorView) as RadioGroup?
        if (periods == null) {
            throw NullPointerException("Missing required view with ID: " + editorView.resources.getResourceName(2131430394))
        }
        val tooltip = ViewLookup.findChild(2131430395, editorView) as TextView?
        if (tooltip == null) {
            throw NullPointerException("Missing required view with ID: " + editorView.resources.getResourceName(2131430395))
        }
        if (ViewLookup.findChild(2131430396, editorView) as HorizontalScrollView? == null) {
            throw NullPointerException("Missing required view with ID: " + editorView.resources.getResourceName(2131430396))
        }
        val saveButton = ViewLookup.findChild(2131430410, editorView) as Button?
        if (saveButton == null) {
            throw NullPointerException("Missing required view with ID: " + editorView.resources.getResourceName(2131430410))
        }
        // editorView must be a ConstraintLayout; the RadioFormBinding becomes a single nested
        // field of PageBinding.
        val radioFormBinding = RadioFormBinding(editorView as ConstraintLayout, errorText, editTextBinding, currencyText, hintSmall, setTo, periods, tooltip, saveButton)
        val howDoesItWork = ViewLookup.findChild(2131430392, root) as HowDoesItWorkView?
        if (howDoesItWork == null) {
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131430392))
        }
        val progress = ViewLookup.findChild(2131430397, root) as ProgressBar?
        if (progress == null) {
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131430397))
        }
        val shimmerView = ViewLookup.findChild(2131430411, root) as View?
        if (shimmerView == null) {
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131430411))
        }
        // The view must be a ShimmerFrameLayout, or the cast throws ClassCastException.
        val shimmerBinding = ShimmerBinding(shimmerView as ShimmerFrameLayout)
        if (ViewLookup.findChild(2131430412, root) as FragmentContainerView? == null) {
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131430412))
        }
        // root must be a ConstraintLayout. The contactUs FrameLayout here is the container into
        // which StakeAndObbeVikFragment adds its contact fragment.
        return PageBinding(root as ConstraintLayout, contactUs, composeView, categories, content, radioFormBinding, howDoesItWork, progress, shimmerBinding)
    }
}
