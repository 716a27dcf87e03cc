package mappers

import actions.Action
import actions.ValueAction
import results.ValueResult

/**
 * Maps an action to its result: a ValueAction's value, any other action handed on as the value. [kind] is
 * the branch index its callers pass.
 */
class ActionToResult(val kind: Int) : (Any?) -> Any? {
    override fun invoke(action: Any?): Any? = when (action) {
        is ValueAction -> ValueResult(action.value)
        else -> ValueResult(action as Action)
    }
}
