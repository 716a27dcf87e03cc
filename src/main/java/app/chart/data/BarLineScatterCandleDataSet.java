/*
 * Sits between the bar-line contract and the bar and candle contracts, adding scatter shape size,
 * value drawing and visibility queries.
 */
package app.chart.data;

import app.chart.model.ChartEntry;

public interface BarLineScatterCandleDataSet<T extends ChartEntry> extends BarLineDataSetContract<T> {
    float getScatterShapeSize();

    boolean isDrawValuesForScatter();

    boolean isVisibleForScatter();
}
