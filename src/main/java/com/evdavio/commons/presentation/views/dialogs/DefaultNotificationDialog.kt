/*
 * A notification dialog that reads its texts, type and flags from the fragment arguments, styles
 * itself by type, and passes button clicks to a listener before dismissing. onCreateView inflates
 * the layout, fills in the values, applies colors and icon, and then wires the clicks. The styling
 * step must come after the value step, because it reads dialogType and useOneButton, which that
 * step writes. The listener is set through either setListener overload and is cleared in
 * onDestroyView, so a recreated view has no listener until one is set again.
 * onNotificationActionClicked gives callers outside the instance the same click handling.
 */
package com.evdavio.commons.presentation.views.dialogs

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import colors.ColorResolver
import app.ui.binding2.FrameTextBinding
import app.sow.PresenterScope
import app.dialogs2.DialogFactory
import app.interactor.InteractorImpl
import app.core.factory.Logger2
import app.recycler.Renderable
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import notifications.NotificationButton

@PresenterScope
class DefaultNotificationDialog : DialogFragment() {

    /**
     * Null when no listener is set. Clicks still dismiss the dialog and only log a warning.
     */
    private var callback: DefaultNotificationDialogListener? = null
    private var _binding: FrameTextBinding? = null
    /**
     * Throws NullPointerException outside the view's lifetime.
     */
    private val binding get() = _binding!!

    /**
     * Assigned only inside arguments?.let, so arguments must be non-null before the view is
     * created, or setDialogStyle fails on the uninitialized property.
     */
    private lateinit var dialogType: DialogType
    /**
     * True when the negative label is blank. setColors then gives the lone positive button the
     * negative styling.
     */
    private var useOneButton: Boolean = false

    var renderables: MutableList<Renderable> = mutableListOf()

    var rendererBuilder: InteractorImpl? = null


    companion object : DialogFactory<DefaultNotificationDialog>(
        DefaultNotificationDialog::class.java
        ) {

        /**
         * Bundle keys read by setValuesAndVisibilities. ARG_TYPE holds a DialogType name, such as
         * "ERROR".
         */
        const val ARG_BUTTON_POSITIVE_TEXT = "button_positive_text"
        const val ARG_BUTTON_NEGATIVE_TEXT = "button_negative_text"
        const val ARG_MESSAGE_TEXT = "message_text"
        const val ARG_MESSAGE_TITLE = "message_title"
        const val ARG_TYPE = "dialog_type"
        const val ARG_SHOW_CLOSE_BUTTON = "show_close_button"
        const val ARG_CANCELLABLE = "cancellable"

        /**
         * Runs the listener of [button] and closes [dialog], as the dialog's own buttons do; [text]
         * is the button's label, for the log.
         */
        fun onNotificationActionClicked(dialog: DefaultNotificationDialog, button: NotificationButton, text: String?, view: View) {
            // Falls back to the enum name when no label is given, for example "POSITIVE click
            // received".
            Logger2.appLogger.debug("${text ?: button.name} click received (dialog tag: `${dialog.tag}`)")
            when (button) {
                NotificationButton.POSITIVE -> dialog.callback?.onPositiveClick()
                NotificationButton.NEGATIVE -> dialog.callback?.onNegativeClick()
                // Close runs no callback and only dismisses.
                NotificationButton.CLOSE -> Unit
            }
            dialog.dismiss()
        }
    }

    /**
     * Both methods default to no-ops, so an implementer overrides only the clicks it cares about.
     */
    interface DefaultNotificationDialogListener {
        fun onPositiveClick() {}

        fun onNegativeClick() {}
    }

    enum class DialogType {
        SUCCESS, INFO, WARNING, ERROR
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // 2131624200 is the compiled id of the dialog's layout resource
        _binding = FrameTextBinding.bind(inflater.inflate(2131624200, container, false))

        // Must run first: it sets useOneButton and dialogType, which setDialogStyle reads next.
        setValuesAndVisibilities()
        setDialogStyle(dialogType)
        setClickListeners()
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super so that no click can reach a listener after the view is gone.
        callback = null
        _binding = null
        super.onDestroyView()
    }

    // Arguments are compiled resource ids: dialog background, positive button background,
    // positive text color, negative button background, negative text color; then the icon.
    private fun setDialogStyle(dialogType: DialogType) {
        when (dialogType) {
            DialogType.SUCCESS -> {
                setColors(
                    2131231632,
                    2131231152,
                    2131101707,
                    2131231153,
                    2131101708
                )
                setIcon(2131232413)
            }
            DialogType.INFO -> {
                setColors(
                    2131231630,
                    2131231142,
                    2131101698,
                    2131231143,
                    2131101699
                )
                setIcon(2131232412)
            }
            DialogType.WARNING -> {
                setColors(
                    2131231633,
                    2131231155,
                    2131101710,
                    2131231156,
                    2131101711
                )
                setIcon(2131232414)
            }
            DialogType.ERROR -> {
                setColors(
                    2131231629,
                    2131231140,
                    2131101696,
                    2131231141,
                    2131101697
                )
                setIcon(2131232411)
            }
        }
    }

