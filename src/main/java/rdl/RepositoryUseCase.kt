package rdl

import com.evdavio.rdl.DepositLimitRepository
import javax.inject.Inject

class RepositoryUseCase @Inject constructor(
    val repository: DepositLimitRepository
)
