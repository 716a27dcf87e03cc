package pelladex

/** An outcome-creation request failed (MainActivity shows the tray's error): this version's [app.pelladex.PellaDexOutcomeCreationError]. */
typealias OutcomeCreationFailedEvent = app.pelladex.PellaDexOutcomeCreationError
