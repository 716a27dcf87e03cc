package mibetra

/**
 * Shared decimal-place count for the mibetra package.
 */
const val DECIMAL_PLACES = 2
