package messages

import com.evdavio.apiclient.data.models.common.OutcomeBaseModel

/** Outcomes to put on the bet slip, by event (sport) id; [isLive] for outcomes from in-play info. */
class JalvedorInfoMessage(val outcomes: Map<Long, List<OutcomeBaseModel>>, val isLive: Boolean)
