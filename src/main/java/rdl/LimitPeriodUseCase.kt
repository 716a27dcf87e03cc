package rdl

import javax.inject.Inject

class LimitPeriodUseCase @Inject constructor(
    val repository: RdlDataSource
)
