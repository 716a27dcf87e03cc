package sessions

/** The signed-in session's store, as the Koin scope hands it to [accountdata.AccountDataRepository]. */
class SessionStore
