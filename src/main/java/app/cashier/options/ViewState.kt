/*
 * Screen state: loading, an error with an optional message, or content holding withdrawal rows.
 */
package app.cashier.options

sealed interface ViewState {
    object Loading : ViewState
    data class Error(val message: String?) : ViewState
    data class Content(val list: List<CancellableWithdrawalsRowItemModel>) : ViewState
}
