package app.compat

/**
 * Fires an event that carries no payload by posting Unit.
 */
fun SingleLiveEvent<Unit>.postUnit() {
    postValue(Unit)
}
