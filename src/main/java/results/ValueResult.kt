package results

/** The result of an action: the value it carried. */
data class ValueResult(val value: Any?)
