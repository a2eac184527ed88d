/*
 * Holds the dictionary for profile card options: an int code plus label/code pairs. The outer code
 * is the int answer status, while DataDTO.code is a string option key.
 */
package com.tv.detv.module_person_home.module;

import java.util.List;

/**
 * 名片选项字典 (情感、收入、职业、学历、交友目的): label and code.
 */
public class EmotionObj {

    private int code;
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        private String label;
        private String code;

        public String getLabel() {
            return label;
        }

        public String getCode() {
            return code;
        }
    }
}
