/*
 * Smooths colours for ColorCell grids. Each step builds a new grid in which each cell takes a
 * weighted mean of its previous colour and its up-to-four edge neighbours, all read from lastGrid,
 * so results do not depend on sweep order.
 */
package cz.jalrono.ebola.model;

import cz.jalrono.ebola.model.cell.ColorCell;
import cz.jalrono.ebola.model.grid.Grid;
import cz.jalrono.ebola.model.grid.GridAlgorithm;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

public class MyGridAlgorithm implements GridAlgorithm<ColorCell> {

    @Override
    public Grid<ColorCell> createEmptyGrid() {
        return new Grid<>( 100, 100, ColorCell.class );
    }

    @Override
    public Grid<ColorCell> compute( Grid<ColorCell> lastGrid ) {
        int width  = lastGrid.getWidth();
        int height = lastGrid.getHeight();
        // An empty grid is enough because the loop sets every cell.
        Grid<ColorCell> grid = createEmptyGrid();

        for ( int x = 0; x < width; x++ ) {
            for ( int y = 0; y < height; y++ ) {
                Color lastColor = lastGrid.get( x, y ).getColor();
                // The cell's own colour counts three times. For example, own red 90 with neighbour
                // reds 0, 0, 30 and 30 gives (270 + 60) / 7 = 47.14, which truncates to 47. A
                // corner cell has two neighbours, so its count is 5.
                int weight = 3;
                int red   = weight*lastColor.getRed();
                int green = weight*lastColor.getGreen();
                int blue  = weight*lastColor.getBlue();
                int count = weight;

                for ( ColorCell colorCell : getSurroundingCells( lastGrid, x, y ) ) {
                    Color c = colorCell.getColor();
                    red   += c.getRed();
                    green += c.getGreen();
                    blue  += c.getBlue();
                    count++;
                }

                // The float divide and int cast truncate. A mean of 0..255 channel values stays
                // within 0..255, the range Color accepts.
                grid.get( x, y )
                        .setColor( new Color( (int) ((float) red / count),
                                (int) ((float) green / count),
                                (int) ((float) blue / count) ) );
            }
        }
        return grid;
    }

    /**
     * Only the four edge neighbours are included, not the diagonals, and off-grid ones are dropped
     * at the borders.
     */
    public List<ColorCell> getSurroundingCells( Grid<ColorCell> grid, int x, int y ) {
        List<ColorCell> list = new ArrayList<>();
        if ( isValidIndex( grid, x-1, y ) ) {
            list.add( grid.get( x-1, y ) );
        }
        if ( isValidIndex( grid, x+1, y ) ) {
            list.add( grid.get( x+1, y ) );
        }
        if ( isValidIndex( grid, x, y-1 ) ) {
            list.add( grid.get( x, y-1 ) );
        }
        if ( isValidIndex( grid, x, y+1 ) ) {
            list.add( grid.get( x, y+1 ) );
        }
        return list;
    }

    private boolean isValidIndex( Grid grid, int x, int y ) {
        return x >= 0 && y >= 0 && x < grid.getWidth() && y < grid.getHeight();
    }
}
