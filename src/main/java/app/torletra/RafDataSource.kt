package app.torletra

import referral.model.ReferAFriendEntity

/**
 * Interface for accessing raf data.
 *
 */
interface RafDataSource {

    /**
     * Retrieves the raf data.
     */
    suspend fun getRafData() : ReferAFriendEntity?

}
