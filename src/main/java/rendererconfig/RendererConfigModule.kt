package rendererconfig

/**
 * The push module of the auth component that app.cashier.ui2.FactoryLambda builds: it holds nothing, and
 * AuthComponentImpl takes it as its pushyModule, which its factories pass over.
 */
class RendererConfigModule
