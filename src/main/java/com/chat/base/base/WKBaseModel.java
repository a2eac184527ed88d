package com.chat.base.base;

/**
 * Superclass of the chat module's request models.
 */
public class WKBaseModel {
}
