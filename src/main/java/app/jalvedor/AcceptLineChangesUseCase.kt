package app.jalvedor

import app.services.OverviewMerger
import com.evdavio.apiclient.data.services.jalvedor.JalvedorApiServices
import javax.inject.Inject
import usecase.BaseUseCase

// Use case which loads the accept line changes info and its translation from the jalvedor api
class AcceptLineChangesUseCase @Inject constructor(private val service: JalvedorApiServices)
    : BaseUseCase<Unit, JalvedorInfo, JalvedorInfo>() {

    /**
     * Info and its translation come from separate jalvedor service properties.
     */
    override fun getInfo(over: Unit) = service.jalvedorAcceptLineChangesInfo

    override fun getTranslation(over: Unit) = service.acceptLineChangesSettingTranslation

    /**
     * Always returns the OverviewMerger object, whatever the response.
     */
    override fun createAction(response: Unit) = OverviewMerger

}
