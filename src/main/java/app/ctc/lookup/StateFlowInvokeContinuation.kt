/*
 * Builds the casino header stream for one account. It first fetches the game-start header. If it
 * has one, it emits that header and then the push updates from its progress topic. Consecutive
 * updates are merged, so a rise in awarded codes turns the notification on. Each merged header is
 * then emitted, and a follow-up that hides the notification comes five seconds later unless a
 * newer update arrives first.
 */
package app.ctc.lookup

import com.evdavio.feature.renbelor.casino.domain.models.CtcHeaderModel
import com.evdavio.feature.renbelor.casino.domain.usecases.CasinoStateFlowUseCaseImpl
import app.renbelor.zone.FlowCollectAdapter
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.runningReduce
import app.analytics.catchAndLogAsNonFatal
import app.result.ApiResult2 as ApiResult

class StateFlowInvokeContinuation(
    private val useCase: CasinoStateFlowUseCaseImpl,
    private val accountId: String
) {

        @OptIn(ExperimentalCoroutinesApi::class)
        suspend fun invoke(collector: FlowCollector<CtcHeaderModel?>) {
            val model = when (val result = useCase.ctcRepository.fetchCasinoGameStart(accountId)) {
                is ApiResult.Failure -> null
                is ApiResult.Success -> result.value
            }
            // A Failure maps to null. In that case the collector gets a single null and the stream
            // ends without subscribing to pushes.
            if (model == null) {
                collector.emit(null)
                return
            }

            // runningReduce passes the first header through unchanged and merges each later one
            // with the previous result. flatMapLatest cancels a pending five-second hide when the
            // next merged header arrives.
            val pushes = flow<CtcHeaderModel> { EmitPushesContinuation(model, useCase).invoke(this) }
                .runningReduce { codeA, codeB ->
                    MergeCodeCountContinuation(codeA, codeB).invoke()
                }.flatMapLatest {
                    flow<CtcHeaderModel> { NotificationVisibleContinuation(it).invoke(this) }
                }
            collector.emitAll(pushes)
        }

        class EmitPushesContinuation(
            private val model: CtcHeaderModel,
            private val useCase: CasinoStateFlowUseCaseImpl
        ) {
            suspend fun invoke(collector: FlowCollector<CtcHeaderModel>) {
                collector.emit(model)
                // Without a non-blank topic, only the initial header is emitted. The check also
                // guarantees that the !! below finds a topic.
                if (!model.progressTopic.isNullOrBlank()) {
                    collector.emitAll(
                        FlowCollectAdapter(useCase.ctcRepository.push(model.progressTopic!!), 1)
                            .catchAndLogAsNonFatal()
                    )
                }
            }
        }

        class NotificationVisibleContinuation(private val header: CtcHeaderModel) {

            /** Emits the header and, if its notification is shown, hides it again after five seconds. */
            suspend fun invoke(collector: FlowCollector<CtcHeaderModel>) {
                collector.emit(header)
                if (header.notificationVisible) {
                    delay(5000L)
                    collector.emit(header.copy(notificationVisible = false))
                }
            }
        }

        /** Shows the notification when the newer update carries more awarded codes than the previous one. */
        class MergeCodeCountContinuation(
            private val first: CtcHeaderModel,
            private val second: CtcHeaderModel
        ) {

            /**
             * Example: first has 3 awarded and second has 5, giving first's other fields with 5
             * awarded, second's maximum and the notification on. With 5 then 5, or 5 then 3,
             * second is returned unchanged.
             */
            fun invoke(): CtcHeaderModel =
                (if (first.awardedCodeCount < second.awardedCodeCount) {
                    first.copy(
                            awardedCodeCount = second.awardedCodeCount,
                            maximumCodeCount = second.maximumCodeCount, notificationVisible = true
                    )
                } else {
                    second
                })
        }
    }
