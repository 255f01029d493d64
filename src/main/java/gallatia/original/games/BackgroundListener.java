/*
 * Both callbacks do nothing by default, so a subclass overrides only the ones it needs.
 */
package gallatia.original.games;

public abstract class BackgroundListener {
    public void enterForeground() {
    }

    public void enterBackground() {
    }
}
