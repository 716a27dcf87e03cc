package callbacks

/** A page that redraws itself when its presenter's data changes. */
interface CallbackBus2 {
    fun onEvent()
}
