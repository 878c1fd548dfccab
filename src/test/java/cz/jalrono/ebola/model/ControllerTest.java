package cz.jalrono.ebola.model;

import static org.junit.jupiter.api.Assertions.assertEquals;

import cz.jalrono.ebola.model.cell.CellType;
import cz.jalrono.ebola.model.cell.EbolaCell;
import cz.jalrono.ebola.model.cell.EbolaData;
import cz.jalrono.ebola.model.grid.Grid;

import java.awt.Point;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

class ControllerTest {

    @Test
    void runSeedsTheCentreFillsTheCityAndResetsTheStatistics() {
        EbolaData.hustPopulace = 0;
        EbolaData.hustMesto = 0;
        EbolaData.mestoX = 20;
        EbolaData.mestoY = 30;
        EbolaData.mestoPrum = 10;
        EbolaData.ind = 7;
        EbolaData.indm = 7;
        EbolaData.adeptG[0] = 0.5;
        EbolaData.infektGM[0] = 0.5;
        Controller controller = new Controller();
        controller.setGridView( grid -> { } );

        EbolaData.mesto = false;
        controller.run();
        assertEquals( Map.of( new Point( 50, 50 ), CellType.INFECT ), occupied( controller.grid.getGrid( 0 ) ) );

        EbolaData.mesto = true;
        controller.run();
        Map<Point, CellType> cells = occupied( controller.grid.getGrid( 0 ) );
        assertEquals( 101, cells.size() );
        assertEquals( CellType.INFECT, cells.get( new Point( 50, 50 ) ) );
        for ( int x = 15; x < 25; x++ ) {
            for ( int y = 25; y < 35; y++ ) {
                assertEquals( CellType.MESTO, cells.get( new Point( x, y ) ) );
            }
        }

        assertEquals( 0, EbolaData.ind );
        assertEquals( 0, EbolaData.indm );
        assertEquals( 1, EbolaData.adeptG[0] );
        assertEquals( 0, EbolaData.infektGM[0] );
    }

    private static Map<Point, CellType> occupied( Grid<EbolaCell> grid ) {
        Map<Point, CellType> cells = new HashMap<>();
        for ( int x = 0; x < grid.getWidth(); x++ ) {
            for ( int y = 0; y < grid.getHeight(); y++ ) {
                CellType type = grid.get( x, y ).getBunka();
                if ( type != CellType.EMPTY ) {
                    cells.put( new Point( x, y ), type );
                }
            }
        }
        return cells;
    }
}
