/*
 * Swing panel that draws a Grid of cells as fixed 6 by 6 pixel squares. setGrid swaps in a new
 * grid and queues a repaint; paint then walks every column and row, letting each cell fill its own
 * square before an optional light gray outline is drawn over it.
 */
package cz.jalrono.ebola.model.view;

import cz.jalrono.ebola.model.cell.Cell;
import cz.jalrono.ebola.model.cell.ColorCell;
import cz.jalrono.ebola.model.grid.Grid;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class JPanelGrid extends JPanel implements GridView {
    private static final int CELL_WIDTH = 6;
    private static final int CELL_HEIGHT = 6;
    private static final Color GRID_BORDER_COLOR = Color.LIGHT_GRAY;

    /**
     * Starts as an empty 0 by 0 grid, so painting before setGrid draws nothing.
     */
    Grid<Cell> grid = new Grid<>(0, 0, ColorCell.class);

    @Override
    public void setGrid(Grid grid) {
        this.grid = grid;
        // The repaint is queued on the Swing event thread, so setGrid can be called from any
        // thread.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                repaint();
            }
        });
    }

    boolean drawGridBorder = true;

    @Override
    public void paint(Graphics g) {
        Graphics2D g2d = (Graphics2D) g;
        for(int x = 0; x < grid.getWidth(); x++) {
            for(int y = 0; y < grid.getHeight(); y++) {
                drawCell(g2d, x, y);
            }
        }
    }

    /**
     * The cell fills the square first; the border is drawn after it so the outline stays visible.
     */
    private void drawCell(Graphics2D g2d, int x, int y) {
        grid.get(x, y).paint(g2d, getRect(x, y));
        if(drawGridBorder) {
            g2d.setColor(GRID_BORDER_COLOR);
            g2d.draw(getRect(x, y));
        }
    }

    private Rectangle getRect(int x, int y) {
        // For example, cell (3, 2) maps to Rectangle(18, 12, 6, 6).
        return new Rectangle(x * CELL_WIDTH, y * CELL_HEIGHT, CELL_WIDTH, CELL_HEIGHT);
    }
}
