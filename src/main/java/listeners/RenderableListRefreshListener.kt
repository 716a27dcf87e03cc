package listeners

/** Told when a list of renderables scrolls, changes or has to be redrawn (a row's clock or period moved). */
interface RenderableListRefreshListener {
    fun onScrollStarted(firstVisibleItem: Int)
    fun onScrollStopped(firstVisibleItem: Int)
    fun notifyItemsChanged(position: Int, count: Int)
    fun onReset()
    fun onTimeUpdate(position: Int, secondsLeft: Int)
    fun onPeriodChanged(position: Int)
}
