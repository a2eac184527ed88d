/*
 * Holds the recharge settings: data gives the user's pea balance in myPeas and a configList of
 * packages. This class keeps no code field, so success cannot be checked on this object; only data
 * can be tested for null.
 */
package com.tv.detv.module;

import java.util.List;

/**
 * 充值配置
 */
public class RechargeObj {

    /**
     * code : 0
     * msg : string
     * data : {"myPeas":"string","configList":[{"id":"string","peas":"string","money":"string","oldMoney":"string","remark":"string"}]}
     */

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private String myPeas;
        private List<ConfigListDTO> configList;

        public String getMyPeas() {
            return myPeas;
        }

        public List<ConfigListDTO> getConfigList() {
            return configList;
        }
    }
}
