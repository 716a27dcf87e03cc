package app.velderio.model

/** A coupon filter row was tapped: NavigationManager opens the sports page of [uri]. */
class FilterRowClickMessage(val uri: String)
