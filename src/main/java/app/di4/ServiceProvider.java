/*
 * Returns Unit for ids 0, 1 and 2. Any other id, negative ones included, looks up the AppComponent
 * through ComponentRegistry.getComponent, casts the result to AppComponent and returns what its
 * provide() yields. If the registry holds an object of another type, that cast throws
 * ClassCastException.
 */
package app.di4;

import app.di.component2.AppComponent;
import app.di15.ComponentRegistry;

import com.evdavio.signup.ui.views.SignUpActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ServiceProvider implements Function0 {
    public final int classId;

    public ServiceProvider(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            default:
                int defaultStepIndex = SignUpActivity.DEFAULT_STEP_INDEX;
                return ((AppComponent) ComponentRegistry.getComponent(ComponentRegistry.INSTANCE, AppComponent.class)).provide();
        }
    }
}
