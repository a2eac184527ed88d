/*
 * Parcelable bundle of playback parameters: a numeric id, the current language string and a list
 * of LanguageObj entries. writeToParcel and the Parcel constructor must keep the same field order,
 * id, then currentLang, then the list, or values would be read into the wrong fields.
 */
package com.tv.detv.module_im.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class VideoPlayParamsObj implements Parcelable {
    private long id;
    private String currentLang = null;
    private List<LanguageObj> languageObj;

    /**
     * Leaves id at 0 and both references null until the setters are called.
     */
    public VideoPlayParamsObj() {
    }

    protected VideoPlayParamsObj(Parcel in) {
        id = in.readLong();
        currentLang = in.readString();
        // Each element is rebuilt by LanguageObj.CREATOR; a null list written by writeTypedList
        // comes back as null rather than as an empty list.
        languageObj = in.createTypedArrayList(LanguageObj.CREATOR);
    }

    public List<LanguageObj> getLanguageObj() {
        return languageObj;
    }

    public void setLanguageObj(List<LanguageObj> languageObj) {
        this.languageObj = languageObj;
    }

    public String getCurrentLang() {
        return currentLang;
    }

    public void setCurrentLang(String currentLang) {
        this.currentLang = currentLang;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(currentLang);
        dest.writeTypedList(languageObj);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VideoPlayParamsObj> CREATOR = new Creator<VideoPlayParamsObj>() {
        @Override
        public VideoPlayParamsObj createFromParcel(Parcel in) {
            return new VideoPlayParamsObj(in);
        }

        @Override
        public VideoPlayParamsObj[] newArray(int size) {
            return new VideoPlayParamsObj[size];
        }
    };


}
