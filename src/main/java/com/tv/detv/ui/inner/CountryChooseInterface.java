/*
 * Callback that reports a chosen position together with its string value.
 */
package com.tv.detv.ui.inner;

public interface CountryChooseInterface {
    void countryChooseResult(int index, String value);
}
