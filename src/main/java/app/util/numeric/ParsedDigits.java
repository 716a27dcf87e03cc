/*
 * Parses a run of ASCII digits starting at from and returns its value with the index just past the
 * last digit. It returns null when the range is empty, starts with a non-digit, or the value
 * passes Integer.MAX_VALUE.
 */
package app.util.numeric;

public final class ParsedDigits {
    public final long value;
    public final int endIndex;
    public ParsedDigits(long value, int endIndex) {
        this.value = value;
        this.endIndex = endIndex;
    }
    public static ParsedDigits parseDigits(int from, int to, String input) {
        if (from >= to) return null;
        long res = 0;
        int i;
        for (i = from; i < to; ++i) {
            char c = input.charAt(i);
            if (c < '0' || c > '9') break; // no more digits
            res = res * 10 + c - '0';
            // res is a long and is checked after each digit, so the value is caught one digit past
            // Integer.MAX_VALUE before the long itself could overflow.
            if (res > Integer.MAX_VALUE) return null; // overflow
        }
        if (i == from) return null; // no digits parsed
        return new ParsedDigits(res, i);
    }
}
