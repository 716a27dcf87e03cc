package selection

/** Picks the value that an object holds, such as the payload of a record. */
interface ValueSelector {
    fun apply(value: Any): Any?
}
