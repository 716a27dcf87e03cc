/*
 * Dismisses a view through the supplied callback and then asks the presenter to add a leg built
 * from the captured selections map.
 */
package app.render;

import com.evdavio.feature.velderio.ui.presenters.pelladex.PellaDexPresenter;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PellaDexDismissAction implements Function0<Unit> {
    public final Function0 $dismissView;
    public final PellaDexPresenter this$0;
    public final Map $newSelections;

    public PellaDexDismissAction(Function0 function0, PellaDexPresenter pellaDexPresenter, Map map) {
        this.$dismissView = function0;
        this.this$0 = pellaDexPresenter;
        this.$newSelections = map;
    }

    @Override
    public final Unit invoke() {
        // The dismiss callback runs first, so addLeg only happens after it returns; if it throws,
        // no leg is added.
        this.$dismissView.invoke();
        this.this$0.addLeg(this.$newSelections);
        return Unit.INSTANCE;
    }
}
