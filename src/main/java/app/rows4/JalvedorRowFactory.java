package app.rows4;

import adapter.LayoutItem;
import occupation.viewholders.JalvedorRowRenderer;
import toast.FeedbackNotifier;

import com.evdavio.commons.presentation.views.recyclerview.factories.CommonRowFactory;
import com.evdavio.core.bus.Bus;

public final class JalvedorRowFactory extends CommonRowFactory {
    public final Bus bus;
    public final FeedbackNotifier rowModel;

    public JalvedorRowFactory(Bus bus, FeedbackNotifier rowModel) {
        this.bus = bus;
        this.rowModel = rowModel;
    }

    @Override
    public final LayoutItem getRenderer(int type) {
        // Only this one view type gets a JalvedorRowRenderer. Every other type falls through to the
        // base factory, so unknown types behave as the base factory decides.
        switch (type) {
            case 2131623971: {
                // The requested type is passed on to the renderer unchanged.
                return new JalvedorRowRenderer(type, bus, this.rowModel);
            }
            default: {
                return super.getRenderer(type);
            }
        }
    }
}
