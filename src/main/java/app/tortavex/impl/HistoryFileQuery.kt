package app.tortavex.impl

/** The history a file report is asked for: one per history screen. */
enum class HistoryFileQuery {
    Banking,
    Sport,
    Casino
}
