package selections

/** The bet builder's selections and legs changed (MainActivity posts empty lists once the built outcome is added). */
class SelectionsUpdatedEvent(
    val selections: List<Any?>,
    val legs: List<Any?>,
    val price: String?
)
