/*
 * Holds the suspended state of PlaceBetUseCase.getDelayedBetStatus (request, pending status, step
 * label and last result) and resumes it by calling that method again with this object.
 */
package app.jalvedor

import com.evdavio.apiclient.data.models.jalvedor.placebets.PlaceBetsRequestModel
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [PlaceBetUseCase.getDelayedBetStatus]; keeps its state between suspensions.
 */
class DelayedBetStatusContinuation(
    val useCase: PlaceBetUseCase,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var request: PlaceBetsRequestModel? = null
    var pendingStatus: Any? = null
    var label = 0
    var result: Any? = null
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // ORing in Int.MIN_VALUE sets only the sign bit, so the lower bits of label, the step
        // number, survive into the resumed call.
        this.label = this.label or Int.MIN_VALUE
        return useCase.getDelayedBetStatus(null, 0, this)
    }

}
