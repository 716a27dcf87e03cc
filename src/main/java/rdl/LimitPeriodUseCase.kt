package rdl

import javax.inject.Inject

class LimitPeriodUseCase @Inject constructor(
    val repository: RdlDataSource
) {
    /** The settings row's text: null when the request fails or a translation is missing. */
    suspend operator fun invoke(): RDLRow? = repository.getRDLRow()
}
