package app.jalvedor

import app.services.OverviewMerger
import com.evdavio.apiclient.data.services.jalvedor.JalvedorApiServices
import com.evdavio.apiclient.data.models.jalvedor.JalvedorTranslation
import javax.inject.Inject
import usecase.BaseUseCase

// Use case which loads the accept line changes info and its translation from the jalvedor api
class AcceptLineChangesUseCase @Inject constructor(private val service: JalvedorApiServices)
    : BaseUseCase<Unit, JalvedorTranslation, JalvedorTranslation>() {

    /**
     * Info and its translation come from separate jalvedor service properties.
     */
    override fun getInfo(over: Unit) = service.getJalvedorAcceptLineChangesInfo()

    override fun getTranslation(over: Unit) = service.getAcceptLineChangesSettingTranslation()

    /**
     * Always returns an OverviewMerger of kind 2 (it joins the two translations), whatever the response.
     */
    override fun createAction(response: Unit) = OverviewMerger(2)

}
