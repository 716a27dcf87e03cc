package accountdeps

import accountui.AccountViewModel

/** What the account screens take from the view-model component. */
interface AccountDependencies {
    fun accountViewModel(): AccountViewModel
}
