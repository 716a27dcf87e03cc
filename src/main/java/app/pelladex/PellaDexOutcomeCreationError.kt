package app.pelladex

import app.result.DomainError

data class PellaDexOutcomeCreationError(val error: DomainError) : PellaDexEvent()
