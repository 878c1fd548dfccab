/*
 * Supplies the starting grid and derives each next grid from the previous one.
 */
package cz.jalrono.ebola.model.grid;

public interface GridAlgorithm<T>
{
    Grid<T> createEmptyGrid();
    Grid<T> compute(Grid<T> previousGrid);
}
