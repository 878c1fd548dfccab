/*
 * Receives a Grid to present; the raw Grid type carries no cell type.
 */
package cz.jalrono.ebola.model.view;

import cz.jalrono.ebola.model.grid.Grid;

public interface GridView
{
    
    public void setGrid(Grid grid);
}
