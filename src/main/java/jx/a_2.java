/*
 * Defines a scoring contract whose c method turns a frame, an input and options into a c_2 pair of
 * two ints. The a_3 variant holds a flat list of other scorers and merges their pairs by taking
 * the larger value of each field. The b_2 variant delegates to a jx.c_2.b_2 built from its parts
 * and pairs that result's b with options.k().
 */
package jx;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public interface a_2 {

    c_2 c(px.a_2 frame, gx.b_2.a_2.b_3 input, Yw.a_2 options);

    final class c_2 {
        /**
         * Shared pair with both fields set to zero.
         */
        public static final c_2 c = new c_2(0, 0);

        public final int a;
        public final int b;

        public c_2(int v, int c) {
            a = v;
            b = c;
        }

        @Override
        public boolean equals(Object o2) {
            if (this == o2) return true;
            if (o2 == null || getClass() != o2.getClass()) return false;
            c_2 that = (c_2) o2;
            if (a != that.a) return false;
            return b == that.b;
        }

        @Override
        public int hashCode() {
            // The hash is seeded with the class hash and mixes in both fields, which matches
            // equals.
            int r = c_2.class.hashCode();
            r = 31 * r + a;
            r = 31 * r + b;
            return r;
        }
    }

    /**
     * Combines several parts; nested combinations are flattened and the
     * result holds the largest values reported by any part.
     */
    final class a_3 implements a_2 {
        public final ArrayList a;

        /**
         * A part that is itself an a_3 contributes its list instead of itself, so new a_3(x, new
         * a_3(y, z)) holds [x, y, z].
         */
        public a_3(a_2... l) {
            List list = Arrays.asList(l);
            this.a = new ArrayList();

            for(a_2 part : (List<a_2>) list) {
                if (part instanceof a_3) {
                    this.a.addAll(((a_3)part).a);
                } else {
                    this.a.add(part);
                }
            }

        }

        @Override
        public c_2 c(px.a_2 frame, gx.b_2.a_2.b_3 input, Yw.a_2 options) {
            Iterator iterator = this.a.iterator();

            // Starting from (0, options.k()) means the result is never below these values. With no
            // parts, exactly this pair is returned.
            c_2 score_result = new c_2(0, options.k());

            while(iterator.hasNext()) {
                a_2 part = (a_2)iterator.next();
                c_2 partResult = part.c(frame, input, options);
                int partValue = partResult.a;
                int currentValue = score_result.a;
                int maxValue = Math.max(currentValue, partValue);
                int partCount = partResult.b;
                int currentCount = score_result.b;
                // Each field is maximised separately, so the two values may come from different
                // parts. With k 4 and parts giving (3, 5) and (7, 2), the result is (7, 5).
                score_result = new c_2(maxValue, Math.max(currentCount, partCount));
            }

            return score_result;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (obj == null || getClass() != obj.getClass()) return false;

            a_3 other = (a_3)obj;

            if (!this.a.equals(other.a)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            int r = a_3.class.hashCode();
            return 31 * r + this.a.hashCode();
        }

        public a_3() {
            // throw null raises a NullPointerException, so instances come only from the varargs
            // constructor.
            throw null;
        }
    }

    final class b_2 implements a_2 {
        public final jx.c_2.b_2 a;

        public b_2(jx.c_2... parts) {
            List list = Arrays.asList(parts);
            this.a = new jx.c_2.b_2(list);
        }

        @Override
        public c_2 c(px.a_2 frame, gx.b_2.a_2.b_3 input, Yw.a_2 options) {
            jx.c_2.d_2 result = this.a.k(frame, input);
            return new c_2(result.b, options.k());
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (obj == null || getClass() != obj.getClass()) return false;

            b_2 other = (b_2)obj;

            if (!this.a.equals(other.a)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            int r = b_2.class.hashCode();
            return 31 * r + this.a.hashCode();
        }

        public b_2() {
            throw null;
        }
    }
}
