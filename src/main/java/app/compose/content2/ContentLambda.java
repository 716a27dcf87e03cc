package app.compose.content2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.howtoplay.model.HowToPlayStepModel;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that calls BrineRexAwardItem.Content again with the captured arguments when
 * Compose recomposes.
 */
public final class ContentLambda implements Function2 {
    public final HowToPlayStepModel content;
    public final Modifier modifier;
    public final int changedBits;
    public final int defaultBits;

    public ContentLambda(HowToPlayStepModel content,
                         Modifier modifier,
                         int changed,
                         int defaults) {
        this.content = content;
        this.modifier = modifier;
        this.changedBits = changed;
        this.defaultBits = defaults;
    }

    @Override
    public final Object invoke(Object p, Object arg) {
        Composer composer = (Composer) p;
        ((Integer) arg).getClass();

        // The Integer argument is only cast and checked, and its value is unused. Bit 0 of the
        // captured flags is forced on before updateChangedFlags.
        int updatedChangedBits = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        BrineRexAwardItem.BrineRexAwardItem(content, modifier, composer, updatedChangedBits, defaultBits);
        return Unit.INSTANCE;
    }

}
