package state

/** The state a flow starts from, before anything has been loaded: the index it starts at. */
data class InitialState(val index: Int)
