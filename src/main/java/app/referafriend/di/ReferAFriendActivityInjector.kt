/*
 * Declares one inject entry point that takes a ReferAFriendActivity.
 */
package app.referafriend.di

import com.evdavio.feature.referafriend.ui.ReferAFriendActivity

interface ReferAFriendActivityInjector {
    fun inject(instance: ReferAFriendActivity)
}
