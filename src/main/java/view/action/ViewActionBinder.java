/*
 * Final binder with a single method, attach, that takes a view action provider.
 */
package view.action;

public final class ViewActionBinder {

    public void attach(ViewActionProvider<?> provider) {}
}
