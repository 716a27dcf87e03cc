package signup.country;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback that calls CountrySelectionScreen again with the captured arguments and
 * returns Unit.
 */
public final class ComposableLambdaItems implements Function2 {
    public final int changedBits;
    public final int defaultBits;
    public final Modifier modifier;
    public final List items;
    public final Function1 onSelect;
    public final Function0 onClick;
    public final String title;

    public ComposableLambdaItems(int changedBits, int defaultBits, Modifier modifier, String title, List items, Function0 onClick, Function1 onSelect) {
        this.items = items;
        this.modifier = modifier;
        this.title = title;
        this.onClick = onClick;
        this.onSelect = onSelect;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // The lowest bit of the captured changed flags is set before spreading. defaultBits are
        // passed on unchanged.
        int updatedBits = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        Function1 onSelect = this.onSelect;
        int defaultBits = this.defaultBits;
        List items = this.items;
        // The flag ints come first, then the composer, then the captured values. This order is
        // fixed by CountrySelectionScreen's signature.
        // selectedCountry is not captured: its default-argument bit (8) is set, so the screen takes its default "".
        CountrySelectionComponentsKt.CountrySelectionScreen(this.title, items, modifier, "", onClick, onSelect, composer, updatedBits, defaultBits | 8);
        return Unit.INSTANCE;
    }
}
