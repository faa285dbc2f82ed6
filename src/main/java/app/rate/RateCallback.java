/*
 * Callback that AppRater runs after a button of its rating dialog is pressed.
 */
package app.rate;

public interface RateCallback {
    void onAction();
}
