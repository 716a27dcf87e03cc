package search.presentation

/**
 * Every text defaults to an empty string, so this model can be built with no arguments, and any
 * text not supplied shows as blank. Most fields come in casino and velderio pairs, one for each
 * search tab. The event date labels, recent title and screen title are shared by both.
 */
data class TranslationsPresentationModel (
        /**
        Placeholder of the casino input search field
        */
    val casinoInputPlaceholder: String = "",
        /**
        Message under the list of recent casino searches, when there are no recent searches available
        */
    val casinoNoRecentSearches: String = "",
        /**
        Description of the casino tab for an error in case there are no search results
        */
    val casinoNoResultsMessage: String = "",
        /**
        Error title of the casino tab in case there are no search results
        */
    val casinoNoResultsTitle: String = "",
        /**
        Title of the casino search result tab
        */
    val casinoTabTitle: String = "",
        /**
        Date label in the events list
                    For the current calendar day
        */
    val eventDateToday: String = "",
        /**
        Date label in the events list
                    For the next calendar day
        */
    val eventDateTomorrow: String = "",
        /**
        Title above the list of recent searches
        */
    val recentTitle: String = "",
        /**
        Screen title
        */
    val screenTitle: String = "",
        /**
        Placeholder of the velderio input search field
        */
    val velderioInputPlaceholder: String = "",
        /**
        Message under the list of recent velderio searches, when there are no recent searches available
        */
    val velderioNoRecentSearches: String = "",
        /**
        Description of the velderio tab for an error in case there are no search results
        */
    val velderioNoResultsMessage: String = "",
        /**
        Error title of the velderio tab in case there are no search results
        */
    val velderioNoResultsTitle: String = "",
        /**
        Title of the velderio search result tab
        */
    val velderioTabTitle: String = "",
)
