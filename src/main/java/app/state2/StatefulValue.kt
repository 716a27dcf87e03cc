package app.state2

import Mu.a_2

/**
 * State is seeded once at construction, so reassigning value later leaves state unchanged.
 */
class StatefulValue<T>(
    var value: Boolean?
) {
    // the subject starts out holding the initial value
    val state: a_2<T> = a_2<T>().also {
        it.a.lazySet(value)
    }
}
