/*
 * Runs two stored callbacks in a fixed order. It first passes the stored SortingMethod to
 * onSortingChange, then calls onDone, and returns Unit.
 */
package app.raf.referrals;

import com.evdavio.raf.v2.data.model.SortingMethod;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SortingChangeCallback implements Function0 {
    public final Function1 onSortingChange;
    public final SortingMethod sortingMethod;
    public final Function0 onDone;

    public SortingChangeCallback(Function1 function1, SortingMethod sortingMethod, Function0 function0) {
        this.onSortingChange = function1;
        this.sortingMethod = sortingMethod;
        this.onDone = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Runs first. If it throws, onDone is skipped because nothing here catches the exception.
        this.onSortingChange.invoke(this.sortingMethod);
        // Runs only after the sorting callback has returned normally.
        this.onDone.invoke();
        return Unit.INSTANCE;
    }
}
