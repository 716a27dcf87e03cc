package elrevia

/**
 * Jalvedor event that carries the chosen odd as a string.
 */
data class SelectedOdd(val selectedOdd: String) : JalveDorEvent
