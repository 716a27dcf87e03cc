package app.ui.widgets

import com.evdavio.apiclient.data.models.common.LineChangeModel
import elrevia.NewLine

/**
 * Several small mapping lambdas under one class; [kind] picks the branch. Kind 1 turns a line
 * change pushed for the mini bet slip into the NewLine event that MiniJalvedorReducer applies.
 */
class FilterMapper(val kind: Int) : (Any) -> Any {
    override fun invoke(p1: Any): Any = when (kind) {
        1 -> NewLine(p1 as LineChangeModel)
        else -> throw IllegalArgumentException("FilterMapper kind $kind")
    }
}
