/*
 * Holds the InputMode in snapshot state under structural equality, so writing an equal mode is not
 * a change; mode reads back its raw int.
 */
package app.ui.input

import androidx.compose.runtime.ParcelableSnapshotMutableState
import androidx.compose.ui.input.InputMode
import state.EqualityPolicy
import state.StateFactory

public class InputModeState(mode: InputMode) : InputModeProvider {
    public val modeState: ParcelableSnapshotMutableState<InputMode> =
        StateFactory.mutableStateOf(mode, EqualityPolicy.structural)

    public override val mode: Int
        get() = modeState.value.value
}
