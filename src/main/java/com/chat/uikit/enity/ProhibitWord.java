package com.chat.uikit.enity;

/**
 * A word that the chat shows starred out.
 */
public class ProhibitWord {
    public String content;
}
