package app.pelladex

import app.result.DomainError

data class PellaDexOutcomeCreationError(val error: DomainError) : PellaDexEvent() {
    /** The error, under the name MainActivity reads. */
    val reason: DomainError get() = error
}
