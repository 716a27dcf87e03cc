package media

import java.util.concurrent.ExecutorService
import zendesk.core.MediaFileResolver

/** Holds the attachment file resolver and the executor that file work runs on, as the DI binding builds it. */
class MediaFileProcessor(
    val resolver: MediaFileResolver,
    val executor: ExecutorService,
)
