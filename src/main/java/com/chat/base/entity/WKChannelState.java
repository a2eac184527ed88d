package com.chat.base.entity;

/**
 * A channel's state, from GET channel/state.
 */
public class WKChannelState {
}
