/*
 * Captures a RibbonLabel call, made of a modifier, three colour longs and the label text, and
 * replays it with the Composer passed to invoke. Its body matches SecondaryLabelLambda's line for
 * line, so both produce the same call for the same inputs.
 */
package app.ui.offers;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelLambda implements Function2 {
    public final Modifier modifier;
    public final long textColor;
    public final long backgroundColor;
    public final long borderColor;
    public final String label;
    public final int changedFlags;

    /**
     * The three longs are stored unchanged and forwarded in text, background, border order;
     * nothing is checked here.
     */
    public LabelLambda(Modifier modifier, long textColor, long backgroundColor, long borderColor, String label, int changedFlags) {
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
        // Bit 0 is forced on before spreading, so stored flags of 0 and 1 both reach updateChangedFlags as
        // 1.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The final argument is the constant 0 whatever was stored; only the changed flags come
        // from the constructor.
        RibbonLabelKt.RibbonLabel(this.modifier, this.textColor, this.backgroundColor, this.borderColor, this.label, composer, changed, 0);
        return Unit.INSTANCE;
    }
}
