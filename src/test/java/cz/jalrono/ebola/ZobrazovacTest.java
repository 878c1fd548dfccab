package cz.jalrono.ebola;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cz.jalrono.ebola.model.cell.EbolaData;
import cz.jalrono.ebola.model.view.JPanelGraf;
import cz.jalrono.ebola.model.view.JPanelGrafM;

import java.awt.Color;
import java.awt.Component;
import java.awt.image.BufferedImage;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class ZobrazovacTest {

    @Test
    void drawsAndRedrawsTheCurvesOfBothGraphs() throws Exception {
        EbolaData.ind = 3;
        EbolaData.indm = 3;
        for ( int i = 0; i < 3; i++ ) {
            EbolaData.infektG[i] = 0.3 * i;
            EbolaData.infektGM[i] = 0.3 * i;
        }
        SwingUtilities.invokeAndWait( () -> {
            Zobrazovac zobrazovac = new Zobrazovac();
            zobrazovac.setVisible( true );
            int grafy = 0;
            for ( Component c : zobrazovac.getContentPane().getComponents() ) {
                if ( c instanceof JPanelGraf || c instanceof JPanelGrafM ) {
                    grafy++;
                    assertTrue( redPixels( c ) > 100, c.getClass().getSimpleName() );
                }
            }
            assertEquals( 2, grafy );

            for ( int i = 0; i < 3; i++ ) {
                EbolaData.infektG[i] = 0.9 - 0.3 * i;
                EbolaData.infektGM[i] = 0.9 - 0.3 * i;
            }
            Zobrazovac novy = new Zobrazovac();
            novy.setVisible( true );
            Component[] prekreslene = zobrazovac.getContentPane().getComponents();
            Component[] nove = novy.getContentPane().getComponents();
            for ( int i = 0; i < nove.length; i++ ) {
                if ( prekreslene[i] instanceof JPanelGraf ) {
                    ( (JPanelGraf) prekreslene[i] ).vykresli();
                } else if ( prekreslene[i] instanceof JPanelGrafM ) {
                    ( (JPanelGrafM) prekreslene[i] ).vykresli();
                }
                assertEquals( redPixels( nove[i] ), redPixels( prekreslene[i] ), nove[i].getClass().getSimpleName() );
            }
            zobrazovac.dispose();
            novy.dispose();
        } );
    }

    private static int redPixels( Component c ) {
        BufferedImage image = new BufferedImage( c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_RGB );
        c.paint( image.getGraphics() );
        int count = 0;
        for ( int x = 0; x < image.getWidth(); x++ ) {
            for ( int y = 0; y < image.getHeight(); y++ ) {
                if ( image.getRGB( x, y ) == Color.RED.getRGB() ) {
                    count++;
                }
            }
        }
        return count;
    }
}
