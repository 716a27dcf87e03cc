package app.pelladex

/**
 * The elements of legs are untyped, so collectors must cast them.
 */
data class PellaDexOutcomeCreationStarted(val legs: ArrayList<*>, val price: String, val isBuildMultiple: Boolean) : PellaDexEvent() {
    /** The legs, under the name MainActivity reads. */
    val selections: ArrayList<*> get() = legs
}
