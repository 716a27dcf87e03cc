package offers

import offers2.WalletList

/**
 * Every argument may be null. Suspends until the wallet list is built, or the failure.
 */
interface OfferSubmitter {
    suspend fun submit(
        wallets: String?,
        offerReference: Long?,
        offerTitle: String?
    ): Result<WalletList>
}
