package actions

/** An action that is handed on as it is: its result carries the action itself. */
open class ForwardAction : Action
