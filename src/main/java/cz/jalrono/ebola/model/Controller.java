/*
 * Builds and shows generation 0 of the epidemic grid. It fills the grid with ADEPT or EMPTY cells
 * at the hustPopulace rate. When mesto is on, it refills a square with ADEPT or MESTO cells at the
 * hustMesto rate, then seeds one INFECT cell. It resets the EbolaData history counters and slots
 * before any compute runs. setGridView must be called before run, because run ends in showGrid,
 * which uses gridView.
 */
package cz.jalrono.ebola.model;

import cz.jalrono.ebola.model.cell.CellType;
import cz.jalrono.ebola.model.cell.EbolaCell;
import cz.jalrono.ebola.model.cell.EbolaData;
import cz.jalrono.ebola.model.grid.DynamicGrid;
import cz.jalrono.ebola.model.view.GridView;

public class Controller {

    DynamicGrid<EbolaCell> grid;
    private GridView gridView;

    public void run() {

        grid = new DynamicGrid<>( new EbolaGridAlgorithm() );
        int width = grid.getGrid(0).getWidth();
        int height = grid.getGrid(0).getHeight();
        int centrum = width/2;

        for ( int x = 0; x < width; x++ ) {
            for ( int y = 0; y < width; y++ ) {
                // probability draws 0..99, so hustPopulace 40 makes each cell ADEPT with a 40 %
                // chance.
                if (EbolaGridAlgorithm.probability(EbolaData.hustPopulace)) {
                    grid.getGrid(0).get( x, y ).setBunka(CellType.ADEPT);
                } else {
                    grid.getGrid(0).get( x, y ).setBunka( CellType.EMPTY);
                }
            }
        }

        if (EbolaData.mesto) {
            // The square runs from mestoX - mestoPrum/2 inclusive to mestoX + mestoPrum/2
            // exclusive, so mestoX 50 and mestoPrum 10 give x 45..54. jeMesto uses the same
            // bounds, so the city statistics count exactly these cells.
            for ( int x = EbolaData.mestoX-EbolaData.mestoPrum/2; x < EbolaData.mestoX + EbolaData.mestoPrum/2; x++ ) {
                for ( int y = EbolaData.mestoY-EbolaData.mestoPrum/2; y < EbolaData.mestoY + EbolaData.mestoPrum/2; y++ ) {
                    if (EbolaGridAlgorithm.probability(EbolaData.hustMesto)) {
                        grid.getGrid(0).get( x, y ).setBunka(CellType.ADEPT);
                    } else {
                        grid.getGrid(0).get( x, y ).setBunka( CellType.MESTO);
                    }
                }
            }
        }

        // The seed is placed after the square fill, so a central city square cannot overwrite it.
        grid.getGrid(0).get( centrum, height/2 ).setBunka( CellType.INFECT);

        // compute writes its results at ind+1, so resetting ind and indm to 0 and filling slot 0
        // makes the first generation land in slot 1.
        EbolaData.ind=0;
        EbolaData.adeptG[0]=1;
        EbolaData.infektG[0]=0;
        EbolaData.deadG[0]=0;
        EbolaData.resistG[0]=0;

        EbolaData.indm=0;
        EbolaData.adeptGM[0]=1;
        EbolaData.infektGM[0]=0;
        EbolaData.deadGM[0]=0;
        EbolaData.resistGM[0]=0;

        showGrid(0);
    }

    public void showGrid( int time) {
        gridView.setGrid( grid.getGrid( time ) );
    }

    public void setGridView( GridView gridView ) {
        this.gridView = gridView;
    }

}
