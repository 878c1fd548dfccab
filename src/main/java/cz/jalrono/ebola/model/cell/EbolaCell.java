/*
 * A grid cell holding its current CellType, EMPTY at creation, and a dobaNemoci counter starting
 * at 0; painting fills the whole given rectangle with that type's color.
 */
package cz.jalrono.ebola.model.cell;

import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * Cell in Ebola.
 */
public class EbolaCell implements Cell {
    int dobaNemoci = 0;
    CellType bunka;

    public EbolaCell() {
        bunka = CellType.EMPTY;
    }

    @Override
    public void paint(Graphics2D g2d, Rectangle rect) {
        g2d.setColor(bunka.getColor());
        g2d.fill(rect);
    }

    public CellType getBunka() {
        return bunka;
    }

    public void setBunka(CellType bunka) {
        this.bunka = bunka;
    }

    public int getDobaNemoci() {
        return dobaNemoci;
    }

    public void setDobaNemoci(int dobaNemoci) {
        this.dobaNemoci = dobaNemoci;
    }

}
