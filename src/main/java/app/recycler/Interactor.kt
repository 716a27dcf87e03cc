package app.recycler

/** Hands the renderer factory of a list to the adapters that its holders build (InteractorImpl). */
interface Interactor
