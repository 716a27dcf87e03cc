package messages

/** Asks the bet slip for the tooltip translation of a bet type ([winBetTypeId]); [type] comes back in the result. */
class TranslationRequestMessage(val type: String, val winBetTypeId: String)
