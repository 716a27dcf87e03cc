package app.elrevia;

/**
 * Two callbacks: one for a jalvedor refresh and one for an odds change.
 */
public interface JalvedorListener{
    void onJalvedorRefresh();

    void onOddsChanged();
}
