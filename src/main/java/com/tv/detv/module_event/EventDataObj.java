/*
 * Generic envelope posted on EventBus: codeType, one of the EventCodeType constants, tells
 * subscribers what codeData holds, because T is erased at runtime. The no-argument constructor
 * leaves codeType 0 and codeData null.
 */
package com.tv.detv.module_event;

import java.io.Serializable;

public class EventDataObj<T> implements Serializable {

    private int codeType;
    private T codeData;

    public EventDataObj() {

    }

    public EventDataObj(int codeType, T codeData) {
        this.codeType = codeType;
        this.codeData = codeData;
    }

    public int getCodeType() {
        return codeType;
    }

    public void setCodeType(int codeType) {
        this.codeType = codeType;
    }

    public T getCodeData() {
        return codeData;
    }

    public void setCodeData(T codeData) {
        this.codeData = codeData;
    }


}
