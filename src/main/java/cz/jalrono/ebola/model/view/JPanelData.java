/*
 * Shows the simulation totals and three derived percentages in a bordered Swing panel, with a
 * button that opens a new Zobrazovac. The constructor builds every label, field and the
 * GroupLayout once through initComponents; afterwards setResults is the only method that changes
 * the displayed values, copying the static counters from EbolaData and computing shares of the
 * total. The panel holds no simulation data of its own, so it shows whatever EbolaData contains at
 * the moment setResults runs, and nothing in this class calls setResults.
 */
package cz.jalrono.ebola.model.view;

import cz.jalrono.ebola.Zobrazovac;
import cz.jalrono.ebola.model.cell.EbolaData;

import java.awt.event.ActionEvent;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

/**
 * Panel with Ebola state data.
 */
public class JPanelData extends JPanel implements DataView
{
    /**
     * Captions for the rows; jLabel1 is the heading and jLabel2 marks the generation field. The
     * numbering does not follow row order (jLabel6 sits beside jTextAdept, jLabel13 beside
     * jTextNetknuto), so which caption belongs to which value is decided only by the layout
     * groups.
     */
    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLabel2;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    /**
     * Creates a new Zobrazovac on each click through jButton1ActionPerformed.
     */
    private JButton jButton1;
    /**
     * Value fields written by setResults: five whole-number counts, the generation number and
     * three one-decimal percentages; each shows the text 0 until the first refresh.
     */
    private JTextField jTextAdept;
    private JTextField jTextDead;
    private JTextField jTextGen;
    private JTextField jTextInfect;
    private JTextField jTextNakazilo;
    private JTextField jTextNetknuto;
    private JTextField jTextResist;
    private JTextField jTextTotal;
    private JTextField jTextVymrelo;

