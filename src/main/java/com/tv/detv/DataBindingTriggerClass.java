package com.tv.detv;

/**
 * Trigger class for data binding.
 */
public class DataBindingTriggerClass {
}
