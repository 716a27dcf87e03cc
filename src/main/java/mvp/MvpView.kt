package mvp

/**
 * Whatever screen a presenter is handed in setView: the fragment or activity that implements the
 * presenter's own view type (BasePresenter.setView takes it untyped).
 */
typealias MvpView = Any
