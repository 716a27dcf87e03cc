/*
 * Declares a class taking a logger, an optional Inliner and a MockHandlerMap, storing none as
 * properties.
 */
package app.mock.proxy

import inlining.Inliner
import io.mockk.proxy.jvm.advice.jvm.MockHandlerMap
import logging.ProxyLogger

class StaticHandlerHolder(
     log: ProxyLogger,
     handler: Inliner?,
     staticHandlers: MockHandlerMap
)
