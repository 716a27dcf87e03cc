/*
 * Finds where the first visible row of the given type sits inside one inner list of an older row
 * snapshot, then hands that position, together with the captured event, market and selection data,
 * to the view's renderLegs.
 */
package app.render;

import app.pelladex.ui.PellaDexView;

import com.evdavio.feature.velderio.ui.presenters.pelladex.PellaDexPresenter;
import com.evdavio.feature.velderio.ui.views.recyclerview.rows.pelladex.PellaDexBaseRow;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PellaDexSelectionAction implements Function0<Unit> {
    public final boolean $addSelection;
    public final String $eventId;
    public final String $marketId;
    public final String $newSelections;
    public final List $oldRowsSourceArray;
    public final int $rowIndex;
    public final int $rowType;
    public final PellaDexPresenter this$0;

    /**
     * Element rowIndex of oldRowsSourceArray must be a List whenever a visible row exists, because
     * invoke casts and searches it; an out-of-range rowIndex throws there.
     */
    public PellaDexSelectionAction(PellaDexPresenter pellaDexPresenter, List list, int i, String str, String str2, String str3, int i2, boolean z) {
        this.this$0 = pellaDexPresenter;
        this.$oldRowsSourceArray = list;
        this.$rowIndex = i;
        this.$eventId = str;
        this.$marketId = str2;
        this.$newSelections = str3;
        this.$rowType = i2;
        this.$addSelection = z;
    }

    @Override
    public final Unit invoke() {
        ArrayList currentRowList = new ArrayList();
        for (Object row : this.this$0.rows) {
            if (((PellaDexBaseRow) row).rowIndex == this.$rowType) {
                currentRowList.add(row);
            }
        }
        ArrayList visibleRows = this.this$0.getVisibleRows(currentRowList);
        // Example: if the first visible row appears at position 3 of that inner list, renderLegs
        // gets 3; with no visible rows, or a row not in that list, it gets -1.
        int index = visibleRows.isEmpty() ? -1 : ((List) this.$oldRowsSourceArray.get(this.$rowIndex)).indexOf(visibleRows.get(0));
        PellaDexView pellaDexView = this.this$0.view;
        // With no view attached, the row lookup still runs but nothing is rendered.
        if (pellaDexView != null) {
            pellaDexView.renderLegs(this.$eventId, this.$marketId, this.$newSelections, this.$oldRowsSourceArray, this.$rowIndex, this.$rowType, this.$addSelection, index);
        }
        return Unit.INSTANCE;
    }
}
