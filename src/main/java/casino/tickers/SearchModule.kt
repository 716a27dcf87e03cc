package casino.tickers

/**
 * Module of the search component (search.di.SearchComponentImpl) and the event level component: the
 * search repository, search API and casino tickers factories take it; it holds nothing.
 */
class SearchModule
