/*
 * A status response that also carries a list of trending bets, each held as a
 * PayloadContainerModel and exposed through a getter only.
 */
package com.evdavio.apiclient.data.models.widget;

import com.evdavio.apiclient.data.models.sports.PayloadContainerModel;
import com.evdavio.core.api.models.StatusBaseModel;

import java.util.List;

public class TrendingBetsBaseModel extends StatusBaseModel {

	private List<PayloadContainerModel> trendingBets;

    public List<PayloadContainerModel> getTrendingBets() {
		return trendingBets;
	}

}
