package cz.jalrono.ebola.model.view;

/**
 * Common interface for all views presenting Ebola state of simulation.
 */
public interface DataView
{

    /**
     * Implementations refresh their display; JPanelData reads the static EbolaData counters.
     */
    public void setResults();    
    
}
