/*
 * Stores a width-by-height block of cells in one flat row-major array, filled at construction with
 * a separate new instance of the given class in every slot. Cells are read and replaced either by
 * (x, y), which is range-checked, or directly by flat index, where only the array bounds apply.
 */
package cz.jalrono.ebola.model.grid;

import java.lang.reflect.Array;

/**
 * Two dimensional grid.
 * Cell can be any class with empty constructor.
 * 
 * @param <C> Cell class
 */
public class Grid<C>
{
    private final int width;
    private final int height;
    private C[] grid;
    
    public Grid(int width, int height, Class<? extends C> cls)
    {
        this.width = width;
        this.height = height;
        init(cls);
    }
    
    public C get(int x, int y)
    {
        return grid[getIndex(x, y)];
    }

    public C get(int i)
    {
        return grid[i];
    }

    public void set(int x, int y, C item)
    {
        grid[getIndex(x, y)] = item;
    }

    public void set(int i, C item)
    {
        grid[i] = item;
    }

    private int getIndex(int x, int y)
    {
        // x must be below width and y below height; with width 10, (3, 2) maps to 2*10+3 = 23,
        // while (10, 0) throws.
        if (x < width && y < height) {
            return y * width + x;
        } else {
            throw new IllegalArgumentException("Coordinates out of range");
        }
    }

    private void init(Class<? extends C> cls)
    {
        final int size = width * height;
        // The array's runtime type is cls, so later storing a C that is not a cls instance throws
        // ArrayStoreException.
        grid = (C[]) Array.newInstance(cls, size);

        try {
            for (int i = 0; i < size; i++) {
                // Each slot gets its own object, so cls needs an accessible no-argument
                // constructor; a failure is rethrown as IllegalArgumentException.
                grid[i] = cls.newInstance();
            }
        } catch (InstantiationException | IllegalAccessException ex) {
            throw new IllegalArgumentException("Cannot instantiate grid", ex);
        }
    }

    public int getWidth()
    {
        return width;
    }

    public int getHeight()
    {
        return height;
    }
}
