/*
 * Contract for a time control with an upper bound and a current time.
 */
package cz.jalrono.ebola.model.view;

public interface TimelineView {

    void setMaxTime(int maxTime);

    int getTime();

    void setTime(int time);
}
