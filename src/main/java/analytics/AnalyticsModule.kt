package analytics

/**
 * The analytics module object. It holds nothing but the [kind] its builders give it: the factories that build its
 * bindings are handed it to tell which binding they build.
 */
class AnalyticsModule(val kind: Int)
