/*
 * Declares what callers can query from one chart data set, typed by its entry class: value range,
 * colours, axis side, line and text styling, visibility and highlighting. It also declares lookups
 * that map between entries, indexes and x values, and a factory for new entries. Every bar, line,
 * candle and pie contract in this package extends it, either directly or through
 * BarLineDataSetContract.
 */
package app.chart.data;

import app.chart.components.Axis;
import app.chart.components.DataSet;
import app.chart.format.ValueFormatter;
import app.chart.model.ChartEntry;
import app.chart.model.EntryLookup;
import app.chart.utils.DashEffect;

import java.util.ArrayList;
import java.util.List;

public interface DataSetContract<T extends ChartEntry> {
    float getAxisMinimum();

    void calcMinMax(float from, float to);

    float getCircleRadius();

    int getColor(int index);

    int getColorCount();

    List<Integer> getColors();

    Axis.Dependency getAxisDependency();

    float getFillAlpha();

    DataSet.Mode getMode();

    boolean isDashedLine();

    DashEffect getDashPathEffect();

    float getValueTextSize();

    boolean isDrawValuesEnabled();

    float getLineWidth();

    float getYMaxValue();

    float getYMin();

    ValueFormatter getValueFormatter();

    boolean isVisible();

    String getLabel();

    boolean isDrawIconsEnabled();

    boolean isHighlightEnabled();

    int indexOf(T entry);

    void setValueFormatter(ValueFormatter valueFormatter);

    int getEntryCount();

    /**
     * Returns a raw ArrayList, so callers must cast each element to the entry type themselves.
     */
    ArrayList getEntriesForXValue(float x);

    T getEntryForIndex(int index);

    T getEntryForXValue(float x, float y, EntryLookup.Rounding rounding);

    T createEntry(float x, float y);

    int getEntryIndex(int index);
}
