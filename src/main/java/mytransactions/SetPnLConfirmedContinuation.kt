package mytransactions

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SetPnLConfirmedContinuation(
    private val repository: MyTransactionsRepository, completion: Continuation<Any?>?
) : ContinuationImpl(completion){
    var result: Any? = null
    var savedRepository: MyTransactionsRepository? = null
    var label = 0

    /**
     * Stores the Result wrapper itself, not its unwrapped value, then re-enters setPnLConfirmed
     * with this continuation.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sign bit flags a resumption so the repository call continues its state machine
        this.label = label or Int.MIN_VALUE
        return repository.setPnLConfirmed(this)
    }
}
