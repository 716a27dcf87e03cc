/*
 * Rx consumer that, for any value it receives, moves the held StakeAndObbeVikViewModel out of
 * loading and into its error state.
 */
package com.evdavio.feature.obrevo.ui.viewmodels;

import io.reactivex.functions.Consumer;

public final class ResetStateConsumer implements Consumer {
    public final StakeAndObbeVikViewModel viewModel;

    public ResetStateConsumer(StakeAndObbeVikViewModel stakeAndObbeVikViewModel) {
        this.viewModel = stakeAndObbeVikViewModel;
    }

    @Override // reactive.Acceptor
    public final void accept(Object obj) {
        StakeAndObbeVikViewModel viewModel = this.viewModel;
        // Leaves the loading state and raises the error flag.
        viewModel.isLoading.setValue(Boolean.FALSE);
        viewModel.isError.setValue(Boolean.TRUE);
    }
}
