/*
 * Returns a dependency chosen by classId. Id 1 looks up AppComponent in the ComponentRegistry and
 * returns its localStorage(), id 2 returns HistoryFileRepositoryImpl's companion getInstance()
 * result, and 0 or any other value returns Unit.
 */
package app.di4;

import app.di10.AppComponent;
import app.di15.ComponentRegistry;

import com.evdavio.tortavex.HistoryFileRepositoryImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HistoryProvider implements Function0 {
    public final int classId;

    public HistoryProvider(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return ComponentRegistry.INSTANCE.getComponent(AppComponent.class).localStorage();
            case 2:
                return HistoryFileRepositoryImpl.Companion.getInstance();
            default:
                return Unit.INSTANCE;
        }
    }
}
