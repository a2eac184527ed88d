/*
 * Holds one configuration entry parsed from JSON, with getters and setters for id, peas, money,
 * oldMoney and remark. Every field is a String, including numeric ones such as money "0.1212" in
 * the sample below. Callers must parse them before doing arithmetic and handle a null when a key
 * is absent from the reply.
 */
package com.tv.detv.module;

public class ConfigListDTO {

    /**
     * id : 492902226
     * peas : 12
     * money : 0.1212
     * oldMoney : 12.2
     * remark : 睿智
     */

    private String id;
    private String peas;
    private String money;
    private String oldMoney;
    private String remark;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPeas() {
        return peas;
    }

    public void setPeas(String peas) {
        this.peas = peas;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getOldMoney() {
        return oldMoney;
    }

    public void setOldMoney(String oldMoney) {
        this.oldMoney = oldMoney;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
