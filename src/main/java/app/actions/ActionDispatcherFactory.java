package app.actions;

import app.text.style2.ActionDispatcher;
import app.velderio.di.VelderioModule;
import dagger.internal.Factory;

/**
 * The sportsbook page's action dispatcher (the logger that VelderioPresenter gets), provided for the
 * VelderioModule; VelderioComponent asks for it as kind 6.
 */
public final class ActionDispatcherFactory implements Factory<ActionDispatcher> {
    public final VelderioModule module;
    public final int kind;

    public ActionDispatcherFactory(VelderioModule module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public ActionDispatcher get() {
        return new ActionDispatcher();
    }
}
