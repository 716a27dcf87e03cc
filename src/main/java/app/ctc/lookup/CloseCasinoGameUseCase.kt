package app.ctc.lookup

/** The casino header's close-game use case is the lookup of the finished game's status. */
typealias CloseCasinoGameUseCase = CtcLookup
