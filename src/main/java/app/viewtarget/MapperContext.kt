package app.viewtarget

/** The options a mapper or cache-key factory reads (its context): Coil's request options. */
typealias MapperContext = coil.request.Options
