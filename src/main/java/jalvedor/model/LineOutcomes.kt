package jalvedor.model

/**
 * Element type is unchecked, and without equals, instances compare by identity.
 */
class LineOutcomes(val lineOutcomes: ArrayList<*>) {
    /** The push listener hands its mapped outcomes over under this name. */
    constructor(outcomes: List<*>) : this(ArrayList(outcomes))
}
