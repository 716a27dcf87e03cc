/*
 * Supplies a default value chosen by kind: kind 0 gives Unit, and any other kind gives a new
 * Compose mutable state that starts at true and compares by structural equality.
 */
package app.market.ui;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionDefaultLambda implements Function0 {
    public final int kind;

    public ActionDefaultLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                return SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
