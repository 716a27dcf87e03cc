/*
 * Holds the main and additional entries that PostSowUseCase turns into a post request.
 */
package sow.usecase

class SowItems(
    val main: ArrayList<MainItems>,
    val additional: List<AdditionalItems>
) {
    data class AdditionalItems(val value: String, val amount: String, val period: String)
    data class MainItems(val key: String, val value: String)
}
