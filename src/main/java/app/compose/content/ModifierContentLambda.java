/*
 * A Function2 that, when invoked with a Composer and an Integer, runs one of two composables
 * chosen by the kind given at construction: kind 0 passes its captured List to WidgetsContent, and
 * any other kind passes its captured Modifier to Footer. In both branches the flags come from the
 * captured changed value with its lowest bit set, and the result is Unit.
 */
package app.compose.content;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import signup.ui.FooterKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierContentLambda implements Function2 {

    public final Object argument;
    public final int changed;
    public final int kind;

    public ModifierContentLambda(int changed, int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        int kind = this.kind;
        Composer composer = (Composer) composerObject;
        Integer integer = (Integer) flagsObject;
        Object argument = this.argument;
        switch (kind) {
            case 0: {
                integer.intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                FeaturedWidgetsComposables.WidgetsContent((List) argument, composer, flags);
                break;
            }
            default: {
                integer.getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Footer takes a fourth int argument, passed as 0 here and separate from the
                // flags.
                FooterKt.Footer((Modifier) argument, composer, flags, 0);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
