package com.chat.base.config;

/**
 * Build flags of the chat module. isDebug is true for a debuggable build; WKBaseApplication.init
 * sets it.
 */
public class WKBinder {
    public static boolean isDebug = false;
}
