/*
 * Click callback that wraps id in a FavouriteItemEvent.OnGameClick and hands it to onAction only
 * while enabled is false. When enabled is true, invoke does nothing and returns Unit.
 */
package app.casino.filter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GuardedLongCallback implements Function0<Unit> {
    public final boolean enabled;
    public final Function1 onAction;
    public final long id;

    public GuardedLongCallback(long id, Function1 onAction, boolean enabled) {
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
