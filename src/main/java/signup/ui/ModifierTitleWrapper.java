/*
 * Keeps a title, a modifier and two flag words so that invoke can render
 * CountryFlagKtKt.CountryFlag with the Composer it receives; the Integer argument is unboxed and
 * dropped.
 */
package signup.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ModifierTitleWrapper implements Function2
{
    public final String title;
    public final Modifier modifier;
    public final int changedFlags;
    public final int defaults;

    public ModifierTitleWrapper(String title, Modifier modifier, int changedFlags, int defaults)
    {
        this.title = title;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object integer)
    {
        Composer composer1 = (Composer) composer;
        ((Integer) integer).intValue();

        // Only the first word is adjusted, so changedFlags 6 goes in as 7.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        Modifier modifier = this.modifier;
        // defaults is forwarded unchanged, without RecomposeScopeImplKt.updateChangedFlags and without bit 0.
        int defaults = this.defaults;

        // The stored title and modifier come before the Composer, followed by the adjusted flag
        // word and then the raw one.
        CountryFlagKtKt.CountryFlag(title, modifier, composer1, changed, defaults);

        return Unit.INSTANCE;
    }
}