    private fun setValuesAndVisibilities() {
        arguments?.let { args ->
            binding.secondText.text = args.getString(ARG_BUTTON_POSITIVE_TEXT)
            // A blank or missing negative label switches the dialog to a single button instead of
            // showing an empty one.
            args.getString(ARG_BUTTON_NEGATIVE_TEXT).let { text ->
                if (text.isNullOrBlank()) {
                    useOneButton = true
                } else {
                    binding.dialogButtonNegative.text = text
                }
            }
            binding.thirdText.let {
                it.text = args.getString(ARG_MESSAGE_TEXT)
                // Lets a long message scroll inside the TextView.
                it.movementMethod = ScrollingMovementMethod()
            }
            args.getString(ARG_MESSAGE_TITLE).let { title ->
                if (title.isNullOrBlank()) {
                    // With no title, zero text size and zero padding leave only the top icon
                    // drawable, with no gap beneath it.
                    binding.bottomText.textSize = 0f
                    binding.bottomText.compoundDrawablePadding = 0
                } else {
                    binding.bottomText.text = title
                }
            }

            // A missing type falls back to INFO. A name that is not a DialogType makes valueOf
            // throw IllegalArgumentException.
            dialogType = args.getString(ARG_TYPE)?.let { DialogType.valueOf(it) } ?: DialogType.INFO
            // getBoolean defaults to false, so the close button stays as the layout defines it
            // unless the flag is true.
            if (args.getBoolean(ARG_SHOW_CLOSE_BUTTON)) {
                binding.dialogCloseButton.makeVisible()
            }
            // With the flag absent this is false, so back presses and outside touches do not close
            // the dialog.
            isCancelable = args.getBoolean(ARG_CANCELLABLE)
        }
    }

    private fun setClickListeners() {
        // Captures the tag once, when the listeners are wired.
        val dialogInfoForLogs = "(dialog tag: `$tag`)"
        binding.secondText.setOnClickListener {
            callback?.let { callback ->
                Logger2.appLogger.debug("Positive click received $dialogInfoForLogs")
                callback.onPositiveClick()
            } ?: run {
                Logger2.appLogger.warn("There is no listener set $dialogInfoForLogs")
            }
            // Dismisses whether or not a listener handled the click.
            dismiss()
        }
        binding.dialogButtonNegative.setOnClickListener {
            callback?.let { callback ->
                Logger2.appLogger.debug("Negative click received $dialogInfoForLogs")
                callback.onNegativeClick()
            } ?: run {
                Logger2.appLogger.warn("There is no listener set $dialogInfoForLogs")
            }
            dismiss()
        }
        // Closes without notifying the listener.
        binding.dialogCloseButton.setOnClickListener {
            dismiss()
        }
    }

    private fun setColors(
        background: Int,
        backgroundButtonPositive: Int,
        colorButtonPositiveText: Int,
        backgroundButtonNegative: Int,
        colorButtonNegativeText: Int
    ) {
        binding.bottomFrame.setBackgroundResource(background)
        // Example: for INFO with no negative label, the positive button gets the INFO negative
        // background and negative text color, and the negative button is hidden.
        if (useOneButton) {
            binding.secondText.let {
                it.setBackgroundResource(backgroundButtonNegative)
                it.setTextColor(ColorResolver.resolveColor(requireContext(), colorButtonNegativeText))
            }
            binding.dialogButtonNegative.makeGone()
        } else {
            binding.secondText.let {
                it.setBackgroundResource(backgroundButtonPositive)
                it.setTextColor(ColorResolver.resolveColor(requireContext(), colorButtonPositiveText))
            }
            binding.dialogButtonNegative.let {
                it.setBackgroundResource(backgroundButtonNegative)
                it.setTextColor(ColorResolver.resolveColor(requireContext(), colorButtonNegativeText))
            }
        }
    }

    /**
     * Places the icon in the top slot, above the title text.
     */
    private fun setIcon(iconRes: Int) {
        binding.bottomText.setCompoundDrawablesWithIntrinsicBounds(
            0,
            iconRes,
            0,
            0
        )
    }

    /**
     * Returns the dialog itself, so the call can be chained after creation.
     */
    fun setListener(listener: DefaultNotificationDialogListener) = apply {
        this.callback = listener
    }

    fun setListener(
        onPositiveClicked: () -> Unit,
        onNegativeClicked: () -> Unit = {},
    ) = apply {
        // Wraps the two lambdas in a listener. Negative clicks default to doing nothing.
        this.callback = object : DefaultNotificationDialogListener {
            override fun onPositiveClick() {
                onPositiveClicked.invoke()
            }

            override fun onNegativeClick() {
                onNegativeClicked.invoke()
            }
        }
    }
}
