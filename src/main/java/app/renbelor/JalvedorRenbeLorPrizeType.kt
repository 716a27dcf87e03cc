package app.renbelor

/** The zone tab a RenbeLorCta opens: instant wins, the final prize or the user's codes. */
enum class JalvedorRenbeLorPrizeType { TorsaVik, FinalPrize, MyCodes }
