package splash.handshake

import com.evdavio.core.api.Config
import com.evdavio.feature.splash.domain.repository.DoHandshakeRepository

class DoHandshakeFunction(
	private val repository: DoHandshakeRepository,
	private val versionCode: Int,
	private val token: String,
)  {
	suspend operator fun invoke() = Config.clientData.let { clientData ->
		// The store name is appended to the app name unless the build is standalone
		val apiAppName = if ((clientData.appStoreName.isEmpty() || clientData.appStoreName == "standalone")) {
			clientData.apiAppName
		} else {
			"${clientData.apiAppName}_${clientData.appStoreName}"
		}
		// The platform is always sent as "android".
		repository.service.doHandshake(
			apiAppName,
			Config.clientData.apiLanguage,
			versionCode,
			"android",
			token,
		)
	}
}
