/*
 * Click action that flips the Boolean held in a Compose MutableState. The kind is stored, but both
 * branches perform the same flip.
 */
package app.competitions.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleAction implements Function0 {
    public final int kind;
    public final MutableState state;

    public ToggleAction(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // The state must hold a non-null Boolean, because any other value fails the cast
                // and null fails when unboxed. Writing through setValue lets Compose observe the
                // new value.
                state.setValue(!((Boolean) state.getValue()));
                return Unit.INSTANCE;
            }
            default: {
                state.setValue(!((Boolean) state.getValue()));
                return Unit.INSTANCE;
            }
        }
    }
}
