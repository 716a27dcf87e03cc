/*
 * A Dagger component interface scoped @Singleton that declares no members.
 */
package analytics.logger

import javax.inject.Singleton

@Singleton
interface AppComponent
