package eventmessages

import inplay.CompetitionStatus

/** The "show more" row of a competition was clicked; its status says how many events are shown. */
data class ShowMoreCompetitionEventsMessage(val competitionStatus: CompetitionStatus?)
