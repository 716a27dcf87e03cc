package app.usecase

import ru.b_2

open class StateHolder {
    /**
     * Built once when the holder is constructed; each instance gets its own.
     */
    val locationService = b_2()
}
