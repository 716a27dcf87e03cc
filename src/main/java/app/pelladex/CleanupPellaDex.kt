package app.pelladex

/**
 * This is not a PellaDexEvent, so launchEvent cannot emit it. isSilent defaults to false.
 */
data class CleanupPellaDex(val isSilent: Boolean = false)
