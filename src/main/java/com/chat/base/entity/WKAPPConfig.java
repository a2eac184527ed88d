package com.chat.base.entity;

/**
 * The app configuration, from GET common/appconfig.
 */
public class WKAPPConfig {
}
