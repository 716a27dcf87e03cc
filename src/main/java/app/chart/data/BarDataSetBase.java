/*
 * Adds bar styling queries and a bar-only highlight switch on top of the shared bar, line, scatter
 * and candle data-set contract.
 */
package app.chart.data;

import android.graphics.drawable.Drawable;

import app.chart.model.ChartEntry;

public interface BarDataSetBase<T extends ChartEntry> extends BarLineScatterCandleDataSet<T> {
    int getBarColorCount();

    float getBarBorderWidth();

    int getBarShadowColor();

    Drawable getGradientDrawable();

    boolean isHighlightEnabledBar();
}
