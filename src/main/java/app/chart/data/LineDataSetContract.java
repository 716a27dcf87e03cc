/*
 * Line data-set contract layered on BarDataSetBase, so a line set also answers every bar, scatter
 * and candle query. It adds curve, circle, fill and highlight styling and an offset calculator.
 */
package app.chart.data;

import app.chart.format.OffsetCalculator;
import app.chart.model.ChartEntry;
import app.chart.model.LineSet;

public interface LineDataSetContract extends BarDataSetBase<ChartEntry> {
    OffsetCalculator getOffsetCalculator();

    float getCubicIntensity();

    LineSet.Mode getLineMode();

    int getCircleColor(int index);

    int getCircleColorCount();

    int getCircleHoleColor();

    boolean isDrawCircles();

    boolean isDrawFilledEnabled();

    float getFillLineWidth();

    float getHighlightLineWidth();
}
