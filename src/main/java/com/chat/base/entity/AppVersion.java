package com.chat.base.entity;

/**
 * The newest app version, from GET common/appversion/android/{version}.
 */
public class AppVersion {
}
