/*
 * One restart lambda class shared by three composables, chosen by classId: 0 runs the password
 * validation row, 1 runs the event body, and any other value runs the field group. Each branch
 * casts the two stored objects to the types its target needs. It forwards the stored changed flags
 * with bit 0 set through updateChangedFlags. The Composer comes from the first invoke argument;
 * the second is checked or unboxed, then ignored.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.compose.content4.FinalEventComposables;
import app.compose.models.PasswordValidationRules;
import app.models.StandardEvent;

import com.evdavio.feature.sow.ui.MainPageUiState;
import com.evdavio.feature.sow.ui.SowScreenComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeSwitchLambda implements Function2 {
    public final int $changed;
    public final int classId;
    public final Object $state;
    public final Object $validationRules;

    /**
     * The first object goes to $validationRules, the second to $state, and classId comes last. If
     * classId does not match the captured objects, invoke fails with a ClassCastException.
     */
    public ComposeSwitchLambda(Object obj, int i, int i2, Object obj2) {
        this.classId = i2;
        this.$validationRules = obj;
        this.$state = obj2;
        this.$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        int i2 = this.$changed;
        Object obj3 = this.$state;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).getClass();
                PasswordValidationKt.PasswordValidationRow((PasswordValidationRules) this.$validationRules, (String) obj3, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                // EventBody takes the flags first and the modifier before the event, unlike the
                // other two branches.
                FinalEventComposables.EventBody(updateChangedFlags, composer2, (Modifier) this.$validationRules, (StandardEvent) obj3);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                SowScreenComponents.SowFieldGroup((MainPageUiState) this.$validationRules, (Function1) obj3, composer3, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
