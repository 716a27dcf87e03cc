package legacy

/** The older service that the inbox features ask for; AppComponent looks it up in Koin by this type. */
interface LegacyService
