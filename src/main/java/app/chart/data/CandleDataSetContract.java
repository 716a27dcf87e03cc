/*
 * Candle contract for ChartEntry sets, adding an increasing count and a shadow colour.
 */
package app.chart.data;

import app.chart.model.ChartEntry;

public interface CandleDataSetContract extends BarLineScatterCandleDataSet<ChartEntry> {
    int getIncreasingCount();

    int getShadowColor();
}
