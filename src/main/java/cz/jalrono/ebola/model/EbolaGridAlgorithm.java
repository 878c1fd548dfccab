/*
 * Advances the epidemic by one generation. compute reads each cell from lastGrid and writes only
 * into a copy of it, so every decision in a step sees the previous generation. An INFECT cell past
 * dobaNemoci turns DEAD or RESIST. A younger one ages, marks its ADEPT neighbours POTENTIAL and
 * may jump to an EMPTY cell. After the sweep, potentialToInfect turns every POTENTIAL cell into
 * INFECT. Per-state counts for the whole grid and for the jeMesto square go into the static
 * EbolaData fields and history arrays, and then the DataView panel refreshes.
 */
package cz.jalrono.ebola.model;

import cz.jalrono.ebola.model.cell.CellType;
import cz.jalrono.ebola.model.cell.EbolaCell;
import cz.jalrono.ebola.model.cell.EbolaData;
import cz.jalrono.ebola.model.grid.Grid;
import cz.jalrono.ebola.model.grid.GridAlgorithm;
import cz.jalrono.ebola.model.view.DataView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class EbolaGridAlgorithm implements GridAlgorithm<EbolaCell> {

    /**
     * Counts the compute calls on this instance and is published as EbolaData.generaci.
     */
    int generaci = 0;

    @Override
    public Grid<EbolaCell> createEmptyGrid() {
        // copyGrid also uses this 100 by 100 size for every later generation.
        return new Grid<>( 100, 100, EbolaCell.class );
    }

    @Override
    public Grid<EbolaCell> compute( Grid<EbolaCell> lastGrid ) {
        // The M counters count only the cells that jeMesto accepts.
        int adepts = 0;
        int infects = 0;
        int deads = 0;
        int resists = 0;
        int totals = 0;
        int adeptsM = 0;
        int infectsM = 0;
        int deadsM = 0;
        int resistsM = 0;
        int totalsM = 0;

        int width  = lastGrid.getWidth();
        int height = lastGrid.getHeight();
        // Unchanged cells carry over their state and dobaNemoci from the copy, so the loop only
        // writes the cells that change.
        Grid<EbolaCell> grid = copyGrid( lastGrid );

        for ( int x = 0; x < width; x++ ) {
            for ( int y = 0; y < height; y++ ) {
                // Pocitadlo
                CellType bunka = lastGrid.get( x, y ).getBunka();
                if ( bunka.equals( CellType.ADEPT ) ) {
                    adepts++;
                    if ( jeMesto( x, y ) ) adeptsM++;
                }
                if ( bunka.equals( CellType.INFECT ) ) {
                    infects++;
                    if ( jeMesto( x, y ) ) infectsM++;
                }
                if ( bunka.equals( CellType.DEAD ) ) {
                    deads++;
                    if ( jeMesto( x, y ) ) deadsM++;
                }
                if ( bunka.equals( CellType.RESIST ) ) {
                    resists++;
                    if ( jeMesto( x, y ) ) resistsM++;
                }
                // After the loop, totals is the sum of the four counted states, so EMPTY, MESTO
                // and POTENTIAL cells are excluded from the shares.
                totals = adepts + infects + deads + resists;
                totalsM = adeptsM + infectsM + deadsM + resistsM;

                // Algoritmus soucasti*****************************************
                int doba = lastGrid.get( x, y ).getDobaNemoci();
                // With dobaNemoci 5, a cell at doba 5 ages to 6 and stays INFECT. At doba 6 it
                // turns DEAD with an umrtnost percent chance, and otherwise RESIST.
                if ( bunka.equals( CellType.INFECT ) && doba > EbolaData.dobaNemoci ) {
                    // Nemoc probihala
                    if ( probability( EbolaData.umrtnost ) ) {
                        grid.get( x, y ).setBunka( CellType.DEAD );
                    } else {
                        grid.get( x, y ).setBunka( CellType.RESIST );
                    }
                } else if ( bunka.equals( CellType.INFECT ) && doba <= EbolaData.dobaNemoci ) {

                    // Nemoc se dale siri
                    grid.get( x, y ).setDobaNemoci(doba+1);

                    // infikovany zakrene se pretransformuje na potencialni
                    List<EbolaCell> listSur = getSurroundingCells( lastGrid, grid, x, y );
                    // The list holds only neighbours that were ADEPT in lastGrid, taken from grid.
                    // The ADEPT re-check skips cells that an earlier infected neighbour already
                    // marked in this sweep.
                    if (listSur.size() > 0) {
                        for (EbolaCell ec: listSur) {
                            if ( ec.getBunka().equals( CellType.ADEPT )) {
                                ec.setBunka( CellType.POTENTIAL );
                            }
                        }
                    }

                    // presun nemoci
                    if (EbolaData.krokInfektu > 0 && lastGrid.get( x, y ).getBunka().equals( CellType.INFECT )) {
                        Random rand = new Random();
                        // pravdKroku is in tenths of a percent through probabilityDes, so 2.5
                        // moves the cell on about 25 of 1000 steps.
                        if ( probabilityDes( EbolaData.pravdKroku ) ) {
                            // nextInt(2k+1) - k yields offsets -k..k, so krokInfektu 3 gives
                            // -3..3.
                            int dx = rand.nextInt(2 * EbolaData.krokInfektu + 1) - EbolaData.krokInfektu;
                            int dy = rand.nextInt(2 * EbolaData.krokInfektu + 1) - EbolaData.krokInfektu;
                            // The target must be in bounds and EMPTY in lastGrid. An offset of 0,0
                            // hits the INFECT cell itself and never moves.
                            if ( isValidIndex( lastGrid, x + dx, y + dy ) ) {
                                if ( lastGrid.get( x + dx, y + dy ).getBunka().equals( CellType.EMPTY ) ) {
                                    // The target takes the aged doba and becomes POTENTIAL, so
                                    // after potentialToInfect it is INFECT with the same disease
                                    // age, while its old cell becomes EMPTY.
                                    grid.get( x + dx, y + dy ).setBunka( CellType.POTENTIAL );
                                    grid.get( x + dx, y + dy ).setDobaNemoci( doba + 1 );
                                    grid.get( x, y ).setBunka( CellType.EMPTY );
                                }
                            }
                        }
                    }
                }
                // Algoritmus Konec***********************************************
            }
        }
        // This runs only after the whole sweep, so cells infected this step begin acting in the
        // next generation.
        potentialToInfect(grid);

        // Povel panelu data
        generaci++;

        EbolaData.adepts  = adepts;
        EbolaData.infects = infects;
        EbolaData.deads   = deads;
        EbolaData.resists = resists;
        EbolaData.totals  = totals;
        EbolaData.generaci = generaci;

        // Each call moves both indexes forward by one, so the history arrays need a slot for each
        // generation computed.
        int i = EbolaData.ind + 1;
        EbolaData.ind  = i;
        EbolaData.indm = i;

        // Each share is a fraction of the counted cells, so 30 infects out of 600 totals gives
        // 0.05.
        EbolaData.adeptG[i]  = (double) adepts / totals;
        EbolaData.infektG[i] = (double) infects / totals;
        EbolaData.deadG[i]   = (double) deads / totals;
        EbolaData.resistG[i] = (double) resists / totals;

        // totalsM is 0 when mesto is off or the square has no counted cells, and then every city
        // share is 0.
        EbolaData.adeptGM[i]  = totalsM == 0 ? 0 : (double) adeptsM / totalsM;
        EbolaData.infektGM[i] = totalsM == 0 ? 0 : (double) infectsM / totalsM;
        EbolaData.deadGM[i]   = totalsM == 0 ? 0 : (double) deadsM / totalsM;
        EbolaData.resistGM[i] = totalsM == 0 ? 0 : (double) resistsM / totalsM;

        ((DataView) EbolaData.getPanel()).setResults();

        return grid;
    }


    /**
     * Checks the eight surrounding cells in lastGrid and returns the matching cells from grid, so
     * callers change the next generation. Off-grid neighbours are skipped, so a corner cell yields
     * at most 3.
     */
    public List<EbolaCell> getSurroundingCells( Grid<EbolaCell> lastGrid, Grid<EbolaCell> grid, int x, int y ) {
        List<EbolaCell> list = new ArrayList<>();
        if ( isValidIndex( lastGrid, x-1, y ) && lastGrid.get( x-1, y ).getBunka().equals( CellType.ADEPT ) ) {
            list.add( grid.get( x-1, y ) );
        }
        if ( isValidIndex( lastGrid, x-1, y-1 ) && lastGrid.get( x-1, y-1 ).getBunka().equals( CellType.ADEPT ) ) {
            list.add( grid.get( x-1, y-1 ) );
        }
        if ( isValidIndex( lastGrid, x-1, y+1 ) && lastGrid.get( x-1, y+1 ).getBunka().equals( CellType.ADEPT ) ) {
            list.add( grid.get( x-1, y+1 ) );
        }
        if ( isValidIndex( lastGrid, x+1, y ) && lastGrid.get( x+1, y ).getBunka().equals( CellType.ADEPT)) {
            list.add( grid.get( x+1, y ) );
        }
        if ( isValidIndex( lastGrid, x+1, y-1 ) && lastGrid.get( x+1, y-1 ).getBunka().equals( CellType.ADEPT) ) {
            list.add( grid.get( x+1, y-1 ) );
        }
        if ( isValidIndex( lastGrid, x+1, y+1 ) && lastGrid.get( x+1, y+1 ).getBunka().equals( CellType.ADEPT) ) {
            list.add( grid.get( x+1, y+1 ) );
        }
        if ( isValidIndex( lastGrid, x, y-1 ) && lastGrid.get( x, y-1 ).getBunka().equals( CellType.ADEPT) ) {
            list.add( grid.get( x, y-1 ) );
        }
        if ( isValidIndex( lastGrid, x, y+1 ) && lastGrid.get( x, y+1 ).getBunka().equals( CellType.ADEPT ) ) {
            list.add( grid.get( x, y+1 ) );
        }
        return list;
    }

    private boolean isValidIndex( Grid grid, int x, int y ) {
        return x >= 0 && y >= 0 && x < grid.getWidth() && y < grid.getHeight();
    }

    /**
     * Copies state and dobaNemoci for each of gr's width*height cells by flat index into a new
     * grid from createEmptyGrid, so gr must fit within that size.
     */
    private Grid<EbolaCell> copyGrid( Grid<EbolaCell> gr ) {
        int width  = gr.getWidth();
        int height = gr.getHeight();
        Grid<EbolaCell> grid = createEmptyGrid();
        for ( int i = 0; i < width*height; i++ ) {
            grid.get( i ).setBunka( gr.get( i ).getBunka() );
            grid.get( i ).setDobaNemoci( gr.get( i ).getDobaNemoci() );
        }
        return grid;
    }

    /**
     * Changes gr in place.
     */
    private void potentialToInfect( Grid<EbolaCell> gr ) {
        for ( int x = 0; x < gr.getWidth(); x++ ) {
            for ( int y = 0; y < gr.getHeight(); y++ ) {
                if ( gr.get( x, y ).getBunka().equals( CellType.POTENTIAL ) ) {
                    gr.get( x, y ).setBunka( CellType.INFECT );
                }
            }
        }
    }

    /**
     *
     * @param proc pravdepodobnost vzhledem ktere bude generovano
     * @return volba na zaklade dane pravdepodobnosti
     */
    public static boolean probability( int proc) {
        // Draws 0..99 and returns true for draws < proc, which is proc outcomes of 100: proc 30
        // gives 30 %. proc >= 100 is always true and proc <= 0 never is.
        boolean vysl = false;
        Random rand = new Random();
        int i = rand.nextInt( 100 );
        if ( i < proc ) {
            vysl = true;
        }
        return vysl;
    }

    public static boolean probabilityDes( double proc) {
        // Works in tenths of a percent: it draws 0..999 against 10*proc, so proc 2.5 is true for
        // 25 of 1000 draws.
        boolean vysl = false;
        Random rand = new Random();
        int i = rand.nextInt( 1000 );
        if ( i < 10*proc ) {
            vysl = true;
        }
        return vysl;
    }

    private boolean jeMesto(int x, int y) {
        // True inside the city square that Controller fills, with an exclusive upper bound. Always
        // false when mesto is off.
        boolean je = false;
        if ( !EbolaData.mesto ) {
            return je;
        } else if ( (x >= EbolaData.mestoX-EbolaData.mestoPrum/2 && x < EbolaData.mestoX+EbolaData.mestoPrum/2) &&
             (y >= EbolaData.mestoY-EbolaData.mestoPrum/2 && y < EbolaData.mestoY+EbolaData.mestoPrum/2) ) {
            je = true;
        }
        return je;
    }




}
