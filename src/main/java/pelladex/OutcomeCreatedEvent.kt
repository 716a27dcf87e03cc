package pelladex

/** The bet builder created its outcome (MainActivity adds it to the bet slip): this version's [app.pelladex.PellaDexOutcomeCreationSuccessful]. */
typealias OutcomeCreatedEvent = app.pelladex.PellaDexOutcomeCreationSuccessful
