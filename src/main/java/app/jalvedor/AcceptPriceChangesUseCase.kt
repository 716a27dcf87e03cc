package app.jalvedor

import app.casino.state.SharedAdapter
import com.evdavio.apiclient.data.services.jalvedor.JalvedorApiServices
import javax.inject.Inject
import usecase.BaseUseCase

// Use case which loads the accept price changes info and its translation from the jalvedor api
class AcceptPriceChangesUseCase @Inject constructor(private val service: JalvedorApiServices)
    : BaseUseCase<Unit, JalvedorInfo, JalvedorInfo>() {

    /**
     * Info and its translation come from separate jalvedor service properties.
     */
    override fun getInfo(over: Unit) = service.jalvedorAcceptPriceChangesInfo

    override fun getTranslation(over: Unit) = service.acceptPriceChangesSettingTranslation

    /**
     * Always returns the SharedAdapter object, whatever the info.
     */
    override fun createAction(info: Unit) = SharedAdapter

}
