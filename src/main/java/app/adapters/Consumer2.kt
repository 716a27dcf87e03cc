package app.adapters

import app.callbacks5.ViewActionDispatcher
import io.reactivex.functions.Consumer

/** Rx consumer that hands each value to its dispatcher; [kind] numbers the merged lambda as its callers do. */
class Consumer2(val target: Any, val kind: Int) : Consumer<Any?> {
    override fun accept(value: Any?) {
        (target as ViewActionDispatcher).invoke(value)
    }
}
