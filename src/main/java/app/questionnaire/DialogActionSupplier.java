package app.questionnaire;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * kind 1, kind 4 and any other value return Unit.INSTANCE (kinds 0, 2 and 3, which nothing creates:
 * DialogActionSupplierOtherVersionCases.java).
 */
public final class DialogActionSupplier implements Function0 {
    public final int kind;

    public DialogActionSupplier(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
