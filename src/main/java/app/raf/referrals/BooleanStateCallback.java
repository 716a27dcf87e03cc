/*
 * Each invoke returns a new snapshot MutableState that starts at the stored Boolean. It uses
 * structural equality, so writing a value equal to the current one is not treated as a change.
 */
package app.raf.referrals;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

public final class BooleanStateCallback implements Function0 {
    public final boolean initialShowAll;

    public BooleanStateCallback(boolean z) {
        this.initialShowAll = z;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A new state object is made on every call, so two invokes never share state.
        return SnapshotStateKt.mutableStateOf(Boolean.valueOf(this.initialShowAll), SnapshotStateKt.structuralEqualityPolicy());
    }
}
