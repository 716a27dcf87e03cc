/*
 * Holds the card title and five restriction labels for the account-status card.
 */
package account.restrictions

data class RestrictionsCardTranslations(
     val title: String,
     val withdraw: String,
     val deposit: String,
     val placeSportBets: String,
     val cashOut: String,
     val playCasino: String
 ) {

 }
