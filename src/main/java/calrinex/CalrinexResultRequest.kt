package calrinex

import com.evdavio.apiclient.data.models.sports.calrinex.filters.FiltersModel

/** Opens the race results for the chosen filters, or for the default uri (NavigationManager). */
class CalrinexResultRequest(val filters: FiltersModel?, val defaultUri: String?)
