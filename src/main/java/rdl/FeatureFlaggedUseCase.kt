package rdl

import com.evdavio.feature.flags.FeatureFlag
import com.evdavio.rdl.DepositLimitRepository
import javax.inject.Inject

class FeatureFlaggedUseCase @Inject constructor(
    val repository: DepositLimitRepository,
    val featureFlag: FeatureFlag
)
