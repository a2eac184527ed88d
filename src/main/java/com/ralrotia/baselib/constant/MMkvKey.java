/*
 * Names the keys under which user, wallet and settings values are stored in MMKV. It also builds
 * OSS locations: a base URL that the detv.server system property can replace, and a per-user
 * object path made unique by a random UUID.
 */
package com.ralrotia.baselib.constant;

import java.util.UUID;

//MMKV key
public class MMkvKey {
	public static final String USER_INFO = "USER_INFO";//用户信息
	public static final String USER_ID = "USER_ID";//用户ID
	public static final String USER_TOKEN = "USER_TOKEN";//用户token
	/**
	 * This is used as an MMKV instance ID, not as a key: UserInfoCache keeps USER_INFO inside this
	 * separate store.
	 */
	public static final String SP_USER_CACHE = "sp_user_cache";//对象存储
	public static final String DEVICE_ID = "DEVICE_ID";//设备id
	public static final String SEARCH_HISTORY_ARRAY_USER_NO = "SEARCH_HISTORY_ARRAY";//搜索页
	public static final String DAPP_SEARCH_HISTORY = "DAPP_SEARCH_HISTORY";//搜索页

	//LIAN__________________________________________________
	public static final String MY_QB_KEY_INFO = "MY_QB_KEY_INFO";//我的钱包 基本信息
	public static final String ALL_LIAN_DATA = "ALL_LIAN_DATA";//币种信息
	public static final String MONEY_MPC_ADDRESS = "MONEY_MPC_ADDRESS";//eth/bsc mpc地址
	public static final String MONEY_PACKET_ADDRESS = "MONEY_PACKET_ADDRESS";//eth/bsc 红包地址
	public static final String MONEY_MPC_ADDRESS_SOLANA = "MONEY_MPC_ADDRESS_SOLANA";//solana mpc地址
	public static final String MONEY_ALL_DATA = "MONEY_ALL_DATA";//币种信息
	public static final String MONEY_CHANI_CODE = "MONEY_CHANI_CODE";//链code
	public static final String USER_CHOOSE_ADDRESS = "USER_CHOOSE_ADDRESS";//顶部选择的地址
	public static final String APP_LANGUAGE = "APP_LANGUAGE";//多语言
	public static final String CALL_GET_TOKEN = "CALL_GET_TOKEN";


	//OSS_KEY
	public static String getOssUrl() {
		return HttpUrl.server("https://imgs.sample.example/");
	}
	public static String getOssDirFileName(){

		// Each call gives a new name, e.g. Android/42/<uuid>; with no stored user id, getUserId
		// returns "" and the path becomes Android//<uuid>.
		return "Android/"+UserInfoCache.getUserId()+"/"+UUID.randomUUID();
	}

	
}
