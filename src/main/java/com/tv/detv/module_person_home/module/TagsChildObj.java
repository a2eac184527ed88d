/*
 * Holds the sub-labels of one category behind a response code. Unlike the other response objects
 * here, every DataDTO field except addNum has a setter, and checkStatus is the flag that gets
 * flipped as the user selects a label.
 */
package com.tv.detv.module_person_home.module;

import java.util.List;

/**
 * 分类下的标签 (/uc/label/getSubLabelList); checkStatus is chosen by the user.
 */
public class TagsChildObj {

    private int code;
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        private String subLabelId;
        private String label;
        private String icon;
        /** 选了这个标签的人数 */
        private String addNum;
        /**
         * Starts as false, so every label begins unselected unless the response or setCheckStatus
         * sets it.
         */
        private boolean checkStatus;

        public String getSubLabelId() {
            return subLabelId;
        }

        public void setSubLabelId(String subLabelId) {
            this.subLabelId = subLabelId;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        /**
         * Returns the raw string with no parsing, so a count such as "12" must be converted by the
         * caller before comparing or summing.
         */
        public String getAddNum() {
            return addNum;
        }

        public boolean isCheckStatus() {
            return checkStatus;
        }

        public void setCheckStatus(boolean checkStatus) {
            this.checkStatus = checkStatus;
        }
    }
}
