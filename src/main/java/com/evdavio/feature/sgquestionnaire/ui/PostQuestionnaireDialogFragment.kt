/*
 * Shows the outcome of a questionnaire submission as a dialog. newInstance stores a
 * QuestionnaireDialogData through setData, and both the dialog type and the negative listener read
 * it back with getData.
 */
package com.evdavio.feature.sgquestionnaire.ui

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.evdavio.commons.presentation.views.dialogs.BVDialogFragment

class PostQuestionnaireDialogFragment : BVDialogFragment() {
    /**
     * Falls back to SUCCESS when no data is stored or when isError is false.
     */
    override val type
        get() = if (getData<QuestionnaireDialogData>()?.isError == true) DialogType.ERROR else DialogType.SUCCESS

    /**
     * Posts an empty result under the stored request key; with no key, nothing is posted and no
     * listener is told.
     */
    override var negativeListener: ((DialogFragment) -> Unit)? = {
        getData<DialogData>()?.requestKey?.let { key -> parentFragmentManager.setFragmentResult(key, Bundle.EMPTY) }
    }

    companion object {
        /**
         * Bundle.getBoolean returns false when the bundle has no IS_ERROR entry.
         */
        fun isError(arg: Bundle): Boolean = arg.getBoolean("IS_ERROR")

        fun newInstance(isError: Boolean, buttonText: String, messageText: String, requestKey: String?) =
            PostQuestionnaireDialogFragment().apply {
                setData(QuestionnaireDialogData(isError = isError, buttonText = buttonText, messageText = messageText, requestKey = requestKey))
            }
    }

    /**
     * buttonText is not kept as a property of its own; it is passed up only as the positive button
     * label.
     */
    class QuestionnaireDialogData(
        val isError: Boolean,
        buttonText: String,
        override val messageText: String,
        override val requestKey: String?
    ) : DialogData(
        buttonPositiveText = buttonText,
    )
}
