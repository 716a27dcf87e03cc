/*
 * Replays one of two list composables with a Composer, and the constructor overload fixes which
 * one. The list-and-callbacks form sets id 0 and calls PortalCardsColumn. The codes-state form
 * sets id 1 and calls ZoneList. Both forms share the same fields, so state and modifier hold two
 * callbacks in the first case and translations and a Modifier in the second.
 */
package app.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.calritro.CodesState;
import app.calritro.MyCodesModel;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.brinerex.ui.ZoneListKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SectionLambda implements Function2 {
    public final int id;
    public final Object data;
    public final Object state;
    public final Object modifier;
    public final Function1 onSelect;
    public final int flags;

    /**
     * Stores function0 in state and function02 in modifier, and they are passed back to
     * PortalCardsColumn in that same order.
     */
    public SectionLambda(List list, Function1 function1, Function0 function0, Function0 function02, int i) {
        this.id = 0;
        this.data = list;
        this.onSelect = function1;
        this.state = function0;
        this.modifier = function02;
        this.flags = i;
    }

    public SectionLambda(CodesState codesState, MyCodesModel.Translations translations, Modifier modifier, Function1 function1, int i) {
        this.id = 1;
        this.data = codesState;
        this.state = translations;
        this.modifier = modifier;
        this.onSelect = function1;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (id) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 of flags is always set before updateChangedFlags. A null second argument has
                // already thrown NullPointerException above.
                int a = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                PortalCardsKt.PortalCardsColumn((List) data, onSelect, (Function0) state, (Function0) modifier, composer, a);
                return Unit.INSTANCE;
            // Only id 1 reaches here, because neither constructor sets any other value.
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int a2 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // The local names shadow the fields, and the Object-typed field must be cast
                // because it serves both constructors.
                Modifier modifier = (Modifier) this.modifier;
                Function1 onSelect = this.onSelect;
                ZoneListKt.ZoneList((CodesState) data, (MyCodesModel.Translations) state, modifier, onSelect, composer2, a2, 0);
                return Unit.INSTANCE;
        }
    }
}
