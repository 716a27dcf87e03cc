package referraldeps

import javax.inject.Provider

/** The provider of the referral pager that each referral row's view model reads. */
class ReferralDependencies(@JvmField val target: Provider<*>)
