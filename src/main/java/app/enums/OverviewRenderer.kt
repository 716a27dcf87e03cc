package app.enums

/**
 * The market-type renderer that the overview injector builds for each overview collaborator
 * (group, sport, streamable). The collaborators keep it and call nothing on it, so it has no
 * members.
 */
class OverviewRenderer
