package pelladex

/** The bet builder's outcome creation was reset (MainActivity clears and hides the tray): this version's [app.pelladex.PellaDexOutcomeCreationReset]. */
typealias PellaDexResetEvent = app.pelladex.PellaDexOutcomeCreationReset
