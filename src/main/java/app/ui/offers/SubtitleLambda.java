/*
 * Replays OffersContent.OffersTitle with the stored text and enabled flag. It uses the Composer
 * from invoke and changedFlags with bit 0 set after conversion.
 */
package app.ui.offers;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubtitleLambda implements Function2 {
    public final String text;
    public final boolean enabled;
    public final int changedFlags;

    public SubtitleLambda(String text, boolean enabled, int changedFlags) {
        this.text = text;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The body matches TitleLambda's; a stored 4 is converted from 5.
        OffersContent.OffersTitle(this.text, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
