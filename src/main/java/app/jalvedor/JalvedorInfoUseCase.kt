package app.jalvedor

import com.evdavio.apiclient.data.services.jalvedor.JalvedorApiServices
import usecase.BaseSingleMapper

/**
 * Ignores its input; each map call reads service.jalvedorInfo.
 */
class JalvedorInfoUseCase(private val service: JalvedorApiServices) : BaseSingleMapper<Void?, JalvedorInfo>(1) {
    override fun buildSingle(aVoid: Void?) = service.jalvedorInfo
}
