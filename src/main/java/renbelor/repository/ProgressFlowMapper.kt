package renbelor.repository

import com.evdavio.feature.renbelor.core.data.models.CyteVel
import com.evdavio.feature.renbelor.zone.domain.api.models.push.CtcZonePush
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun Flow<CyteVel>.progressFlow() =
    map {
        // Progress (the user's codes and their progress) arrives as a push with only userCodes set, so both topics merge alike.
        CtcZonePush(
            userCodes = it
        )
    }
