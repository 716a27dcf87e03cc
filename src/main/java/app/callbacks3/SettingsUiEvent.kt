package app.callbacks3

/** What the settings screen reports to its host (EventLambda kind 0 turns them into calls to action). */
enum class SettingsUiEvent {
    Back,
    OpenSettings,
    OpenOptIn,
    Shown,
    Hidden,
    Refreshed,
    OpenCashier,
}
