/*
 * Wallet list screen state, including a flag for when the default wallet was not found.
 */
package app.offers.state

import offers2.WalletList

data class WalletListViewState(
    val content: WalletList? = null,
    val isLoading: Boolean = false,
    val isDefaultWalletNotFoundError: Boolean = false,
    val isNetworkError: Boolean = false, // network error
    val isApiError: Boolean = false
)
