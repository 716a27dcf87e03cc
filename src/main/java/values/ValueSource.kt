package values

/**
 * The role of the R8-merged value classes (ThreadGuardProvider, GeneralUtils, MiscProvider): each hands out its
 * value through the Instantiator member it overrides; nothing calls them through this type.
 */
interface ValueSource
