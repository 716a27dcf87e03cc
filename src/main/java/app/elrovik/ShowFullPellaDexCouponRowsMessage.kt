package app.elrovik

/**
 * Message pairing a component key with an isMore flag.
 */
data class ShowFullPellaDexCouponRowsMessage(
  val componentKey: String,
  val isMore: Boolean,
)
