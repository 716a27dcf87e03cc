package modules

/**
 * Dagger module of the bet slip's renderables: the component hands it to the factory that builds
 * the renderable provider (OffersFactory, mode 0), which needs nothing from it.
 */
class RenderablesModule
