/*
 * Turns an FTP game response into a casino game-link status model, carrying over the response
 * status and the result URL.
 */
package casino.mapping

import com.evdavio.apiclient.data.models.casino.CasinoGameLinkOutputModel
import com.evdavio.apiclient.data.models.casino.FtpGameResponseModel
import com.evdavio.commons.presentation.views.custom.Mapper
import com.evdavio.core.api.models.StatusBaseModel

class FtpGameLinkMapper : Mapper<FtpGameResponseModel, StatusBaseModel> {

    override fun transform(input: FtpGameResponseModel): StatusBaseModel {
        // A null result gives a null URL; the second and third arguments are always an empty
        // string and false.
        val model = CasinoGameLinkOutputModel(input.result?.url, "", false)
        model.status = input.status
        return model
    }

}
