/*
 * Captures a RibbonLabel call and replays it with the Composer passed to invoke. Its fields,
 * constructor and call match LabelLambda's, so the two produce the same call for the same inputs.
 */
package app.ui.offers;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SecondaryLabelLambda implements Function2 {
    public final Modifier modifier;
    public final long textColor;
    public final long backgroundColor;
    public final long borderColor;
    public final String label;
    public final int changedFlags;

    /**
     * The values are stored as given, with no checks; a null modifier or label is passed straight
     * on.
     */
    public SecondaryLabelLambda(Modifier modifier, long textColor, long backgroundColor, long borderColor, String label, int changedFlags) {
        this.modifier = modifier;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.label = label;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The stored flags always reach updateChangedFlags with bit 0 set. invoke's second argument is
        // never read.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The last argument is the constant 0 whatever was stored.
        RibbonLabelKt.RibbonLabel(this.modifier, this.textColor, this.backgroundColor, this.borderColor, this.label, composer, changed, 0);
        return Unit.INSTANCE;
    }
}
