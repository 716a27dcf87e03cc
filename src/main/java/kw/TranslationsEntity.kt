package kw

/** The panic button's texts (TranslationsMapper builds them from the backend's translations). */
data class TranslationsEntity(
    val panic24hBreak: String,
    val panic24hBreakShortDesc: String,
    val panic24hConfirmation1: String,
    val panic24hConfirmation2: String,
    val panicErrors24hBreak: String,
    val panicErrorsRequestIsNotCompleted: String,
    val panicErrorsTryAgain: String,
)
