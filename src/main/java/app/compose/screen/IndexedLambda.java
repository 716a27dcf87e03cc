package app.compose.screen;

import androidx.compose.runtime.ProvidableCompositionLocal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IndexedLambda implements Function0 {
    public final int index;

    public IndexedLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Index 0 yields LocalDimensions' default (the standard competition's header colours); any
        // other index, negative included, yields Unit.INSTANCE.
        switch (index) {
            case 0: {
                ProvidableCompositionLocal localDimensions = ProductHeaderColorsKt.getLocalDimensions();
                return CtcHeaderColors.INSTANCE;
            }
            default:
                return Unit.INSTANCE;
        }
    }
}
