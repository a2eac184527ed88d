/*
 * The middle level of the location tree: code, cn and en names, and c, the list of AreaCTO cities
 * under this entry. c is null if the entry has no list.
 */
package com.tv.detv.module_person_home.module;

import java.util.List;

/**
 * A province in assets/locations.json, with its cities.
 */
public class AreaCityCTO {
    private String code;
    private String cn;
    private String en;
    private List<AreaCTO> c;

    public String getCode() {
        return code;
    }

    public String getCn() {
        return cn;
    }

    public String getEn() {
        return en;
    }

    public List<AreaCTO> getC() {
        return c;
    }
}
