package work

/** A unit of work handed to a merged callback: [perform] runs it and gives its result. */
interface WorkItem {
    fun perform(): Any?
}
