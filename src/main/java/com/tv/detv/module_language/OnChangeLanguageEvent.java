/*
 * Event posted by updateLanguage, carrying the newly stored int choice.
 */
package com.tv.detv.module_language;

public class OnChangeLanguageEvent {
    public int languageType;

    public OnChangeLanguageEvent(int languageType) {
        this.languageType = languageType;
    }
}
