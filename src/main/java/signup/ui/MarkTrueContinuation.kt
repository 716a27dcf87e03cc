/*
 * A suspend function object that sets the given `showSummary` state to true each time it runs; it
 * does not use the coroutine scope it receives.
 */
package signup.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class MarkTrueContinuation(private val showSummary: MutableState<Boolean>) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        showSummary.value = true
    }
}
