package com.chat.base.endpoint.entity;

/**
 * One cell of the chat's "more" panel: an icon and its label.
 */
public class ChatFunctionMenu {
    public int imgResourceID;
    public String text;
}
