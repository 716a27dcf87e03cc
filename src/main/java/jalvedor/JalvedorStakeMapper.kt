package jalvedor

import io.reactivex.Observer
import java.util.concurrent.atomic.AtomicInteger

/**
 * A queue-draining observer as ProtoChecks.drainLoop reads it: whether its source is [done] (and
 * with which [error]), whether it was [cancelled], the pending-work counter [wip], and how a value
 * is handed to the downstream observer ([emit]).
 */
interface JalvedorStakeMapper {
    val done: Boolean
    val cancelled: Boolean
    val error: Throwable?
    val wip: AtomicInteger

    fun emit(observer: Observer<Any?>, value: Any)
}
