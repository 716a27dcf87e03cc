/*
 * Formats float values with grouping separators and a fixed number of decimal places, rebuilding
 * its DecimalFormat whenever the count changes.
 */
package app.chart.format;

import An.d_2;

import java.text.DecimalFormat;

public final class DecimalPlacesFormatter extends d_2 {

    public DecimalFormat formatter;

    public DecimalPlacesFormatter(int decimalPlaces) {
        setDecimalPlaces(decimalPlaces);
    }

    @Override
    public String format(float value) {
        return formatter.format(value);
    }

    public void setDecimalPlaces(int decimalPlaces) {
        // For 2 places the pattern becomes ###,###,###,##0.00; zero or negative places add no dot,
        // so values print without decimals.
        StringBuffer decimalPart = new StringBuffer();
        for (int i = 0; i < decimalPlaces; i++) {
            if (i == 0) {
                decimalPart.append(".");
            }
            decimalPart.append("0");
        }
        formatter = new DecimalFormat("###,###,###,##0" + decimalPart.toString());
    }
}
