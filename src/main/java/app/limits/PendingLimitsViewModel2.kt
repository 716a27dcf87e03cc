package app.limits

/** The breached-limit dialog's view model goes under this name too (limit, pending and refresh state). */
typealias PendingLimitsViewModel2 = LimitsViewModel
