/*
 * Forwards each check change on the tab radio group to AuthenticationTabs.onTabChecked, passing
 * the tabs held since construction and the checked button id, and ignoring the group argument.
 */
package app.auth.callbacks;

import android.widget.RadioGroup;

import com.evdavio.feature.auth.ui.views.authentication.AuthenticationTabs;

public final class AuthTabsCheckedListener implements RadioGroup.OnCheckedChangeListener {

    public final AuthenticationTabs tabs;

    public AuthTabsCheckedListener(AuthenticationTabs tabs) {
        this.tabs = tabs;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        AuthenticationTabs.onTabChecked(
                tabs,
                checkedId);
    }
}
