/*
 * Restart callback that Compose invokes with a Composer and an Integer to draw the country code
 * list again from its stored items, modifier, title, click handler and select handler. It keeps
 * two flag sets: changedFlags is rewritten for each call, and otherFlags is passed through
 * unchanged.
 */
package app.compose.sections;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SectionContent implements Function2 {
    public final int changedFlags;
    public final Modifier modifier;
    public final Function1 onSelect;
    public final int otherFlags;

    /**
     * The arguments come in a different order from the call in invoke, so each one is matched to
     * its field by position here.
     */
    public SectionContent(int i, int i2, Modifier modifier, String str, List list, Function0 function0, Function1 function1) {
        this.items = list;
        this.modifier = modifier;
        this.title = str;
        this.onClick = function0;
        this.onSelect = function1;
        this.changedFlags = i;
        this.otherFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        int iSpreadBits = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Function1 function1 = this.onSelect;
        int i = this.otherFlags;
        CountryCodePickerKt.CountryCodeList(this.items, this.modifier, this.title, this.onClick, function1, (Composer) obj, iSpreadBits, i);
        return Unit.INSTANCE;
    }

    public final List items;
    public final Function0 onClick;
    public final String title;
}
