/*
 * Replays OffersContent.OffersTitle with the stored text and enabled flag once a Composer is
 * supplied, making the same call as SubtitleLambda for the same inputs.
 */
package app.ui.offers;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleLambda implements Function2 {
    public final String text;
    public final boolean enabled;
    public final int changedFlags;

    /**
     * The values are kept exactly as passed; nothing is validated here.
     */
    public TitleLambda(String text, boolean enabled, int changedFlags) {
        this.text = text;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The stored flags get bit 0 set, so 0 reaches updateChangedFlags as 1.
        OffersContent.OffersTitle(this.text, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
