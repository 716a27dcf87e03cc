package app.pelladex.legs

/** How the bet builder's legs sheet covers its content; setLoadingState switches on the ordinal. */
enum class LoadingState {
    /** A transparent cover only. */
    TRANSPARENT,
    /** A coloured cover with the progress bar. */
    LOADER,
    /** The cover with the progress bar and the loading text. */
    LOADER_WITH_TEXT,
    /** No cover. */
    HIDDEN,
}

/** Whether the legs sheet's place-bet button and bottom links take taps. */
enum class EnabledState { ENABLED, DISABLED }
