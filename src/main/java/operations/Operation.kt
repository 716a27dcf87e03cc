package operations

/** A piece of work a merged callback runs on request; [execute] gives its result. */
interface Operation {
    fun execute(): Any?
}
