package app.jalvedor

import com.evdavio.apiclient.data.models.jalvedor.recovery.JalvedorRecoveryModel

/** What the recovery use case hands its observer: the recovery answer's result (ResponseMapper2 kind 2). */
typealias JalvedorRecoveryResponseModel = JalvedorRecoveryModel.Result
