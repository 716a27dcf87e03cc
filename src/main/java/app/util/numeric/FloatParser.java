/*
 * Parses a decimal float, with optional sign, point and exponent, from a slice of a string. It
 * builds a long mantissa of the significant digits and a power of ten, then scales by table
 * lookups. Failure is reported by returning NaN, not by throwing. The position field is left where
 * parsing stopped, so callers can continue scanning after the number.
 */
package app.util.numeric;

public final class FloatParser {
    /**
     * Index k holds 10^k for k from 0 to 38; 1e38 is the largest float power of ten.
     */
    public static final float[] POSITIVE_POWERS_OF_TEN = new float[]{ 1e0f, 1e1f, 1e2f, 1e3f, 1e4f, 1e5f, 1e6f, 1e7f, 1e8f, 1e9f, 1e10f,
            1e11f, 1e12f, 1e13f, 1e14f, 1e15f, 1e16f, 1e17f, 1e18f, 1e19f, 1e20f,
            1e21f, 1e22f, 1e23f, 1e24f, 1e25f, 1e26f, 1e27f, 1e28f, 1e29f, 1e30f,
            1e31f, 1e32f, 1e33f, 1e34f, 1e35f, 1e36f, 1e37f, 1e38f };
    /**
     * Index k holds 10^-k. Exponents below -38 are first brought into range by the 1e-20 steps in
     * parseFloat.
     */
    public static final float[] NEGATIVE_POWERS_OF_TEN = new float[]{ 1e-0f, 1e-1f, 1e-2f, 1e-3f, 1e-4f, 1e-5f, 1e-6f, 1e-7f, 1e-8f, 1e-9f, 1e-10f,
            1e-11f, 1e-12f, 1e-13f, 1e-14f, 1e-15f, 1e-16f, 1e-17f, 1e-18f, 1e-19f, 1e-20f,
            1e-21f, 1e-22f, 1e-23f, 1e-24f, 1e-25f, 1e-26f, 1e-27f, 1e-28f, 1e-29f, 1e-30f,
            1e-31f, 1e-32f, 1e-33f, 1e-34f, 1e-35f, 1e-36f, 1e-37f, 1e-38f };

    /**
     * Reset on each call. After a successful parse it is the index of the first unconsumed
     * character, for example 3 for "1.5x" parsed from 0.
     */
    public int position;

