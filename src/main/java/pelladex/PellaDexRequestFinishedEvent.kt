package pelladex

/** An outcome-creation request has ended, whatever its result (MainActivity stops the tray's loading): this version's [app.pelladex.PellaDexOutcomeCreationIdle]. */
typealias PellaDexRequestFinishedEvent = app.pelladex.PellaDexOutcomeCreationIdle
