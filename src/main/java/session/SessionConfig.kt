package session

import javax.inject.Provider

/** What bet-receipt summary view models are built from: the provider of the receipt's code repository. */
class SessionConfig(@JvmField val codeRepositoryProvider: Provider<*>)
