package obrevo.usecase

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class CountDownEmitter(private val durationMillis: Long) {

    // Emits the remaining milliseconds once per second until the end time has passed.
    suspend operator fun invoke(collector: FlowCollector<Long>) {
        val endTimeMillis = System.currentTimeMillis() + durationMillis
        // Runs at least once, so a zero or negative duration still emits 0; the last emitted value
        // is always 0.
        do {
            val currentTimeMillis = System.currentTimeMillis()

            collector.emit(
                maxOf(endTimeMillis - currentTimeMillis, 0L),
            )
            delay(1000L)
        } while (endTimeMillis > currentTimeMillis)
    }
}
