/*
 * Mutable holder pairing a String id with an int permissionType; the constructor sets both, and
 * each has a plain getter and setter that do no checks on the value.
 */
package com.tv.detv.widget.popup;

public class CommentQxObj {
    private int permissionType;
    private String id;

    public CommentQxObj(String id, int permissionType){
        this.id = id;
        this.permissionType = permissionType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPermissionType(int permissionType) {
        this.permissionType = permissionType;
    }

    public String getId() {
        return id;
    }

    public int getPermissionType() {
        return permissionType;
    }
}
