/*
 * Linear easing whose transform returns each input fraction unchanged, so 0.3 stays 0.3.
 */
package androidx.compose.animation.core;

public final class C_2 implements Easing {
    @Override // androidx.compose.animation.core.Easing
    public final float transform(float value) {
        return value;
    }
}
