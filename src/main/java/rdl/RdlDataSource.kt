package rdl

import kotlinx.coroutines.flow.Flow

interface RdlDataSource {
    suspend fun getDepositLimit(): UseCaseResult<RdlOffer, ApiError>
    suspend fun handleConfirmation(rdl: RDLSelection): UseCaseResult<Boolean, ApiError>
    /**
     * The flow itself is nullable, so callers must handle a null stream.
     */
    suspend fun getRDLRow(): Flow<UseCaseResult<List<RDLSelection>, ApiError>>?
}
