package accountstore

/** The account's local store that [accountdata.AccountRepository] is built over; the DI graph hands it on as it is. */
class LocalRepository
