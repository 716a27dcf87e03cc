/*
 * Builds a BetReceiptSummaryViewModel for a given string, fetching a CodeRepositoryApi from the
 * config's provider on every create call rather than once at construction.
 */
package app.receipt;

import session.SessionConfig;

import javax.inject.Provider;

import renbelor.repository2.CodeRepositoryApi;

public final class SessionFactoryImpl implements BetReceiptSummaryViewModel.Factory {
    public final SessionConfig config;

    public SessionFactoryImpl(SessionConfig sessionConfig) {
        this.config = sessionConfig;
    }

    @Override
    public final BetReceiptSummaryViewModel create(String str) {
        CodeRepositoryApi codeRepositoryApi = (CodeRepositoryApi) ((Provider) this.config.codeRepositoryProvider).get();
        return new BetReceiptSummaryViewModel(str, codeRepositoryApi);
    }
}
