package app.obrevo.di2

/**
 * Module of the safer gambling support component; its provider (the fonts factory) is inlined into
 * app.di.factories.AccountWidgetFactory, which only checks the module it is handed.
 */
class SupportModule
