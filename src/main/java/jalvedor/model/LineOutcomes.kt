package jalvedor.model

/**
 * Element type is unchecked, and without equals, instances compare by identity.
 */
class LineOutcomes(val lineOutcomes: ArrayList<*>)
