/*
 * Adds an entry count offset to the base data-set contract for bar and line sets.
 */
package app.chart.data;

import app.chart.model.ChartEntry;

public interface BarLineDataSetContract<T extends ChartEntry> extends DataSetContract<T> {
    int getEntryCountOffset();
}
