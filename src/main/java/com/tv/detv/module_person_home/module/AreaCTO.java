/*
 * The lowest level of the location tree: a code with Chinese and English names, all read-only.
 */
package com.tv.detv.module_person_home.module;

/**
 * A city in assets/locations.json.
 */
public class AreaCTO {
    private String code;
    private String cn;
    private String en;

    public String getCode() {
        return code;
    }

    public String getCn() {
        return cn;
    }

    public String getEn() {
        return en;
    }
}
