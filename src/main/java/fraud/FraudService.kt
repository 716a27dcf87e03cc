/*
 * Starts and refreshes a device blackbox string and reads it, either directly or as a Single.
 */
package fraud

import io.reactivex.Single as ReactiveSource

interface FraudService {
    fun start()
    fun refresh()
    val blackbox: String?
    fun blackboxObservable(): ReactiveSource<String?>
}
