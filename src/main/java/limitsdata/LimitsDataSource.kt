package limitsdata

/** The pending limits' mapper as the limits service factory asks for it: [mapping.account.LimitMapper]. */
typealias LimitsDataSource = mapping.account.LimitMapper
