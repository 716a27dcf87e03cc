package app.factory

/** What ProviderFactory builds for its first case and ComponentFactory takes before it builds the Pushy notifications; its callers use no member of it. */
class PlaceHolderParser
