/*
 * Restart callback that Compose invokes with a Composer and an Integer to draw a title, subtitle
 * and description block again with the stored modifier.
 */
package app.compose.sections;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContent implements Function2 {
    public final int changedFlags;
    public final Modifier modifier;

    /**
     * The three strings map in order to title, subtitle and description, and invoke passes them in
     * that same order ahead of the modifier.
     */
    public TextContent(int changedFlags, Modifier modifier, String str, String str2, String str3) {
        this.title = str;
        this.subtitle = str2;
        this.description = str3;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Sets the lowest bit before updateChangedFlags adapts the flags.
        int iSpreadBits = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        String str = this.description;
        CountryCodePickerKt.TitleWithSubtitle(this.title, this.subtitle, str, this.modifier, (Composer) obj, iSpreadBits);
        return Unit.INSTANCE;
    }

    public final String description;
    public final String subtitle;
    public final String title;
}
