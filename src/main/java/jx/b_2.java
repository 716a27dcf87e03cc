/*
 * Three graded c_2 entries, each holding a number and a precomputed c_2.d_2. ZERO returns the
 * shared c_2.d_2.c without calling frames.t. The method l picks an entry from the ordinal of
 * grade.k().
 */
package jx;

public enum b_2 implements c_2 {

    ZERO(0, jx.d_2.ZERO) {
        @Override
        public c_2.d_2 k(px.a_2 frames, gx.b_2.a_2 input) {
            return c_2.d_2.c;
        }
    },

    SINGLE(87, jx.d_2.SINGLE),

    DOUBLE(88, jx.d_2.DOUBLE);

    public final c_2.d_2 a;
    public final int b;

    b_2(int w, jx.d_2 c) {
        // The first field is the negated d_2 count and the second is 0, so DOUBLE holds (-2, 0).
        this.a = new c_2.d_2(c.a * -1, 0);
        this.b = w;
    }

    @Override
    public c_2.d_2 k(px.a_2 frames, gx.b_2.a_2 input) {
        frames.t(this.b);
        return this.a;
    }

    @Override
    public final boolean a() {
        return true;
    }

    public static b_2 l(ax.e_2 grade) {
        switch (grade.k().ordinal()) {
            case 2:
                return DOUBLE;
            case 1:
                return SINGLE;
            case 0:
                return ZERO;
            default:
                // Ordinals other than 0, 1 and 2 raise an AssertionError.
                throw new AssertionError();
        }
    }
}
