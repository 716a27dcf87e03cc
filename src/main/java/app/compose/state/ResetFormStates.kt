package app.compose.state

import androidx.compose.runtime.MutableState

class ResetFormStates(
    private val dialogVisible: MutableState<Boolean>,
    private val errorVisible: MutableState<Boolean>,
    private val loading: MutableState<Boolean>
) : (U0.y_2) -> Unit {
    /**
     * The argument is ignored; shows the dialog and clears error and loading.
     */
    override fun invoke(p1: U0.y_2) {
        dialogVisible.value = true
        errorVisible.value = false
        loading.value = false
    }
}
