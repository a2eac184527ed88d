/*
 * Plain holder for a picked area at three levels, each with a code, a Chinese and an English name;
 * being Serializable, a whole instance can be put into an Intent extra or a Bundle and read back
 * on the other side.
 */
package com.ralrotia.baselib.upload;

import java.io.Serializable;

/**
 * The area picked in AreaChooseActivity: country, province and city, each with code, Chinese and English name.
 */
public class AreaChooseData implements Serializable {
    /**
     * No serialVersionUID is declared, so Java derives one from the class shape; adding or
     * renaming fields changes it, and copies serialized before then no longer read back.
     */
    private String countyCode;
    private String countyCn;
    private String countyEn;
    private String provinceCode;
    private String provinceCn;
    private String provinceEn;
    private String cityCode;
    private String cityCn;
    private String cityEn;

    /**
     * Setters store values as given, with no checks; null is accepted.
     */
    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public String getCountyCn() {
        return countyCn;
    }

    public void setCountyCn(String countyCn) {
        this.countyCn = countyCn;
    }

    public String getCountyEn() {
        return countyEn;
    }

    public void setCountyEn(String countyEn) {
        this.countyEn = countyEn;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceCn() {
        return provinceCn;
    }

    public void setProvinceCn(String provinceCn) {
        this.provinceCn = provinceCn;
    }

    public String getProvinceEn() {
        return provinceEn;
    }

    public void setProvinceEn(String provinceEn) {
        this.provinceEn = provinceEn;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityCn() {
        return cityCn;
    }

    public void setCityCn(String cityCn) {
        this.cityCn = cityCn;
    }

    public String getCityEn() {
        return cityEn;
    }

    public void setCityEn(String cityEn) {
        this.cityEn = cityEn;
    }
}
