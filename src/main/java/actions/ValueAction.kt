package actions

/** An action that carries one value; its result carries the same value. */
data class ValueAction(val value: Any?) : Action
