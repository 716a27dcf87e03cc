package braratro

/**
 * Lets BraraTro and Overview expose events without callers knowing the section type.
 */
interface HasEvents {
    val events:List<Event>
}
