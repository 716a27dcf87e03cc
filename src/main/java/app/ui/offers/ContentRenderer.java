/*
 * Repeats one of two composable calls when invoked. Id 0 passes target as a List and data as a
 * Function1 to BannerComposables.BannerCarousel. Any other id calls showSubmitErrorPopup on
 * target, cast to SignUpActivity, with data as SignUpTranslations. Both branches forward the
 * stored flags with bit 0 set through updateChangedFlags.
 */
package app.ui.offers;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.signup.entities.SignUpTranslations;

import com.evdavio.signup.ui.views.SignUpActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentRenderer implements Function2 {
    public final int classId;
    public final Object data;
    public final int changed;
    public final Object target;

    /**
     * The parameters arrive as target, flags, id, data, and the id decides how target and data are
     * cast later.
     */
    public ContentRenderer(Object obj, int i, int i2, Object obj2) {
        this.classId = i2;
        this.target = obj;
        this.data = obj2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object c, Object i) {
        Object obj = this.data;
        Object obj2 = this.target;
        int i2 = this.changed;
        int i3 = this.classId;
        Composer composer = (Composer) c;
        ((Integer) i).intValue();
        switch (i3) {
            case 0:
                int iSpreadBits = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                BannerComposables.BannerCarousel((List) obj2, (Function1) obj, composer, iSpreadBits);
                return Unit.INSTANCE;
            default:
                int defaultStepIndex = SignUpActivity.DEFAULT_STEP_INDEX;
                int iSpreadBits2 = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                ((SignUpActivity) obj2).showSubmitErrorPopup((SignUpTranslations) obj, composer, iSpreadBits2);
                return Unit.INSTANCE;
        }
    }
}
