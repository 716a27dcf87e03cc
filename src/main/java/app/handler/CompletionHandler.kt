package app.handler

import usecase.BodyMapper

/** The mapper of a request whose answer is only waited for: the body is handed to the block. */
fun interface CompletionHandler : BodyMapper
