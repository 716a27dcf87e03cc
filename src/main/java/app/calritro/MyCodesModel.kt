/*
 * Bundles a final prize model, a CodesState describing the codes list, and the display strings
 * shown alongside them, so a view can render from one immutable value.
 */
package app.calritro

import app.models.FinalPrizeModel

data class MyCodesModel(
    val finalPrizeModel: FinalPrizeModel,
    val listModel: CodesState,
    val translations: Translations
) {
    data class Translations(
        val activeCodes: String,
        val learnMore: String,
        val logIn: String,
        val myCodes: String,
        val noCodes: String,
        val seeMore: String,
        val seeYourCodes: String,
    )
}
