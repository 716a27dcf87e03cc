/*
 * On a selection change, asks the presenter's view, if one exists, to refresh the run of rows of
 * the stored type, then adds a leg for the stored selections whether or not a view was present;
 * the Integer argument is not used.
 */
package app.render;

import app.pelladex.ui.PellaDexView;

import com.evdavio.feature.velderio.ui.presenters.pelladex.PellaDexPresenter;
import com.evdavio.feature.velderio.ui.views.recyclerview.rows.pelladex.PellaDexBaseRow;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class PellaDexRowSelectionChange implements Function1<Integer, Unit> {
    public final Map selections;
    public final int rowType;
    public final PellaDexPresenter presenter;

    public PellaDexRowSelectionChange(int rowType, PellaDexPresenter presenter, Map selections) {
        this.presenter = presenter;
        this.selections = selections;
        this.rowType = rowType;
    }

    @Override
    public Unit invoke(Integer unused) {
        PellaDexView view = presenter.view;
        if (view != null) {
            List allRows = presenter.rows;
            // find index of first row that matches rowType
            int index = -1;
            // A row belongs to the type when its rowIndex equals rowType; if none matches, index
            // stays -1 and count stays 0, and updateRange still receives them.
            for (int i = 0; i < allRows.size(); i++) {
                if (((PellaDexBaseRow) allRows.get(i)).rowIndex == rowType) {
                    index = i;
                    break;
                }
            }
            // count rows of this type
            int count = 0;
            for (Object row : presenter.rows) {
                // count < 0 can only become true after int overflow past Integer.MAX_VALUE, and in
                // that case throwCountOverflow raises.
                if (((PellaDexBaseRow) row).rowIndex == rowType && ++count < 0) {
                    CollectionsKt.throwCountOverflow();
                }
            }
            // Example: rows with rowIndex values [2, 5, 5, 7] and rowType 5 give index 1 and count
            // 2, so the range starts at the first match.
            view.updateRange(index, count, allRows);
        }
        presenter.addLeg(selections);
        return Unit.INSTANCE;
    }
}
