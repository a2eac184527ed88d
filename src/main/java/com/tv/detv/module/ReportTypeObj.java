/*
 * Holds the report-type dictionary: code, msg and a list of label/value entries. Each entry also
 * carries a selection flag that the screen toggles while the user chooses.
 */
package com.tv.detv.module;

import java.util.List;

/**
 * 举报类型字典 (complaint_type); selState is chosen by the user.
 */
public class ReportTypeObj {

    private int code;
    private String msg;
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        private String label;
        private String value;
        /**
         * selState starts false and only setSelState changes it, so the list itself remembers
         * which types the user ticked.
         */
        private boolean selState;

        public String getLabel() {
            return label;
        }

        public String getValue() {
            return value;
        }

        public boolean isSelState() {
            return selState;
        }

        public void setSelState(boolean selState) {
            this.selState = selState;
        }
    }
}
