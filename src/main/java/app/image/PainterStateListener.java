/*
 * Routes an AsyncImagePainter state to one of three optional callbacks by checking its subtype,
 * passing the state itself and returning Unit. A null callback means that state is ignored.
 */
package app.image;

import coil.compose.AsyncImagePainter;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PainterStateListener implements Function1 {
    public final Function1 $onStart;
    public final Function1 $onSuccess;
    public final Function1 $onError;

    public PainterStateListener(Function1 onStart, Function1 onSuccess, Function1 onError) {
        this.$onStart = onStart;
        this.$onSuccess = onSuccess;
        this.$onError = onError;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object stateArg) {
        // A non-null argument that is not an AsyncImagePainter.a_2 fails this cast. A null
        // argument passes the cast, matches no instanceof check and so throws
        // NoWhenBranchMatchedException.
        AsyncImagePainter.a_2 state = (AsyncImagePainter.a_2) stateArg;
        if (state instanceof AsyncImagePainter.a_2.c_2) {
            Function1 listener = this.$onStart;
            if (listener != null) {
                listener.invoke(state);
            }
        } else if (state instanceof AsyncImagePainter.a_2.d_2) {
            Function1 listener = this.$onSuccess;
            if (listener != null) {
                listener.invoke(state);
            }
        } else if (state instanceof AsyncImagePainter.a_2.b_2) {
            Function1 listener = this.$onError;
            if (listener != null) {
                listener.invoke(state);
            }
        } else if (!(state instanceof AsyncImagePainter.a_2.a_3)) {
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
