/*
 * Adds stacked-bar queries to the bar and line contract for ChartEntry sets.
 */
package app.chart.data;

import app.chart.model.ChartEntry;

public interface BarDataSetContract extends BarLineDataSetContract<ChartEntry> {
    int getStackCount();

    String[] getStackLabels();

    boolean isStacked();
}
