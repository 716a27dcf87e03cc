package app.compat

/**
 * Fires an event that carries no payload by posting Unit.
 */
fun SingleLiveEvent<Unit>.postUnit() {
    postValue(Unit)
}

/** postUnit's call form with the event passed in (callers written against the static form). */
@JvmName("postUnitTo")
fun postUnit(event: SingleLiveEvent<Unit>) {
    event.postUnit()
}
