/*
 * Returns a fixed value per kind: Unit for kinds 0 and 2, SpacingToken.INSTANCE for any other kind
 * except 1, and kind 1 throws UnknownKoinContext.
 */
package app.render;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.compose.screen.SpacingToken;

import org.koin.compose.error.UnknownKoinContext;

public final class PellaDexNoopLambda implements Function0 {
    public final int kind;

    public PellaDexNoopLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        try {
            switch (kind) {
                case 0:
                    return Unit.INSTANCE;
                case 1:
                    throw new UnknownKoinContext();
                case 2:
                    return Unit.INSTANCE;
                default:
                    return SpacingToken.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Any throwable from the switch, including the UnknownKoinContext from kind 1, reaches
            // the caller as the original exception, not wrapped in another one.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it, so checked exceptions pass through invoke().
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
