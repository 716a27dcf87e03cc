/*
 * Lets an error state how it should be shown through a BetErrorType.
 */
package app.errors

interface DisplayableError {
   val displayType: BetErrorType
}
