package cz.jalrono.ebola.model.cell;

import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * Common interface for all objects in a grid.
 */
public interface Cell {
    
    /**
     * Implementations draw within rect; the caller picks the area for each cell.
     */
    public void paint(Graphics2D g2d, Rectangle rect);
}
