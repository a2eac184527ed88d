/*
 * Wraps a MyFriendEntity with the per-row state a contact list needs: the pinyin initial, the
 * checked and checkable flags, a delete flag and an item type. BaseQuickAdapter's multi-type
 * support reads that item type through getItemType. The whole wrapper can be parceled, nested
 * friend included.
 */
package com.chat.uikit.contacts.entiy;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MyFriendUIEntity implements Parcelable, MultiItemEntity {
    private MyFriendEntity myFriend;
    //拼音首字母
    public String pying;
    public boolean check;
    //是否可以check
    public boolean isCanCheck = true; //默认都是可以check的
    public int itemType;

    public MyFriendEntity getMyFriend() {
        return myFriend;
    }

    public void setMyFriend(MyFriendEntity myFriend) {
        this.myFriend = myFriend;
    }

    public MyFriendUIEntity(MyFriendEntity myFriend){
        this.myFriend = myFriend;
    }


    @Override
    public int getItemType() {
        return itemType;
    }

    protected MyFriendUIEntity(Parcel in) {
        // The nested entity is read with MyFriendEntity's class loader so that its CREATOR can be
        // found.
        myFriend = in.readParcelable(MyFriendEntity.class.getClassLoader());
        pying = in.readString();
        check = in.readByte() != 0;
        // Each boolean is stored as a byte, with nonzero meaning true. This value from the parcel
        // replaces isCanCheck's default of true.
        isCanCheck = in.readByte() != 0;
        itemType = in.readInt();
        isSetDelete = in.readByte() != 0;
    }
    /**
     * The field is declared after the constructor, yet both Parcel methods handle it last. Its
     * place in the parcel follows those two methods, not the field order.
     */
    public boolean isSetDelete;

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        parcel.writeParcelable(myFriend, i);
        parcel.writeString(pying);
        parcel.writeByte((byte) (check ? 1 : 0));
        parcel.writeByte((byte) (isCanCheck ? 1 : 0));
        parcel.writeInt(itemType);
        parcel.writeByte((byte) (isSetDelete ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MyFriendUIEntity> CREATOR = new Creator<MyFriendUIEntity>() {
        @Override
        public MyFriendUIEntity createFromParcel(Parcel in) {
            return new MyFriendUIEntity(in);
        }

        @Override
        public MyFriendUIEntity[] newArray(int size) {
            return new MyFriendUIEntity[size];
        }
    };
}
