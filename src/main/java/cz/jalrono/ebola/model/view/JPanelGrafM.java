/*
 * Draws four curves, for the adeptGM, infektGM, deadGM and resistGM arrays in EbolaData, against
 * sample index. vykresli must run first: it rebuilds the path fields from the first indm samples
 * and requests a repaint, while paint only shifts the origin toward the bottom edge, draws the two
 * axes and strokes whatever paths the last vykresli left. Both read the panel's current size, so a
 * resize changes the axes at once but the curves only on the next vykresli.
 */
package cz.jalrono.ebola.model.view;

import cz.jalrono.ebola.model.cell.EbolaData;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Path2D;

import javax.swing.JPanel;

/**
 * Zobrazuje graf v poloze
 */
public class JPanelGrafM extends JPanel{

    Path2D.Double adepti = new Path2D.Double();
    Path2D.Double infekti = new Path2D.Double();
    Path2D.Double mrtvi = new Path2D.Double();
    Path2D.Double resisti = new Path2D.Double();
    private double xvmax, yvmax;
    private double yvmin = 1;
    private double scx, scy;
    
    
    /**
     * Creates new form JPanelGrafM
     */
    public JPanelGrafM() {
        initComponents();
    }         
    
    /**
     * Rebuilds each path with one point per sample i in 0..indm-1 of the GM arrays. y =
     * -0.98*yvmax*value puts a value of 1.0 at 98% of the height above the axis. Example: yvmax
     * 300 and a value of 0.25 give y = -73.5.
     */
    public void vykresli(){
        Dimension d = this.getSize();
        xvmax = d.getWidth()-1;
        yvmax = d.getHeight()-1;
        scx = xvmax/EbolaData.ind; //XMAX / Mmax
        scy = -0.98 * yvmax;
        adepti.reset();
        infekti.reset();
        mrtvi.reset();
        resisti.reset();
        // With indm 0 nothing is added and the paths stay empty; sample 0 starts each path with
        // moveTo and every later sample joins it with lineTo.
        for(int i=0; i<EbolaData.indm; i++){
            if(i==0){
                adepti.moveTo(scx*i, scy*EbolaData.adeptGM[i]);
                infekti.moveTo(scx*i, scy*EbolaData.infektGM[i]);
                mrtvi.moveTo(scx*i, scy*EbolaData.deadGM[i]);
                resisti.moveTo(scx*i, scy*EbolaData.resistGM[i]);
            }
            else{                    
                adepti.lineTo(scx*i, scy*EbolaData.adeptGM[i]);
                infekti.lineTo(scx*i, scy*EbolaData.infektGM[i]);
                mrtvi.lineTo(scx*i, scy*EbolaData.deadGM[i]);
                resisti.lineTo(scx*i, scy*EbolaData.resistGM[i]);
            }
        }
        repaint();
    }

    @Override
    public void paint(Graphics g) {
        // super.paint clears the background and paints any children before the curves are drawn
        // over them.
        super.paint(g);
        Graphics2D g2d = (Graphics2D) g;
        Dimension d = this.getSize();        
        xvmax = d.getWidth()-1;
        yvmax = d.getHeight()-1;
        scx = xvmax/EbolaData.indm; //XMAX / Mmax
        getToolkit();
        AffineTransform at = g2d.getTransform();
        // Moves the origin down to the axis row: the (int) cast applies to yvmax - yvmin before
        // dividing by 1.01, so height 301 gives yvmax 300, then 299, then about 296.0. The
        // negative y values built in vykresli then rise above this row.
        at.translate(0, (int)(yvmax-yvmin)/1.01);
        g2d.setTransform(at);
        g2d.setColor(Color.black);
        // The x axis runs a fixed 3000 px to the right, past the panel's preferred 400; the y axis
        // rises to -yvmax + 1, e.g. -299 for yvmax 300.
        g2d.drawLine(0, 0, 3000, 0);
        g2d.drawLine(0, 0, 0, (int)-yvmax+1);
        // Each series has its own color, and later draws cover earlier ones where curves cross, so
        // the red infektGM curve lies on top.
        g2d.setColor(Color.blue);
        g2d.draw(adepti);
        g2d.setColor(Color.black);
        g2d.draw(mrtvi);
        g2d.setColor(Color.cyan);
        g2d.draw(resisti);
        g2d.setColor(Color.red);
        g2d.draw(infekti);
    }
    
    
    
    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        // The layout holds no components; its gaps only give a preferred size of 400 by 300 that
        // may grow without limit.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 400, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 300, Short.MAX_VALUE)
        );
    }
}
