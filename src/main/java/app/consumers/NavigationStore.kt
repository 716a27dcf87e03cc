package app.consumers

class NavigationStore {
    val uiScheduler: pu.t_2 = qu.a_2.a()
    val ioScheduler: pu.t_2 = Lu.a_2.b
    /**
     * The presenter's fold starts from this empty list.
     */
    val initialState = NavigationSecondLevelState(sports = emptyList())
    val entrySubject: Mu.b_2<SportsAction> = Mu.b_2.create<SportsAction>()
    val actionSubject: Mu.b_2<SportsAction> = Mu.b_2.create<SportsAction>()
}
