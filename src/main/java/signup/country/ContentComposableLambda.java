/*
 * Called with a Composer and an Integer, it re-runs one of two button composables with the stored
 * content callback: kind 0 calls BackButton and any other kind calls CloseIconButton. The Integer
 * is unboxed and ignored; both calls get changed with bit 1 set, passed through
 * updateChangedFlags.
 */
package signup.country;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.countrysearch.ui.CountryStateComposablesKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentComposableLambda implements Function2 {
    public final int kind;
    public final Function0 content;
    public final int changed;

    public ContentComposableLambda(int changed, int kind, Function0 content) {
        this.kind = kind;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int i = this.kind;
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // Only 0 is matched; every other kind, negative ones included, goes to CloseIconButton.
        switch (i) {
            case 0: CountrySelectionComponentsKt.BackButton(this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1)); return Unit.INSTANCE;
            default: CountryStateComposablesKt.CloseIconButton(this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1)); return Unit.INSTANCE;
        }
    }
}
