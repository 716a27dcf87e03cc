package app.keyboard

/**
 * Told which quick stake amount the user tapped in the bet slip's QuickStakesView.
 */
interface QuickStakeListener {
    fun onQuickStakeSelected(quickStake: QuickStakeDataModel)
}
