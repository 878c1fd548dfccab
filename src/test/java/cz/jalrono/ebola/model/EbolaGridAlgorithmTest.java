package cz.jalrono.ebola.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cz.jalrono.ebola.model.cell.CellType;
import cz.jalrono.ebola.model.cell.EbolaCell;
import cz.jalrono.ebola.model.cell.EbolaData;
import cz.jalrono.ebola.model.grid.DynamicGrid;
import cz.jalrono.ebola.model.grid.Grid;
import cz.jalrono.ebola.model.view.JPanelData;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class EbolaGridAlgorithmTest {

    EbolaGridAlgorithm algorithm = new EbolaGridAlgorithm();

    @BeforeEach
    void setUp() {
        EbolaData.setPanel( new JPanelData() );
        EbolaData.mesto = false;
        EbolaData.dobaNemoci = 5;
        EbolaData.umrtnost = 50;
        EbolaData.krokInfektu = 0;
        EbolaData.pravdKroku = 0;
        EbolaData.ind = 0;
    }

    private Grid<EbolaCell> filled( CellType type ) {
        Grid<EbolaCell> grid = algorithm.createEmptyGrid();
        for ( int i = 0; i < grid.getWidth() * grid.getHeight(); i++ ) {
            grid.get( i ).setBunka( type );
        }
        grid.get( 50, 50 ).setBunka( CellType.INFECT );
        return grid;
    }

    @Test
    void earlierGenerationStaysAsItWas() {
        DynamicGrid<EbolaCell> dynamicGrid = new DynamicGrid<>( algorithm );
        dynamicGrid.getGrid( 0 ).get( 50, 50 ).setBunka( CellType.INFECT );
        dynamicGrid.getGrid( 0 ).get( 51, 50 ).setBunka( CellType.ADEPT );

        assertEquals( CellType.INFECT, dynamicGrid.getGrid( 1 ).get( 51, 50 ).getBunka() );
        dynamicGrid.getGrid( 3 );

        assertEquals( CellType.ADEPT, dynamicGrid.getGrid( 0 ).get( 51, 50 ).getBunka() );
        assertEquals( 0, dynamicGrid.getGrid( 0 ).get( 50, 50 ).getDobaNemoci() );
    }

    @Test
    void probabilitiesOfNoneAndAll() {
        for ( int i = 0; i < 10000; i++ ) {
            assertFalse( EbolaGridAlgorithm.probability( 0 ) );
            assertTrue( EbolaGridAlgorithm.probability( 100 ) );
            assertFalse( EbolaGridAlgorithm.probabilityDes( 0 ) );
            assertTrue( EbolaGridAlgorithm.probabilityDes( 100 ) );
        }
    }

    @Test
    void infectionMovesBothWaysAndOnlyIntoEmptyCells() {
        EbolaData.krokInfektu = 1;
        EbolaData.pravdKroku = 100;
        Set<Integer> dxs = new HashSet<>();
        Set<Integer> dys = new HashSet<>();
        for ( int i = 0; i < 150; i++ ) {
            Grid<EbolaCell> next = algorithm.compute( filled( CellType.EMPTY ) );
            int infected = 0;
            for ( int x = 0; x < next.getWidth(); x++ ) {
                for ( int y = 0; y < next.getHeight(); y++ ) {
                    if ( next.get( x, y ).getBunka() == CellType.INFECT ) {
                        infected++;
                        dxs.add( x - 50 );
                        dys.add( y - 50 );
                    }
                }
            }
            assertEquals( 1, infected );
        }
        assertTrue( dxs.contains( -1 ) && dxs.contains( 1 ), dxs.toString() );
        assertTrue( dys.contains( -1 ) && dys.contains( 1 ), dys.toString() );

        Grid<EbolaCell> crowded = algorithm.compute( filled( CellType.ADEPT ) );
        assertEquals( CellType.INFECT, crowded.get( 50, 50 ).getBunka() );
    }

    @Test
    void lastRowAndColumnGetInfected() {
        Grid<EbolaCell> grid = filled( CellType.EMPTY );
        grid.get( 98, 98 ).setBunka( CellType.INFECT );
        grid.get( 99, 98 ).setBunka( CellType.ADEPT );
        grid.get( 98, 99 ).setBunka( CellType.ADEPT );
        grid.get( 99, 99 ).setBunka( CellType.ADEPT );

        Grid<EbolaCell> next = algorithm.compute( grid );

        assertEquals( CellType.INFECT, next.get( 99, 98 ).getBunka() );
        assertEquals( CellType.INFECT, next.get( 98, 99 ).getBunka() );
        assertEquals( CellType.INFECT, next.get( 99, 99 ).getBunka() );
    }

    @Test
    void cityCountsMatchTheFilledSquare() {
        EbolaData.hustPopulace = 100;
        EbolaData.mesto = true;
        EbolaData.mestoX = 50;
        EbolaData.mestoY = 50;
        EbolaData.mestoPrum = 10;
        EbolaData.hustMesto = 100;
        Controller controller = new Controller();
        controller.setGridView( grid -> { } );
        controller.run();

        controller.grid.getGrid( 1 );

        // generation 0 of the 10x10 city: 99 adepts and the infected centre
        assertEquals( 0.99, EbolaData.adeptGM[1], 1e-9 );
        assertEquals( 0.01, EbolaData.infektGM[1], 1e-9 );
    }
}
