package com.chat.uikit.wh.group.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chat.uikit.contacts.entiy.MyFriendEntity;

/**
 * Always reports item type 0, so every row uses the same layout in a multi-type adapter.
 */
public class FriendEntityUi implements MultiItemEntity {
    public String getPying() {
        return pying;
    }

    public void setPying(String pying) {
        this.pying = pying;
    }

    private String pying;
    /**
     * Boxed Boolean stays null until setCheck runs, so unboxing it unchecked throws.
     */
    private Boolean check;

    public Boolean getCheck() {
        return check;
    }

    public void setCheck(Boolean check) {
        this.check = check;
    }

    public MyFriendEntity getFriendEntity() {
        return friendEntity;
    }

    public void setFriendEntity(MyFriendEntity friendEntity) {
        this.friendEntity = friendEntity;
    }

    private MyFriendEntity friendEntity;

    @Override
    public int getItemType() {
        return 0;
    }
}
