/*
 * Exposes an AppComponent2 instance through a read-only result property.
 */
package app.session2

import app.evdavio.di.AppComponent2

interface ResultProvider {
    val result: AppComponent2
}
