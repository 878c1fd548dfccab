package cz.jalrono.ebola.model.grid;

import java.util.ArrayList;
import java.util.List;

/**
 * Dynamically computed grid only where data are needed.
 * 
 * @param <T> Type of grid's items
 */
public class DynamicGrid<T> {

    List<Grid<T>> grids;
    GridAlgorithm<T> gridAlgorithm;

    /**
     * Time 0 is always the algorithm's empty grid; every later grid is compute() applied to the
     * one before it.
     */
    public DynamicGrid(GridAlgorithm<T> gridAlgorithm) {
        grids = new ArrayList<Grid<T>>();
        this.gridAlgorithm = gridAlgorithm;
        grids.add(gridAlgorithm.createEmptyGrid());
    }

    /**
     * Grids are computed one step at a time up to time and then kept, so the first request for
     * time t runs up to t steps and later requests only read the list. A negative time makes
     * grids.get throw IndexOutOfBoundsException.
     */
    public Grid<T> getGrid(int time) {
        if (!isTimeAvailable(time)) {
            computeMissingGrids(time);
        }

        return grids.get(time);
    }

    private void computeMissingGrids(int time) {
        while (!isTimeAvailable(time)) {
            Grid<T> lastGrid = grids.get(grids.size() - 1);
            grids.add(gridAlgorithm.compute(lastGrid));
        }
    }

    /**
     * Checks whether grid for time {@code time} exists.
     * 
     * @param time integer index of time [0..]
     * @return true if grid for time {@code time} is available
     */
    private boolean isTimeAvailable(int time) {
        return grids.size() >= time + 1;
    }
}
