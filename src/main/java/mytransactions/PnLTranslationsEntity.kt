/*
 * Holds the title, subtitle and button texts for a PnL dialog.
 */
package mytransactions

data class PnLTranslationsEntity (
  val title: String,
  val subtitle: String,
  val button: String,
  )
