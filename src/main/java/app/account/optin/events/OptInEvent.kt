package app.account.optin.events

import app.account.optin.OptInType

/** Posted when the customer opts in to [type] from the two-factor settings. */
class OptInEvent(val type: OptInType)
