package cz.jalrono.ebola.model.cell;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * Cell with a colour, smoothed by MyGridAlgorithm.
 */
public class ColorCell implements Cell {
    Color color;

    public ColorCell() {
        color = Color.WHITE;
    }

    @Override
    public void paint(Graphics2D g2d, Rectangle rect) {
        g2d.setColor(color);
        g2d.fill(rect);
    }

    public Color getColor() {
        return color;
    }

    public void setColor(Color color) {
        this.color = color;
    }

}
