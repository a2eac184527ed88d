/*
 * Parcelable pair of a language type and a language name, both strings. writeToParcel writes
 * languageType then languageName, and the Parcel constructor reads them back in that same order;
 * changing one order without the other would swap the two values. The only constructor is the
 * protected Parcel one, so instances normally come from CREATOR, and null strings come back as
 * null.
 */
package com.tv.detv.module_im.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LanguageObj implements Parcelable {
    private String languageType;
    private String languageName;

    protected LanguageObj(Parcel in) {
        languageType = in.readString();
        languageName = in.readString();
    }

    public String getLanguageType() {
        return languageType;
    }

    public void setLanguageType(String languageType) {
        this.languageType = languageType;
    }

    public String getLanguageName() {
        return languageName;
    }

    public void setLanguageName(String languageName) {
        this.languageName = languageName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(languageType);
        dest.writeString(languageName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LanguageObj> CREATOR = new Creator<LanguageObj>() {
        @Override
        public LanguageObj createFromParcel(Parcel in) {
            return new LanguageObj(in);
        }

        @Override
        public LanguageObj[] newArray(int size) {
            return new LanguageObj[size];
        }
    };

}
