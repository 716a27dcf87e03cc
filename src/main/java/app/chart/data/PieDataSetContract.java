/*
 * Marks pie data sets by fixing the base contract's entry type to PieEntry, without adding
 * members.
 */
package app.chart.data;

import app.chart.model.PieEntry;

public interface PieDataSetContract extends DataSetContract<PieEntry> {
}
