// Stand-in for AndroidAutoSize's UnitsManager (me.jessyan.autosize.unit): which units are adapted.
package me.jessyan.autosize.unit;

/**
 * Values are only kept; AndroidAutoSize reads them to choose which units to rescale.
 */
public class UnitsManager {
    private boolean isSupportDP = true;
    private boolean isSupportSP = true;
    private Subunits mSupportSubunits = Subunits.NONE;

    public UnitsManager setSupportDP(boolean supportDP) {
        isSupportDP = supportDP;
        return this;
    }

    public UnitsManager setSupportSP(boolean supportSP) {
        isSupportSP = supportSP;
        return this;
    }

    public UnitsManager setSupportSubunits(Subunits supportSubunits) {
        mSupportSubunits = supportSubunits;
        return this;
    }
}
