/*
 * Wraps two composable calls as a function of a Composer and a boxed Integer, choosing by id. Id 0
 * draws a history list item card and any other id draws a search field. The stored ActionHandler
 * is cast to Function0 or Function1 depending on the branch, so it must implement whichever type
 * the chosen composable takes.
 */
package app.composables;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.compose.sections.CountryCodePickerKt;
import handlers.ActionHandler;

import com.evdavio.feature.obrevo.ui.viewmodels.HistoryItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListenerLambda implements Function2 {
    public final int id;

    public final ActionHandler listener;

    public final Object arg2;

    public final Object arg;
    public final int flags;

    /**
     * The first int is flags and the second is id. The listener, arg and arg2 are assigned by name
     * rather than by parameter position.
     */
    public ListenerLambda(int i, int i2, ActionHandler listener, Object obj, Object obj2) {
        this.id = i2;
        this.arg = obj;
        this.arg2 = obj2;
        this.listener = listener;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = id;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                int a = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                HistoryComposables.ListItemCard((HistoryItem.HistoryEntry) arg, (Function2) arg2, (Function0) listener, composer, a);
                return Unit.INSTANCE;
            default:
                int a2 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // Both arg and arg2 are cast to String in this branch, and the changed value comes
                // first in the argument list.
                CountryCodePickerKt.SearchField(a2, composer, (String) arg, (String) arg2, (Function1) listener);
                return Unit.INSTANCE;
        }
    }
}
