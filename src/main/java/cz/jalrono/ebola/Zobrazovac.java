package cz.jalrono.ebola;

import cz.jalrono.ebola.model.view.JPanelGraf;
import cz.jalrono.ebola.model.view.JPanelGrafM;

import javax.swing.GroupLayout;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.LayoutStyle;
import javax.swing.WindowConstants;

/**
 * Okno s grafy celé populace a města.
 */
public class Zobrazovac extends JFrame {

    private JLabel jLabel1;
    private JLabel jLabel2;
    private JPanelGraf jPanelGraf1;
    private JPanelGrafM jPanelGrafM1;

    public Zobrazovac() {
        initComponents();
        jPanelGraf1.vykresli();
        jPanelGrafM1.vykresli();
    }

    private void initComponents() {

        jLabel1 = new JLabel();
        jPanelGraf1 = new JPanelGraf();
        jLabel2 = new JLabel();
        jPanelGrafM1 = new JPanelGrafM();

        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Graf");

        jLabel1.setText("Celá populace:");

        jLabel2.setText("Město:");

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel1)
                    .addComponent(jPanelGraf1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jLabel2)
                    .addComponent(jPanelGrafM1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel1)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanelGraf1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jLabel2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanelGrafM1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );

        pack();
    }
}
