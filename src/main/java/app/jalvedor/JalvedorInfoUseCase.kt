/*
 * Supplies the jalvedor info translation as a single from JalvedorApiServices, passing 1 to the
 * BaseSingleMapper constructor.
 */
package app.jalvedor

import com.evdavio.apiclient.data.services.jalvedor.JalvedorApiServices
import com.evdavio.apiclient.data.models.jalvedor.JalvedorTranslation
import usecase.BaseSingleMapper

/**
 * Ignores its input; each map call reads service.jalvedorInfo.
 */
class JalvedorInfoUseCase(private val service: JalvedorApiServices) : BaseSingleMapper<Void?, JalvedorTranslation>(1) {
    override fun buildSingle(aVoid: Void?) = service.getJalvedorInfo()
}
