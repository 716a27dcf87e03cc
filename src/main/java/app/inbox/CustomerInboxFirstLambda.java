/*
 * A Function0 that looks up the CustomerInboxComponent in the shared ComponentRegistry on each
 * call and returns that component's bus.
 */
package app.inbox;

import com.evdavio.feature.inbox.ui.di.components.CustomerInboxComponent;
import com.evdavio.feature.inbox.ui.views.activities.CustomerInboxActivity;

import app.di15.ComponentRegistry;

import kotlin.jvm.functions.Function0;

public final class CustomerInboxFirstLambda implements Function0 {
    @Override
    public final Object invoke() {
        int state = CustomerInboxActivity.INITIAL_STATE;
        return ComponentRegistry.INSTANCE.getComponent(CustomerInboxComponent.class).getBus();
    }
}
