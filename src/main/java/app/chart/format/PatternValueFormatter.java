/*
 * Formats floats through a public DecimalFormat that callers must assign first; until then format
 * throws NullPointerException.
 */
package app.chart.format;

import An.d_2;

import java.text.DecimalFormat;

public final class PatternValueFormatter extends d_2 {
    public DecimalFormat formatter;
    public int decimalPlaces;

    @Override
    public String format(float value) {
        return formatter.format(value);
    }
}