  /**
   * setResults writes to every field directly, so all components must be created here before any
   * refresh can run.
   */
  public JPanelData() {
        initComponents();

    }                    
    
    
    /**
     * Instantiates all twenty components first, then sets text, font and alignment, then builds
     * the layout; the layout groups below reference every one of them, so each must be assigned
     * before that point.
     */
    private void initComponents() {

        jLabel6 = new JLabel();
        jTextAdept = new JTextField();
        jLabel7 = new JLabel();
        jTextInfect = new JTextField();
        jLabel8 = new JLabel();
        jTextDead = new JTextField();
        jLabel9 = new JLabel();
        jTextResist = new JTextField();
        jLabel10 = new JLabel();
        jTextTotal = new JTextField();
        jLabel1 = new JLabel();
        jLabel11 = new JLabel();
        jTextNakazilo = new JTextField();
        jLabel12 = new JLabel();
        jTextVymrelo = new JTextField();
        jButton1 = new JButton();
        jLabel13 = new JLabel();
        jTextNetknuto = new JTextField();
        jLabel2 = new JLabel();
        jTextGen = new JTextField();

        setBorder(javax.swing.BorderFactory.createEtchedBorder());

        jLabel6.setText("Adepti:");

        // Font style 1 is Font.BOLD at 11 points; every value field and the heading jLabel1 use
        // this bold font while the other captions keep the default, which sets values apart from
        // their labels.
        jTextAdept.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jTextAdept.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        jTextAdept.setText("0");

        jLabel7.setText("Infekti:");

        jTextInfect.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jTextInfect.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        jTextInfect.setText("0");

        jLabel8.setText("Mrtví:");

        jTextDead.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jTextDead.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        jTextDead.setText("0\n");

        jLabel9.setText("Resistenti:");

        jTextResist.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jTextResist.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        jTextResist.setText("0");

        jLabel10.setText("Celkem:");

        jTextTotal.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jTextTotal.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        jTextTotal.setText("0");

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel1.setText("Výsledky:");

        // Caption for the share of the total that is dead or resistant, as computed in setResults.
        jLabel11.setText("Nakazilo (%):");

        jTextNakazilo.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jTextNakazilo.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        jTextNakazilo.setText("0");

        // Caption for the share of the total that is dead.
        jLabel12.setText("Vymřelo (%):");

        jTextVymrelo.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jTextVymrelo.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        jTextVymrelo.setText("0");

        jButton1.setText("Zobraz graf");
        // An anonymous listener forwards each click to jButton1ActionPerformed, keeping the
        // handler body apart from the component setup.
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        // Caption for the share of the total still counted as adepts.
        jLabel13.setText("Netknuto (%):");

        jTextNetknuto.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jTextNetknuto.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        jTextNetknuto.setText("0");

        // The generation number sits on the bottom row beside the button rather than in the value
        // columns.
        jLabel2.setText("Gen:");

        jTextGen.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jTextGen.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        jTextGen.setText("0");

        // GroupLayout requires each component to appear in both the horizontal and the vertical
        // group; leaving one out of either makes laying out the panel fail with an exception.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // Horizontally two sequential blocks run in parallel across the full width. The first
        // pushes the adept, infect, dead and resist fields to the right edge in a column that does
        // not stretch, with 53 px as jTextDead's preferred width, and holds the heading row and
        // the Gen row with a 41 px field and a button that fills the rest. The second indents 24
        // px, puts all eight row captions in one left column of 54 to 78 px, then after a stretchy
        // gap the total and three percentage fields. Because both blocks span the same width,
        // captions in the second line up with fields in the first.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                            .addGroup(layout.createSequentialGroup()
                                .addGap(0, 0, Short.MAX_VALUE)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                    .addComponent(jTextAdept, GroupLayout.Alignment.TRAILING)
                                    .addComponent(jTextResist, GroupLayout.Alignment.TRAILING)
                                    .addComponent(jTextDead, GroupLayout.DEFAULT_SIZE, 53, Short.MAX_VALUE)
                                    .addComponent(jTextInfect)))
                            .addGroup(GroupLayout.Alignment.LEADING, layout.createSequentialGroup()
                                .addComponent(jLabel1)
                                .addGap(0, 0, Short.MAX_VALUE))
                            .addGroup(GroupLayout.Alignment.LEADING, layout.createSequentialGroup()
                                .addComponent(jLabel2)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jTextGen, GroupLayout.PREFERRED_SIZE, 41, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(jButton1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))))
                    .addGroup(layout.createSequentialGroup()
                        .addGap(24, 24, 24)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                .addComponent(jLabel11, GroupLayout.PREFERRED_SIZE, 72, GroupLayout.PREFERRED_SIZE)
                                .addComponent(jLabel12, GroupLayout.PREFERRED_SIZE, 72, GroupLayout.PREFERRED_SIZE))
                            .addComponent(jLabel10, GroupLayout.PREFERRED_SIZE, 54, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel13, GroupLayout.PREFERRED_SIZE, 78, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel7, GroupLayout.PREFERRED_SIZE, 78, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel6, GroupLayout.PREFERRED_SIZE, 78, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel8, GroupLayout.PREFERRED_SIZE, 78, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel9, GroupLayout.PREFERRED_SIZE, 78, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                            .addComponent(jTextNetknuto, GroupLayout.DEFAULT_SIZE, 53, Short.MAX_VALUE)
                            .addComponent(jTextNakazilo, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 53, Short.MAX_VALUE)
                            .addComponent(jTextTotal, GroupLayout.Alignment.TRAILING)
                            .addComponent(jTextVymrelo))))
                .addContainerGap())
        );
        // Vertically the rows stack: 6 px, heading, 18 px, then adepts. The infect, dead and
        // resist fields form one sequence beside a branch holding only the Infekti caption plus a
        // 49 px gap, so that caption is top-aligned with its field instead of baseline-aligned,
        // and the taller branch sets the block's height. Total and the three percentage rows
        // follow, each caption on its field's baseline. A gap preferring 9 px but able to grow
        // without limit then pushes the button and Gen row to the bottom edge when the panel is
        // taller than needed.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(6, 6, 6)
                .addComponent(jLabel1)
                .addGap(18, 18, 18)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jTextAdept, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel6))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jLabel7)
                        .addGap(49, 49, 49))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jTextInfect, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(jTextDead, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel8))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(jTextResist, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel9))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)))
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel10)
                    .addComponent(jTextTotal, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel11)
                    .addComponent(jTextNakazilo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel12)
                    .addComponent(jTextVymrelo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel13)
                    .addComponent(jTextNetknuto, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 9, Short.MAX_VALUE)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jButton1)
                    .addComponent(jLabel2)
                    .addComponent(jTextGen, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );
    }                       

    /**
     * Each click builds a fresh Zobrazovac, places it at (50, 10) and shows it; earlier instances
     * are neither reused nor closed here, so repeated clicks create further ones.
     */
    private void jButton1ActionPerformed(ActionEvent evt) {                                         
        Zobrazovac zob = new Zobrazovac();
        zob.setLocation(50, 10);
        zob.setVisible(true);
        
        
    }                                        
    
    @Override
    public void setResults() {
        // pom holds one percentage at a time and is reused for all three.
        double pom;
        // Counts are turned into text by string concatenation and shown exactly as EbolaData holds
        // them; the percentages below come from these same static values in the same call.
        jTextAdept.setText("" + EbolaData.adepts);
        jTextInfect.setText("" + EbolaData.infects);
        jTextDead.setText("" + EbolaData.deads);
        jTextResist.setText("" + EbolaData.resists);
        jTextTotal.setText("" + EbolaData.totals);
        jTextGen.setText("" + EbolaData.generaci);
        //nakazilo:
        pom = 0;
        // Share of the total that is dead or resistant. Example: totals 200, deads 15, resists 25
        // gives 40*100/200.0 = 20.0. The guard leaves pom at 0 when totals is 0, avoiding the NaN
        // of 0/0.0. The multiplication by 100 happens in int arithmetic before the division by the
        // double, so (resists + deads) * 100 must fit in an int.
        if (EbolaData.totals > 0)
            pom = (EbolaData.resists+EbolaData.deads)*100/(double)EbolaData.totals;
        // %-4.1f prints one decimal, left-justified and padded with spaces to at least four
        // characters, so 20.0 stays as is and 7.5 gains a trailing space; the decimal separator
        // follows the default locale.
        jTextNakazilo.setText(String.format("%-4.1f", pom));
        //vymrelo:
        pom = 0;
        // Share that is dead; with the numbers above, 15*100/200.0 = 7.5. Dead counts enter both
        // this share and the previous one.
        if(EbolaData.totals>0) pom = EbolaData.deads*100/(double)EbolaData.totals;
        jTextVymrelo.setText(String.format("%-4.1f", pom));
        //netknuto:
        pom = 0;
        // Share still counted as adepts; with totals 200 and adepts 120 this gives 60.0. Infected
        // cells enter none of the three shares, so if totals is the sum of the four counts and
        // infects is 40, the first and last shares add up to 80.0, the remaining 20% being
        // infects.
        if(EbolaData.totals>0) pom = EbolaData.adepts*100/(double)EbolaData.totals;
        jTextNetknuto.setText(String.format("%-4.1f", pom));
    }                
}
