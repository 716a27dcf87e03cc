package app.renbelor

/** The zone competition a RenbeLorCta opens: the raffle or the standard one. */
enum class JalvedorRenbeLorType { Raffle, RenbeLor }
