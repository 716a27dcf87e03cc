package app.util

/** What ConsoleUrlProvider.providerState may hold; nothing reads it. */
class ProviderState
