package cz.jalrono.ebola.model;

import static org.junit.jupiter.api.Assertions.assertEquals;

import cz.jalrono.ebola.model.cell.ColorCell;
import cz.jalrono.ebola.model.grid.DynamicGrid;
import cz.jalrono.ebola.model.grid.Grid;

import java.awt.Color;

import org.junit.jupiter.api.Test;

class MyGridAlgorithmTest {

    @Test
    void smoothsEachCellWithItsNeighbours() {
        DynamicGrid<ColorCell> dynamicGrid = new DynamicGrid<>( new MyGridAlgorithm() );
        Grid<ColorCell> start = dynamicGrid.getGrid( 0 );
        for ( int i = 0; i < start.getWidth() * start.getHeight(); i++ ) {
            start.get( i ).setColor( new Color( 10, 0, 0 ) );
        }
        start.get( 50, 50 ).setColor( new Color( 90, 0, 0 ) );
        start.get( 99, 99 ).setColor( new Color( 90, 0, 0 ) );

        Grid<ColorCell> next = dynamicGrid.getGrid( 1 );

        assertEquals( 44, next.get( 50, 50 ).getColor().getRed() );
        // the corner averages with its two neighbours in the last row and column: (270+20)/5
        assertEquals( 58, next.get( 99, 99 ).getColor().getRed() );
    }
}
