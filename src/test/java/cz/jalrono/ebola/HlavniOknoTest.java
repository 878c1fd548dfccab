package cz.jalrono.ebola;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cz.jalrono.ebola.model.cell.CellType;
import cz.jalrono.ebola.model.cell.EbolaData;
import cz.jalrono.ebola.model.view.JPanelData;
import cz.jalrono.ebola.model.view.JPanelGrid;

import java.awt.Frame;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.util.EnumMap;
import java.util.Map;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class HlavniOknoTest {

    @Test
    void startRunsTheSettingsAndTheTimelineShowsEachGeneration() throws Exception {
        HlavniOkno.main( new String[0] );
        HlavniOkno[] okno = new HlavniOkno[1];
        Map<CellType, Integer> start = new EnumMap<>( CellType.class );
        Map<CellType, Integer> shown = new EnumMap<>( CellType.class );
        SwingUtilities.invokeAndWait( () -> {
            for ( Frame frame : Frame.getFrames() ) {
                if ( frame instanceof HlavniOkno && frame.isVisible() ) {
                    okno[0] = (HlavniOkno) frame;
                }
            }
            okno[0].jSpinnerPopulace.setValue( 100 );
            okno[0].jButtonStart.doClick();
            start.putAll( cells( okno[0].jPanelGrid1 ) );
            okno[0].jPanelTimeline1.setTime( 10 );
            shown.putAll( cells( okno[0].jPanelGrid1 ) );
            okno[0].jPanelTimeline1.setTime( 11 );
        } );

        assertNull( start.get( CellType.EMPTY ) );
        assertEquals( 1, start.get( CellType.INFECT ) );
        assertTrue( shown.getOrDefault( CellType.DEAD, 0 ) + shown.getOrDefault( CellType.RESIST, 0 ) > 0 );
        // computing generation 11 counts generation 10, the one the panel showed
        assertEquals( shown.getOrDefault( CellType.ADEPT, 0 ), EbolaData.adepts );
        assertEquals( shown.getOrDefault( CellType.INFECT, 0 ), EbolaData.infects );
        assertEquals( shown.getOrDefault( CellType.DEAD, 0 ), EbolaData.deads );
        assertEquals( shown.getOrDefault( CellType.RESIST, 0 ), EbolaData.resists );
        assertEquals( 11, EbolaData.generaci );
        Field gen = JPanelData.class.getDeclaredField( "jTextGen" );
        gen.setAccessible( true );
        assertEquals( "11", ( (JTextField) gen.get( okno[0].jPanelData1 ) ).getText() );
        SwingUtilities.invokeAndWait( okno[0]::dispose );
    }

    private static Map<CellType, Integer> cells( JPanelGrid panel ) {
        BufferedImage image = new BufferedImage( 600, 600, BufferedImage.TYPE_INT_RGB );
        panel.paint( image.createGraphics() );
        Map<CellType, Integer> counts = new EnumMap<>( CellType.class );
        for ( int x = 0; x < 100; x++ ) {
            for ( int y = 0; y < 100; y++ ) {
                int rgb = image.getRGB( x * 6 + 3, y * 6 + 3 );
                for ( CellType type : CellType.values() ) {
                    if ( type.getColor().getRGB() == rgb ) {
                        counts.merge( type, 1, Integer::sum );
                    }
                }
            }
        }
        return counts;
    }
}
