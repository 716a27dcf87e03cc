package app.jalvedor

import app.casino.state.SharedAdapter
import com.evdavio.apiclient.data.services.jalvedor.JalvedorApiServices
import com.evdavio.apiclient.data.models.jalvedor.JalvedorTranslation
import javax.inject.Inject
import usecase.BaseUseCase

// Use case which loads the accept price changes info and its translation from the jalvedor api
class AcceptPriceChangesUseCase @Inject constructor(private val service: JalvedorApiServices)
    : BaseUseCase<Unit, JalvedorTranslation, JalvedorTranslation>() {

    /**
     * Info and its translation come from separate jalvedor service properties.
     */
    override fun getInfo(over: Unit) = service.getJalvedorAcceptPriceChangesInfo()

    override fun getTranslation(over: Unit) = service.getAcceptPriceChangesSettingTranslation()

    /**
     * Always returns a SharedAdapter (its two-argument apply joins the two translations), whatever the info.
     */
    override fun createAction(info: Unit) = SharedAdapter(0)

}
