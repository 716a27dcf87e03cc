package mibetra

/**
 * Shared decimal-place count for the mibetra package.
 */
object OddsConstants {
    const val DECIMAL_PLACES = 2
}
