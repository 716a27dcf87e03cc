/*
 * Groups a signature matcher detector, call round builder, permanent mocker and nine
 * JvmMockKGateway-typed values into one data class with read-only properties and generated equals,
 * hashCode and copy.
 */
package callrecorder

import io.mockk.impl.JvmMockKGateway

data class CallRecorderFactories(
    val signatureMatcherDetector: SignatureMatcherDetector,
    val callRoundBuilder: CallRoundBuilder,
    val childHinter: JvmMockKGateway.k,
    val verifier: JvmMockKGateway.l,
    val permanentMocker: PermanentMocker,
    val verificationCallSorter: JvmMockKGateway.n,
    val answeringState: JvmMockKGateway.o,
    val stubbingState: JvmMockKGateway.p,
    val verifyingState: JvmMockKGateway.q,
    val exclusionState: JvmMockKGateway.f,
    val stubbingAwaitingAnswerState: JvmMockKGateway.g,
    val safeLoggingState: JvmMockKGateway.h
)
