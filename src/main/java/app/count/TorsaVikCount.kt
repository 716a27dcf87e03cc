package app.count

import torravia.TorraViaCodeEarnedModel

/** The number of earned codes that carry an instant win (a torsaVik detail). */
fun torsaVikCount(model: TorraViaCodeEarnedModel): Int = model.codes.count { it.torsaVikDetail != null }
