package com.tv.detv.ui.dapp.bean;

/**
 * One entry of the typed data that SignTypedUtils parses.
 */
public class ProviderTypedData {
}
