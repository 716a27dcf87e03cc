/*
 * Click callback with no guard: every invoke builds a new FavouriteItemEvent.OnFavClick from the
 * captured id and enabled flag and passes it to onSelect.
 */
package app.casino.filter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectionCallback implements Function0<Unit> {
    public final Function1 onSelect;
    public final long id;
    public final boolean enabled;

    public SelectionCallback(long id, Function1 onSelect, boolean enabled) {
        this.onSelect = onSelect;
        this.id = id;
        this.enabled = enabled;
    }

    @Override
    public final Unit invoke() {
        FavouriteItemEvent.OnFavClick localEvent = new FavouriteItemEvent.OnFavClick(id, enabled);
        onSelect.invoke(localEvent);
        return Unit.INSTANCE;
    }
}
