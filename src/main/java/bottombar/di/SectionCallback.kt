/*
 * Single-method callback interface invoked with one Section value.
 */
package bottombar.di

import com.evdavio.bottombar.data.model.Section

fun interface SectionCallback {

    fun onSection(section: Section)
}
