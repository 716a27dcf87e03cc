/*
 * Holds the counts 0, 1 and 2; a() puts the count into both fields of a c_2.d_2.
 */
package jx;

public enum d_2 {
    ZERO(0),
    SINGLE(1),
    DOUBLE(2);

    public final int a;

    d_2(int count) {
        this.a = count;
    }

    public final c_2.d_2 a() {
        return new c_2.d_2(this.a, this.a);
    }
}
