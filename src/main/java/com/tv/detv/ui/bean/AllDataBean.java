/*
 * Declares an empty public class with no fields, methods or declared superclass.
 */
package com.tv.detv.ui.bean;

public class AllDataBean {
}
