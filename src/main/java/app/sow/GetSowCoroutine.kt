/*
 * Extension on SowRepository that returns its apiService's getSow result unchanged.
 */
package app.sow

internal suspend fun SowRepository.getSowCoroutine() = apiService.getSow()
