/*
 * Holds the integer status codes that response handling compares against.
 */
package com.ralrotia.baselib.constant;

//http code
public class HttpCode {
	public static final int HTTP_CODE_LIFE_200 = 200;//接口状态码为200
	public static final int HTTP_CODE_0 = 0;//接口状态码为0

	public static final int HTTP_CODE_87012 = 87012;
}
