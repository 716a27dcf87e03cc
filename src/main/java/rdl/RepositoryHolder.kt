package rdl

import com.evdavio.rdl.DepositLimitRepository
import javax.inject.Inject

class RepositoryHolder @Inject constructor(val repository: DepositLimitRepository)
