package braratro

/**
 * Marker with no members; BraraTro and Overview are the shown implementations.
 */
interface BetSection
