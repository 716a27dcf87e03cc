/*
 * Thin wrappers that read an AutofillValue's kind and write autofill id, hints and type onto a
 * ViewStructure, each delegating straight to the platform call.
 */
package autofill

import android.view.ViewStructure
import android.view.autofill.AutofillId
import android.view.autofill.AutofillValue

internal object AutofillValueHelper {
    fun getAutofillId(structure: ViewStructure): AutofillId? = structure.autofillId

    fun isDate(value: AutofillValue): Boolean = value.isDate

    fun isList(value: AutofillValue): Boolean = value.isList

    fun isText(value: AutofillValue): Boolean = value.isText

    fun isToggle(value: AutofillValue): Boolean = value.isToggle

    fun setAutofillHints(
        structure: ViewStructure,
        hints: Array<String>,
    ) {
        structure.setAutofillHints(hints)
    }

    fun setAutofillId(
        structure: ViewStructure,
        parent: AutofillId,
        virtualId: Int,
    ) {
        // Gives the structure a virtual id under the parent's AutofillId, so one view can report
        // several fillable children.
        structure.setAutofillId(parent, virtualId)
    }

    fun setAutofillType(
        structure: ViewStructure,
        type: Int,
    ) {
        structure.autofillType = type
    }

    /**
     * The platform getter throws for non-text values, so check isText first.
     */
    fun getTextValue(value: AutofillValue): CharSequence = value.textValue
}
