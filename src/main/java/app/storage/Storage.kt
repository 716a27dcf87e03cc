package app.storage

/** What app.bus.ProviderFactory's kind 1 builds; its callers use no member of it. */
class Storage
