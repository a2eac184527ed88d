package com.chat.base.entity;

/**
 * A module of the app as GET common/appmodule lists it.
 */
public class AppModule {
}
