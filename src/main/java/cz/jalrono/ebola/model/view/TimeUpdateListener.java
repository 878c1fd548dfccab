/*
 * Callback that receives the new time whenever a timeline value changes.
 */
package cz.jalrono.ebola.model.view;

public interface TimeUpdateListener {
    void timeUpdated(int time);
}
