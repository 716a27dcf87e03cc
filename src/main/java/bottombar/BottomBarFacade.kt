package bottombar

import com.evdavio.bottombar.data.BottomBarRepository
import javax.inject.Inject

/**
 * What the bottom bar's view model reads: the repository (betslip count, tooltip, current section) and the use
 * case (items and open bets count).
 */
class BottomBarFacade @Inject constructor(
    val sectionSource: BottomBarRepository,
    val itemsSource: BottomBarUseCaseImpl,
)
