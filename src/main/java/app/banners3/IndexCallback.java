/*
 * Binds a fixed index to a one-argument callback, yielding a no-argument action that passes that
 * index to the callback, boxed as an Integer, and returns Unit.
 */
package app.banners3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexCallback implements Function0 {
    public final Function1 $onSelect;
    public final int $index;

    public IndexCallback(Function1 onSelect, int index) {
        this.$onSelect = onSelect;
        this.$index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.$onSelect.invoke(Integer.valueOf(this.$index));
        return Unit.INSTANCE;
    }
}
