/*
 * Repeats one of two composables that take no data: id 0 draws
 * BannerTextComposable.CenteredBannerText and any other id draws SpacerKt.SpacerSmall. Each is
 * given only the Composer and the updated flags.
 */
package app.ui.offers;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.widgets.SpacerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenComposable implements Function2 {
    public final int classId;
    public final int changed;

    /**
     * The first parameter is the flags and the second is the id, the reverse of the field order.
     */
    public ScreenComposable(int i, int i2) {
        this.classId = i2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object c, Object i) {
        Composer composer;
        int i2;
        int i3 = this.classId;
        Composer composer2 = (Composer) c;
        ((Integer) i).intValue();
        switch (i3) {
            case 0:
                composer = composer2;
                i2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BannerTextComposable.CenteredBannerText(composer, i2);
                return Unit.INSTANCE;
            default:
                i2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                composer = composer2;
                SpacerKt.SpacerSmall(composer, i2);
                return Unit.INSTANCE;
        }
    }
}
