/*
 * Declares one injection entry point that fills a MyTransactionsViewModel.
 */
package app.transactions.di

import javax.inject.Singleton
import app.chart.model.MyTransactionsViewModel

@Singleton
interface TransactionsComponent {
    fun inject(viewModel: MyTransactionsViewModel)
}
