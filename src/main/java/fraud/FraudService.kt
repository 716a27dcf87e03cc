package fraud

import reactive.ReactiveSource

/**
 * Starts, refreshes and reads the fraud blackbox string, which may be null.
 */
internal interface FraudService {
    fun start()
    fun refresh()
    val blackbox: String?
    fun blackboxObservable(): ReactiveSource<String?>
}
