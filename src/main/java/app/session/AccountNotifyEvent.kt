package app.session

/** Posted after login when the account must update its password. */
class AccountNotifyEvent
