package rdl

interface RdlDataSource {
    suspend fun getDepositLimit(): RDLSettings?
    suspend fun handleConfirmation(selection: RDLSelection): RDLStatus?
    /**
     * Null when the request fails or a translation is missing.
     */
    suspend fun getRDLRow(): RDLRow?
}
