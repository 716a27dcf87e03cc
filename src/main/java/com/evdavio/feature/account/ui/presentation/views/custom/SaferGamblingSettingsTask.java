package com.evdavio.feature.account.ui.presentation.views.custom;

import com.evdavio.core.bus.Bus;

/** Opens the safer gambling settings through the given bus when run. */
public final class SaferGamblingSettingsTask implements Runnable {
    public final Bus bus;

    /**
     * Creates a new safer gambling task.
     *
     * @param bus passed on to the safer gambling settings.
     */
    public SaferGamblingSettingsTask(Bus bus) {
        this.bus = bus;
    }

    /**
     * Starts this task.
     */
    @Override
    public final void run() {
        // Every run passes the bus given at construction to open the allowance questionnaire.
        SaferGamblingSettings.openAllowanceQuestionnaire(this.bus);
    }
}
