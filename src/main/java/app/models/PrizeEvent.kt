package app.models

/**
 * The event a final prize is played on: a match (StandardFinalPrizeEventModel) or a raffle
 * (RaffleFinalPrizeEventModel); FinalPrizeModel holds one.
 */
interface PrizeEvent
