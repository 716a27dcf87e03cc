/*
 * Single-method callback interface that receives an updated integer count.
 */
package bottombar.di

fun interface IntCallback {
    fun onCountChanged(value: Int)
}
