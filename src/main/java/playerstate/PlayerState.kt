package playerstate

/** Where the floating (picture-in-app) player stands: waiting, started, bound or shown fixed, floating or full screen. */
enum class PlayerState { WAITING, STARTED, BINDING_FLOATING, BINDING_FULL_SCREEN, FIXED, FLOATING, FULL_SCREEN }
