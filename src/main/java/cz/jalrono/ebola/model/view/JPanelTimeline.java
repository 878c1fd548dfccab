/*
 * Panel with a slider and a right-aligned label that together hold the current time. All changes
 * go through setTime: it stores the value, moves the slider, updates the label and notifies the
 * registered TimeUpdateListeners only when the value really changed. Dragging the slider calls
 * setTime with the new position; setMaxTime resets the range to start at 0 and rewinds the time to
 * 0.
 */
package cz.jalrono.ebola.model.view;

import java.util.ArrayList;
import java.util.List;

import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Time window
 */
public class JPanelTimeline extends JPanel implements TimelineView {

    /**
     * Current time, which is 0 until setTime changes it.
     */
    int time;

    public JPanelTimeline() {
        initComponents();
        // The time field is already 0, so this only sets the slider and label and notifies no
        // listener.
        setTime(0);
    }

    private void initComponents() {

        jSlider1 = new JSlider();
        jLabel1 = new JLabel();

        jSlider1.addChangeListener(new ChangeListener() {
            @Override
            public void stateChanged(ChangeEvent evt) {
                jSlider1StateChanged(evt);
            }
        });

        jLabel1.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel1.setText("-");

        GroupLayout layout = new GroupLayout(this);

        this.setLayout(layout);

        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(
                                layout.createSequentialGroup()
                                        .addComponent(jSlider1, GroupLayout.DEFAULT_SIZE, 346, Short.MAX_VALUE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(jLabel1, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)
                                        .addGap(0, 0, 0)
                        )
        );

        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jLabel1, GroupLayout.Alignment.TRAILING)
                .addComponent(jSlider1, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE));
    }

    /**
     * When the user drags the slider to 5, setTime(5) sees the old value differ, stores 5, sets
     * the label to "5" and notifies the listeners.
     */
    private void jSlider1StateChanged(ChangeEvent evt) {
        setTime(jSlider1.getValue());
    }

    public void setMaxTime(int maxTime) {
        jSlider1.setMaximum(maxTime);
        // The minimum is always reset to 0, so the slider range is 0 to maxTime.
        jSlider1.setMinimum(0);
        setTime(0);
    }

    public int getTime() {
        return time;
    }

    /**
     * Calls with the value already held still refresh the slider and label but skip the listeners.
     */
    public void setTime(int time) {
        int oldTime = this.time;
        this.time = time;
        jSlider1.setValue(time);
        jLabel1.setText(time + "");

        if(oldTime != time) {
            for (TimeUpdateListener l : timeUpdateListeners) {
                l.timeUpdated(time);
            }
        }
    }

    private JLabel jLabel1;
    private JSlider jSlider1;

    ///////////// TimeUpdateListeners
    List<TimeUpdateListener> timeUpdateListeners = new ArrayList<>();

    /**
     * Listeners are kept in the order added, and the same one may be added twice.
     */
    public void addTimeUpdateListener(TimeUpdateListener l) {
        timeUpdateListeners.add(l);
    }
}
