package accountdeps

import app.account.viewmodels.CustomerConsentViewModel

/** What the customer-consent screen takes from the view-model component. */
interface AccountDependencies {
    fun accountViewModel(): CustomerConsentViewModel
}
