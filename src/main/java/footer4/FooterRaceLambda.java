/*
 * Supplies a FooterPresenter on demand by fetching the StateProvider component from the global
 * ComponentRegistry and returning its getState result.
 */
package footer4;

import com.evdavio.feature.footer.ui.views.FooterView;

import app.di15.ComponentRegistry;

import app.brinerex.di.StateProvider;

import footer3.FooterPresenter;

import kotlin.jvm.functions.Function0;

public final class FooterRaceLambda implements Function0<FooterPresenter> {
    @Override
    public final FooterPresenter invoke() {
        int index = FooterView.defaultIndex;
        return ComponentRegistry.INSTANCE.getComponent(StateProvider.class).getState();
    }
}
