/*
 * Domain URL paired with a mutable checked flag; equality compares both fields.
 */
package com.tv.detv.module

data class DomainBean(var domainUrl: String,var isChecked :Boolean)
