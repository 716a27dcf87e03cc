package betslipactions

/**
 * The bet slip presenter's per-action callback (kind 6 logs the error-details action before it is
 * mapped): the R8-merged lambda class that holds it is [app.callbacks5.ActionCallback].
 */
typealias PresenterAction = app.callbacks5.ActionCallback
