/*
 * Lists the states a cell can take, each bound to the fixed color that EbolaCell.paint fills its
 * rectangle with.
 */
package cz.jalrono.ebola.model.cell;

import java.awt.Color;

/**
 * Enum for types of cells.
 */
public enum CellType {
    EMPTY(Color.WHITE),
    ADEPT(Color.LIGHT_GRAY),
    INFECT(Color.RED),
    POTENTIAL(Color.ORANGE),
    DEAD(Color.BLACK),
    RESIST(Color.CYAN),
    MESTO(Color.YELLOW);

    private final Color barva;

    private CellType(Color barva) {
        this.barva = barva;
    }

    public Color getColor() {
        return barva;
    }
}
