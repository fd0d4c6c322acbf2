/*
 * Callback interface through which changes of the pager are reported.
 */
package app.dispatch;

/**
 * Told when the pager's page changes (dataSetChanged false) or its pages are rebuilt (true).
 */
public interface ToggleCallback {
    void onPageChanged(boolean dataSetChanged);
}
