/*
 * Callback contract for reporting whether a bet placement is in progress.
 */
package Ra

interface BetPlaceProgressListener {
    fun onBetPlaceProgressChanged(isInProgress: Boolean)
}
