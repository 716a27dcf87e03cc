/*
 * Keeps only the characters of new input that each match allowedPattern on their own, testing
 * one-character slices with matches. buffer and allowedPattern must both be set before the first
 * call.
 */
package app.text;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public final class PatternInputFilter implements InputFilter {
    public StringBuilder buffer;
    public Pattern allowedPattern;

    @Override
    public CharSequence filter(CharSequence source,
                               int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder buffer = this.buffer;
        // The shared buffer is cleared on each call; the result is a plain String, so spans in
        // source are dropped, and a non-null result always replaces the input even when nothing
        // was removed.
        buffer.setLength(0);
        for (int i = start; i < end; i++) {
            CharSequence chr = source.subSequence(i, i + 1);
            if (allowedPattern.matcher(chr).matches()) {
                buffer.append(chr);
            }
        }
        return buffer.toString();
    }
}
