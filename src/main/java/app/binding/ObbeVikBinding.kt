package app.binding

/** The loss-limit form inside the dialog, under the name the dispatchers use. */
typealias ObbeVikBinding = ObbeVikContentBinding
