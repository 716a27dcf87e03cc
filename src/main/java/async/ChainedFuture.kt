package async

import com.google.common.util.concurrent.ListenableFuture

/** A future built from a chain of futures (a surface list, a capture result); finished or cancellable as one. */
typealias ChainedFuture = ListenableFuture<*>
