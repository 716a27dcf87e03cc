package continent

import javax.inject.Inject

/** Handed to the questionnaire's view model, which calls nothing on it. */
class ContinentProvider @Inject constructor()
