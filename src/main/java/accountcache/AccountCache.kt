package accountcache

/** The account's cached data, as the Koin scope hands it to [accountdata.AccountDataRepository]. */
class AccountCache
