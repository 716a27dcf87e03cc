package androidx.compose.animation.core;

public final class C_2 implements B_2 {
    @Override // androidx.compose.animation.core.B_2
    public final float a(float value) {
        return value;
    }
}
