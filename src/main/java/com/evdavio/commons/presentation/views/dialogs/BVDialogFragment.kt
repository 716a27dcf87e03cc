/*
 * Shows a dialog configured by a Parcelable DialogData kept in the fragment arguments, and builds
 * its views once the view exists. Property getters resolve each text from a literal string first
 * and a string resource second, and type drives the icon, background, tint and button styles.
 * Buttons are created in code, and only for texts that resolve to non-null. Clicks go to
 * replaceable listeners whose defaults publish a Boolean result on the activity's fragment manager
 * under the request key and then dismiss. Callers read that result with isPositiveButtonPressed.
 */
package com.evdavio.commons.presentation.views.dialogs

import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Parcelable
import android.text.method.LinkMovementMethod
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.livedata.extensions.makeGone
import app.livedata.extensions.updateVisibility
import com.evdavio.commons.R
import com.evdavio.commons.databinding.BvDialogFragmentBinding
import kotlinx.parcelize.Parcelize

/*
    BVDialogFragment displays a dialog with a title, message, optional custom view and buttons,
    styled by its type. Button clicks are reported to the activity as a fragment result
    when a request key is set.
*/
open class BVDialogFragment :
    BindingDialogFragment<BvDialogFragmentBinding>(BvDialogFragmentBinding::inflate) {

    // By default both buttons report their result and dismiss the dialog
    open var positiveListener: ((DialogFragment) -> Unit)? = {
        setFragmentResult(true)
        dismiss()
    }
    /**
     * The default negative action reports false, so a receiver can tell this apart from the
     * positive action, which reports true.
     */
    open var negativeListener: ((DialogFragment) -> Unit)? = {
        setFragmentResult(false)
        dismiss()
    }

    //region Data Parsing & Configuration
    @Parcelize
    open class DialogData(
        open val buttonNegativeText: String? = null,
        open val messageText: String? = null,
        open val buttonPositiveText: String? = null,
        open val title: String = "",
        open val type: DialogType = DialogType.INFO,
        open val cancellable: Boolean = false,
        open val showCloseButton: Boolean = false,
        open val showDialogIcon: Boolean = true,
        open val customViewResId: Int? = null,
        open val requestKey: String? = null,
        open val html: Boolean = false,
        open val titleStringRes: Int? = null,
        open val messageStringRes: Int? = null,
        open val buttonNegativeStringRes: Int? = null,
        open val buttonPositiveStringRes: Int? = null
    ) : Parcelable

    @Parcelize
    enum class DialogType : Parcelable {
        SUCCESS,
        INFO,
        WARNING,
        ERROR
    }

    /**
     * Returns null when there are no arguments or no entry under the key, and T is chosen by the
     * caller's expected type.
     */
    fun <T : DialogData> getData(): T? = arguments?.getParcelable<T>(ARG_DATA_KEY)

    /**
     * Replaces the whole arguments bundle, so any other arguments are dropped; the fragment
     * library only accepts new arguments before the fragment's state is saved.
     */
    fun setData(data: DialogData) {
        arguments = bundleOf(ARG_DATA_KEY to data)
    }

    private val dataArgs: BVDialogFragment.DialogData?
        get() = getData()

    // An empty title falls back to the title string resource when one is set
    open val title: String?
        get() = dataArgs?.title?.takeUnless { it.isEmpty() && dataArgs?.titleStringRes != null }
            ?: dataArgs?.titleStringRes?.let { getString(it) }

    /**
     * A literal text wins over its resource, so messageText "Hi" with messageStringRes set yields
     * "Hi"; null is returned only when both are unset.
     */
    open val message: String?
        get() = dataArgs?.messageText ?: dataArgs?.messageStringRes?.let { getString(it) }

    open val positiveText: String?
        get() = dataArgs?.buttonPositiveText ?: dataArgs?.buttonPositiveStringRes?.let { getString(it) }

    open val negativeText: String?
        get() = dataArgs?.buttonNegativeText ?: dataArgs?.buttonNegativeStringRes?.let { getString(it) }

    open val type: DialogType
        get() = dataArgs?.type ?: DialogType.INFO

    open val isCancellable: Boolean
        get() = dataArgs?.cancellable ?: false

    open fun showCloseButton(): Boolean = dataArgs?.showCloseButton ?: false

    /**
     * Returns false when no data is set, even though a DialogData built with defaults asks for the
     * icon.
     */
    open fun showDialogIcon(): Boolean = dataArgs?.showDialogIcon ?: false

    /**
     * Each read inflates a fresh view, so updateUI reads it only once to avoid adding duplicates.
     */
    open val customView: View?
        get() = dataArgs?.customViewResId?.let { inflateCustomView(it) }

    open fun fromHtml(): Boolean = dataArgs?.html ?: false
    //endregion

    //region Lifecycle Methods
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Window layout and padding are applied here because the dialog and its window exist by
        // the time the view is created.
        super.onViewCreated(view, savedInstanceState)

        // Stretch the dialog window to full width
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog?.window?.decorView?.setPadding(
            resources.getDimensionPixelSize(R.dimen.dialog_padding),
            resources.getDimensionPixelSize(R.dimen.dialog_padding),
            resources.getDimensionPixelSize(R.dimen.dialog_padding),
            resources.getDimensionPixelSize(R.dimen.dialog_padding)
        )
        // Outside taps never close the dialog, even when it is cancellable; setCancelable in
        // updateUI governs only the back press.
        dialog?.setCanceledOnTouchOutside(false)

        updateUI()
    }

    /**
     * The listeners are dropped once the view is gone, so the lambdas and whatever they capture
     * are released; clicks use safe calls and then do nothing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        positiveListener = null
        negativeListener = null
    }
    //endregion

    //region UI Methods
    open fun updateUI() = with(binding) {
        // Set cancelable behavior from data
        this@BVDialogFragment.setCancelable(this@BVDialogFragment.isCancellable)

        // Set title
        dialogTitle.setOrGone(this@BVDialogFragment.title)

        // Set message
        this.primaryText.apply {
            // When HTML is on, LinkMovementMethod makes links tappable; otherwise
            // ScrollingMovementMethod lets long plain text scroll inside the view.
            setOrGone(this@BVDialogFragment.message, this@BVDialogFragment.fromHtml())
            movementMethod = if (this@BVDialogFragment.fromHtml()) LinkMovementMethod.getInstance() else ScrollingMovementMethod()
        }

        // inflateCustomView only borrows imageContainer for layout params without attaching, so
        // the explicit addView is required.
        this@BVDialogFragment.customView?.let { customView ->
            imageContainer.addView(customView)
        }

        // Set icon and background based on type
        if (showDialogIcon()) dialogIcon.setImageResource(this@BVDialogFragment.type.toIcon()) else dialogIcon.makeGone()
        innerScroll.setBackgroundResource(this@BVDialogFragment.type.toBackground())

        // Set close button visibility, tint based on type and click handling
        dialogCloseButton.apply {
            updateVisibility(this@BVDialogFragment.showCloseButton(), false)
            imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(requireContext(), this@BVDialogFragment.type.toColor())
            )
            // The close button dismisses without a fragment result, so neither listener runs and
            // receivers get nothing.
            setOnClickListener { dismiss() }
        }

        // Add buttons only if text is provided
        negativeText?.let {
            // The negative button is added before the positive one, so it comes first in
            // contentLayout; the same style value is passed as a theme overlay and as the default
            // style attribute.
            contentLayout.addView(
                Button(
                    ContextThemeWrapper(context, this@BVDialogFragment.type.toNegativeButtonStyle()),
                    null,
                    this@BVDialogFragment.type.toNegativeButtonStyle()
                ).apply {
                    setOnClickListener { negativeListener?.invoke(this@BVDialogFragment) }
                    text = it
                }
            )
        }
        positiveText?.let {
            contentLayout.addView(
                Button(
                    ContextThemeWrapper(context, this@BVDialogFragment.type.toPositiveButtonStyle()),
                    null,
                    this@BVDialogFragment.type.toPositiveButtonStyle()
                ).apply {
                    setOnClickListener { positiveListener?.invoke(this@BVDialogFragment) }
                    text = it
                }
            )
        }
    }

    fun inflateCustomView(resId: Int): View = layoutInflater.inflate(resId, binding.imageContainer, false)
    //endregion

    open fun setFragmentResult(isPositiveClicked: Boolean, args: Bundle = Bundle(0)) {
        // Without a request key nothing is published. The default args is a new empty Bundle on
        // each call.
        dataArgs?.requestKey?.let { requestKey ->
            args.putBoolean(BUNDLE_KEY_RESULT, isPositiveClicked)
            // A receiver must listen on the activity's fragment manager with the same key, and
            // when the fragment has no activity the result is lost.
            activity?.supportFragmentManager?.setFragmentResult(requestKey, args)
        }
    }

    companion object {
        private const val ARG_DATA_KEY = "ARG_DATA_KEY"

        fun createDialog(
            data: DialogData,
            positiveListener: ((DialogFragment) -> Unit)? = null,
            negativeListener: ((DialogFragment) -> Unit)? = null
        ): BVDialogFragment = BVDialogFragment().apply {
            // A null listener keeps the default, while a non-null one replaces it entirely, so a
            // custom listener must dismiss the dialog and report a result itself.
            setData(data)
            positiveListener?.let { this.positiveListener = it }
            negativeListener?.let { this.negativeListener = it }
        }

        private const val BUNDLE_KEY_RESULT = "BUNDLE_KEY_RESULT"

        fun isPositiveButtonPressed(result: Bundle): Boolean {
            // Returns false when the key is absent, so a bundle with no result reads as a negative
            // click.
            return result.getBoolean(BUNDLE_KEY_RESULT, false)
        }
    }
}
