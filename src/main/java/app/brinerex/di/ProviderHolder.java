/*
 * Supplies a FooterPresenter on demand by delegating getState to an injected Provider, and nests
 * two Provider adapters that read the repository and the data store from a BrineRexDependencies
 * module on each get call.
 */
package app.brinerex.di;

import javax.inject.Provider;

import footer3.FooterPresenter;

public final class ProviderHolder implements StateProvider {
    /**
     * Must be assigned before getState runs, since getState calls get on it with no null check.
     */
    public Provider<FooterPresenter> provider;

    @Override
    public final FooterPresenter getState() {
        return this.provider.get();
    }

    public static final class UseCaseProvider implements Provider {
        public final BrineRexDependencies module;

        public UseCaseProvider(BrineRexDependencies brineRexDependencies) {
            this.module = brineRexDependencies;
        }

        @Override
        public final Object get() {
            return this.module.getRepository();
        }
    }

    public static final class DataProvider implements Provider {
        public final BrineRexDependencies module;

        public DataProvider(BrineRexDependencies brineRexDependencies) {
            this.module = brineRexDependencies;
        }

        @Override
        public final Object get() {
            return this.module.getDataStore();
        }
    }
}
