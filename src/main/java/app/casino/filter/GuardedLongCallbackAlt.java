/*
 * Works the same way as GuardedLongCallback. Invoke builds a FavouriteItemEvent.OnGameClick from
 * id and passes it to onAction only when enabled is false, and returns Unit in both cases.
 */
package app.casino.filter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GuardedLongCallbackAlt implements Function0<Unit> {
    public final boolean enabled;
    public final Function1 onAction;
    public final long id;

    public GuardedLongCallbackAlt(long id, Function1 onAction, boolean enabled) {
        this.enabled = enabled;
        this.onAction = onAction;
        this.id = id;
    }

    @Override
    public final Unit invoke() {
        if (!enabled) {
            FavouriteItemEvent.OnGameClick localEvent = new FavouriteItemEvent.OnGameClick(id);
            onAction.invoke(localEvent);
        }
        return Unit.INSTANCE;
    }
}
