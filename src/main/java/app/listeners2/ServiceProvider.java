/*
 * Supplier whose id picks what invoke returns. Id 0 gives the account manager proxy from the
 * AppComponent in the registry, 1 the history file repository instance, 2 a new OkHttpClient on
 * every call, and any other id Unit.
 */
package app.listeners2;

import app.di10.AppComponent;
import app.di15.ComponentRegistry;

import com.evdavio.tortavex.HistoryFileRepositoryImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;

public final class ServiceProvider implements Function0 {
    public final int id;

    public ServiceProvider(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return ComponentRegistry.INSTANCE.getComponent(AppComponent.class).getAccountManagerProxy();
            case 1:
                return HistoryFileRepositoryImpl.Companion.getInstance();
            case 2:
                return new OkHttpClient();
            default:
                return Unit.INSTANCE;
        }
    }
}
