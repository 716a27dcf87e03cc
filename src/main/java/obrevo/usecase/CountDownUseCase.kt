package obrevo.usecase

import kotlinx.coroutines.flow.flow

/**
 * Counts a time-out's remaining time down once a second: each tick as hours:minutes:seconds, then
 * onFinished once it reaches zero.
 */
class CountDownUseCase {
    suspend operator fun invoke(durationMillis: Long, onTick: (String) -> Unit, onFinished: () -> Unit) {
        flow { CountDownEmitter(durationMillis)(this) }.collect { remaining ->
            val seconds = remaining / 1000
            onTick(String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60))
        }
        onFinished()
    }
}
