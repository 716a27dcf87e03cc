/*
 * Requests the banking history page at the presenter's current nextOffset.
 */
package account.presenter.async

internal class RequestMoreItemsContinuation(private val presenter: HistoryPresenter) {
    suspend fun run() {
        presenter.loadBankingHistory(presenter.nextOffset)
    }
}
