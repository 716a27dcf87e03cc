package viewmodelscope

/** Marks the component that view-model factories are scoped to; it adds no members. */
interface HiltViewModelFactoryScope
