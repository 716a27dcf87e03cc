/* Stand-in for the Play in-app update library: holds the one update component the app creates (see UpdateComponent.kt). */
package updatecore;

public final class UpdateManagerFactory {
    public static UpdateComponent component;

    private UpdateManagerFactory() {}
}
