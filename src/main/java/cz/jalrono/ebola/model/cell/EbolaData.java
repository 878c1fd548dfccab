package cz.jalrono.ebola.model.cell;

import javax.swing.JPanel;

/**
 * Global configuration and state of Ebola.
 */
public class EbolaData {
    // Nastaveni projektu
    public static int hustPopulace; // v procentech [0-100]
    public static int umrtnost; // v procentech [0-100]
    public static int dobaNemoci; //[0-n]
    public static int krokInfektu; // 1 = nejpomalejsi sireni, ...
    public static double pravdKroku; // 0.3 = 30% pravdepodobnost infekce
    // Data
    public static int adepts; // pocet adepts
    public static int infects; // pocet infektu
    public static int deads; // pocet mrtvych (vccnv. vymrelich)
    public static int resists; // pocet rezistentnich
    public static int totals; // = adepti+infekti+mrtvi+rezistenti
    public static int generaci; // cislo generace
    //Mesto
    public static int hustMesto; // v procentech
    public static int mestoX = 20; // parametry vydelene bunky - mesta
    public static int mestoY = 20;
    public static int mestoPrum = 30;
    public static boolean mesto = false;
    // Zaznamovaci datove pole
    public static final int n = 200;
    public static int ind = 0;
    public static double[] adeptG = new double[n];
    public static double[] infektG = new double[n];
    public static double[] deadG = new double[n];
    public static double[] resistG = new double[n];
    /**
     * JPanelGrafM plots indices 0..indm-1 of the four GM arrays below, so indm must stay within
     * 0..m.
     */
    public static final int m = 200;
    public static int indm = 0;
    public static double[] adeptGM = new double[m];
    public static double[] infektGM = new double[m];
    public static double[] deadGM = new double[m];
    public static double[] resistGM = new double[m];

    static JPanel panel; // panel s populaci

    public EbolaData() {
    }

    /**
     * Clears only the counters and the generation number; settings, city fields, graph arrays, ind
     * and indm keep their values.
     */
    public static void reset() {
        adepts = 0; // pocet adepts
        infects = 0; // pocet infektu
        deads = 0; // pocet mrtvych (vccnv. vymrelich)
        resists = 0; // pocet rezistentnich
        totals = 0; // = adepti+infekti+mrtvi+rezistenti
        generaci = 0; // cislo generace
    }

    /**
     * @param pan new panel
     */
    public static void setPanel(JPanel pan) {
        panel = pan;
    }

    public static JPanel getPanel() {
        return panel;
    }
}
