/*
 * Recomputes the number-row state for one row type from the presenter's current rows and the
 * component's disable-when list, then pushes the presenter's rows back through setRows.
 */
package app.render;

import com.evdavio.feature.velderio.domain.models.pelladex.ComponentDomainModel;
import com.evdavio.feature.velderio.ui.presenters.pelladex.PellaDexPresenter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PellaDexDisableAction implements Function0<Unit> {
    public final ComponentDomainModel $componentDomainModel;
    public final int $rowType;
    public final PellaDexPresenter this$0;

    public PellaDexDisableAction(PellaDexPresenter pellaDexPresenter, int i, ComponentDomainModel componentDomainModel) {
        this.this$0 = pellaDexPresenter;
        this.$rowType = i;
        this.$componentDomainModel = componentDomainModel;
    }

    @Override
    public final Unit invoke() {
        List list = this.this$0.rows;
        List<String> disableWhen = this.$componentDomainModel.getSpecificInfo().getDisableWhen();
        this.this$0.updateNumberRowState(this.$rowType, list, disableWhen);
        // rows is read again here instead of reusing list, so if updateNumberRowState replaced the
        // presenter's list, setRows receives the new one.
        this.this$0.setRows(this.this$0.rows);
        return Unit.INSTANCE;
    }
}
