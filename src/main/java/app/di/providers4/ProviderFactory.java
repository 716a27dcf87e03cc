package app.di.providers4;

import app.support.RowUtils;
import dagger.internal.Factory;
import evtavio.push.BetsInProgressHandler;

public final class ProviderFactory implements Factory {
    public final int kind;
    public final Object source;

    /**
     * The first argument is the source module and the second picks the branch in get().
     */
    public ProviderFactory(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override // injection.Factory
    public final Object get() {
        // Kind 0 builds a new handler on every call (the source is the placed-bets module,
        // EvtaVioComponent's RowUtils). The chat module's kind is in ProviderFactoryOtherVersionCases.
        switch (this.kind) {
            case 0:
                ((RowUtils) this.source).getClass();
                return new BetsInProgressHandler();
            default:
                throw new IllegalStateException("unknown kind");
        }
    }
}
