/*
 * Groups a statement market's description, its list of outcomes and its period, with plain
 * accessors. The outcomes list may be null when not set.
 */
package com.evdavio.apiclient.data.models.account;

import java.util.List;

public class StatementMarketModel {
    private String description;
    private List<StatementsOutcomeModel> outcomes;
    private StatementOutcomePeriodModel period;

    public String getDescription() {
        return description;
    }

    public List<StatementsOutcomeModel> getOutcomes() {
        return outcomes;
    }

    public StatementOutcomePeriodModel getPeriod() {
        return period;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setOutcomes(List<StatementsOutcomeModel> outcomes) {
        this.outcomes = outcomes;
    }

    public void setPeriod(StatementOutcomePeriodModel period) {
        this.period = period;
    }
}
