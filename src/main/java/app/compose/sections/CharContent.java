/*
 * Restart callback that Compose invokes with a Composer and an Integer to draw the letter icon
 * again for the stored modifier and character.
 */
package app.compose.sections;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CharContent implements Function2 {
    public final int changedFlags;
    public final char character;
    public final Modifier modifier;

    public CharContent(Modifier modifier, char c, int changedFlags) {
        this.modifier = modifier;
        this.character = c;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Sets the lowest bit of the saved flags before updateChangedFlags adapts them.
        CountryCodePickerKt.LetterIcon(this.modifier, this.character, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
