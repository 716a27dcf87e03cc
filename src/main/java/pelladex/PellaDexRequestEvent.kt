package pelladex

/** An outcome-creation request started with its legs (MainActivity shows the tray loading): this version's [app.pelladex.PellaDexOutcomeCreationStarted]. */
typealias PellaDexRequestEvent = app.pelladex.PellaDexOutcomeCreationStarted
