/*
 * One unit of work in a test dispatcher's queue, kept in a heap that records its position through
 * heap and index. Events order by time first, then by count, so events due at the same time run in
 * count order.
 */
package app.dispatch.test

import heap.HeapIndexed
import heap.HeapNode

/**
 * A dispatched event representing a unit of work scheduled on a [TestDispatcher].
 */
internal class TestDispatchEvent<T>(
    val dispatcher: TestDispatcher,
    val count: Long,
    val time: Long,
    val block: Runnable?,
    val background: Boolean,
    isCancelled: CancellationCheck,
) : Comparable<TestDispatchEvent<*>>, HeapIndexed {

    /**
     * These fields are maintained by the heap that holds the event, not by the event itself.
     */
    override var heap: HeapNode<*>? = null
    @JvmField
    var index = 0
    override fun setIndex(index: Int) {
        this.index = index
    }

    override fun compareTo(other: TestDispatchEvent<*>): Int {
        // Two events with equal time and count compare as 0. The dispatcher, block and background
        // flag never affect the order.
        for (selector in arrayOf(TestDispatchEvent<*>::time, TestDispatchEvent<*>::count)) {
            val diff = selector(this).compareTo(selector(other))
            if (diff != 0) return diff
        }
        return 0
    }

    override fun toString(): String {
        return "TestDispatchEvent(" +
            "time=$time, " +
            "dispatcher=$dispatcher" +
            (if (background) ", background" else "") +
            ")"
    }
}
