/*
 * Passes each call to FraudForceManager along with the stored context, and starts it with network
 * calls turned off.
 */
package fraud

import android.content.Context
import com.iovation.mobile.android.FraudForceConfiguration
import com.iovation.mobile.android.FraudForceManager
import io.reactivex.Single as ReactiveSource

internal class FraudServiceImpl(
    private val context: Context
) : FraudService {

    override fun start() {
        // Built with network calls disabled.
        val configuration = FraudForceConfiguration.Builder().enableNetworkCalls(false).build()
        FraudForceManager.initialize(configuration, context)
    }

    override fun refresh() {
        FraudForceManager.refresh(context)
    }

    override val blackbox: String?
        get() = FraudForceManager.getBlackbox(context)

    /**
     * fromCallable reads the blackbox when someone subscribes, not when the Single is made. A null
     * value makes the Single fail with NullPointerException.
     */
    override fun blackboxObservable(): ReactiveSource<String?> =
        ReactiveSource.fromCallable { blackbox }
}