    /**
     * Reads from index from up to, but not including, until. Characters after the number are left
     * unparsed.
     */
    public final float parseFloat(int from, int until, String str) {
        position = from;
        // An empty range gives NaN, as does every malformed or out-of-range input.
        if (from >= until) return Float.NaN;
        boolean negative = false;
        char c = str.charAt(position);
        switch (c) {
            case '+':
                ++position;
                break;
            case '-':
                negative = true;
                ++position;
                break;
        }

        long mantissa = 0;
        int digits = 0;
        // pending zeroes while scanning, afterwards the power of ten to apply
        int decimalPlace = 0;
        int leadingZeroes = 0;
        boolean decimalSeen = false;
        int decimalPos = 0;

        // Index just after any sign. decimalPos is measured from here.
        int decimalStart = position;
        l1:
        while (true) {
            if (position >= until) break;
            c = str.charAt(position);
            switch (c) {
                case '.':
                    if (decimalSeen)
                        break l1;
                    // Counts the characters before the point, for example 2 in "12.5".
                    decimalPos = position - decimalStart;
                    decimalSeen = true;
                    break;
                // Zeros before the first nonzero digit count as leading even after the point, so
                // "0.005" ends with leadingZeroes 3.
                case '0':
                    if (digits == 0) { // leading zeroes
                        ++leadingZeroes;
                    } else {
                        ++decimalPlace;
                    }
                    break;
                case '1':
                case '2':
                case '3':
                case '4':
                case '5':
                case '6':
                case '7':
                case '8':
                case '9':
                    // Zeros held back since the last nonzero digit join the significant digits
                    // only once a nonzero digit follows them. In "100.5" the two zeros are
                    // multiplied in when 5 arrives, giving mantissa 1005.
                    int n = digits + decimalPlace;
                    while (decimalPlace > 0) {
                        if (mantissa > Long.MAX_VALUE / 10) return Float.NaN;
                        mantissa *= 10;
                        --decimalPlace;
                    }
                    if (mantissa > Long.MAX_VALUE / 10) return Float.NaN;
                    mantissa = mantissa * 10 + (c - '0');
                    digits = n + 1;
                    // The guard above still lets mantissa*10+8 or +9 pass Long.MAX_VALUE when
                    // mantissa equals Long.MAX_VALUE/10, which wraps negative. This sign test
                    // catches that.
                    if (mantissa < 0) return Float.NaN; // overflow
                    break;
                default:
                    break l1;
            }
            ++position;
        }
        // A point with nothing parsed after it, as in "1." or "1.x", gives NaN.
        if (decimalSeen && position == decimalStart + decimalPos + 1) return Float.NaN;
        if (digits == 0) { // no non-zero digits
            if (leadingZeroes == 0) {
                return Float.NaN;
            } else {
                digits = 1; // so that we count this one leading zero
            }
        }

        if (decimalSeen) {
            // Replaces the pending-zero count with the point's offset from the last significant
            // digit. For "12.5" this is 2 - 0 - 3 = -1, and for "120.0" it is 3 - 0 - 2 = 1.
            decimalPlace = decimalPos - leadingZeroes - digits;
        }

        if (position < until) {
            c = str.charAt(position);
            // An 'e' at the end gives NaN. An 'e' followed by anything but a sign or digit is left
            // unparsed and the number before it stands.
            if (c == 'e' || c == 'E') {
                ++position;
                if (position == until) return Float.NaN;
                c = str.charAt(position);
                boolean negativeExponent = false;
                boolean valid = true;
                switch (c) {
                    case '+':
                        ++position;
                        break;
                    case '-':
                        ++position;
                        negativeExponent = true;
                        break;
                    case '0':
                    case '1':
                    case '2':
                    case '3':
                    case '4':
                    case '5':
                    case '6':
                    case '7':
                    case '8':
                    case '9':
                        break;
                    default:
                        // not an exponent, leave the 'e' unparsed
                        --position;
                        valid = false;
                        break;
                }

                if (valid) {
                    int start = position;
                    int exponent = 0;
                    while (position < until) {
                        c = str.charAt(position);
                        if (c < '0' || c > '9') break;
                        // Keeps exponent*10+9 within int range.
                        if (exponent > (Integer.MAX_VALUE - 9) / 10) return Float.NaN;
                        exponent = exponent * 10 + (c - '0');
                        ++position;
                    }
                    // A sign with no digits after it, as in "1e+", gives NaN.
                    if (position == start) {
                        return Float.NaN;
                    }

                    if (negativeExponent) {
                        // For "1.5e3", decimalPlace -1 becomes 2, so the result is 15 times 1e2.
                        decimalPlace -= exponent;
                    } else {
                        decimalPlace += exponent;
                    }
                }
            }
        }

        // Counts the digits before the point once the number is normalized, for example 3 + (-1) =
        // 2 for "12.5". Since digits is at least 1, the upper bound keeps decimalPlace at 38 or
        // below, within the positive table.
        int exponent = digits + decimalPlace;
        if (exponent > 39 || exponent < -44) return Float.NaN;

        float res = mantissa;

        // A zero mantissa skips scaling, so "-0" gives -0.0f.
        if (mantissa != 0) {
            if (decimalPlace > 0) {
                res *= POSITIVE_POWERS_OF_TEN[decimalPlace];
            } else if (decimalPlace < 0) {
                // For "1e-40", decimalPlace -40 rises to -20 after one step, and then table index
                // 20 applies.
                while (decimalPlace < -38) {
                    res *= 1e-20;
                    decimalPlace += 20;
                }
                res *= NEGATIVE_POWERS_OF_TEN[-decimalPlace];
            }
        }

        return negative ? -res : res;
    }
}
