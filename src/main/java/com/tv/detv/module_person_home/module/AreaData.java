package com.tv.detv.module_person_home.module;

import java.util.List;

/**
 * A country in assets/locations.json, with its provinces; firstPy is the index letter set by the picker.
 */
public class AreaData {
    private String code;
    private String cn;
    private String en;
    private List<AreaCityCTO> c;
    private String firstPy;

    public String getCode() {
        return code;
    }

    public String getCn() {
        return cn;
    }

    public String getEn() {
        return en;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public List<AreaCityCTO> getC() {
        return c;
    }

    public String getFirstPy() {
        return firstPy;
    }

    public void setFirstPy(String firstPy) {
        this.firstPy = firstPy;
    }
}
