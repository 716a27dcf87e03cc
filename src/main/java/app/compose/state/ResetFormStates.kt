/*
 * On every focus change, shows the dialog and clears the error and loading flags.
 */
package app.compose.state

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

class ResetFormStates(
    private val dialogVisible: MutableState<Boolean>,
    private val errorVisible: MutableState<Boolean>,
    private val loading: MutableState<Boolean>
) : (FocusState) -> Unit {
    /**
     * p1 is never read, so gaining and losing focus reset alike.
     */
    override fun invoke(p1: FocusState) {
        dialogVisible.value = true
        errorVisible.value = false
        loading.value = false
    }
}
