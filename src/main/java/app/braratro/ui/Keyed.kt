package app.braratro.ui

/**
 * Gives an identity key. BraraTroUiState supplies a Long key, and that key is part of its
 * equality.
 */
interface Keyed {
    val key: Any
}
