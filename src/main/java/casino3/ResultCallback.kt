/*
 * Callback receiving a nullable mode string and a list of nullable selections.
 */
package casino3

interface ResultCallback {
  fun onResult(mode: String?, selected: List<String?>)
}
