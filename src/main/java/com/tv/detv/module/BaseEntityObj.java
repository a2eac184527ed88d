/*
 * A fixed serialVersionUID keeps the serialized form compatible across builds.
 */
package com.tv.detv.module;

import java.io.Serializable;

public class BaseEntityObj implements Serializable {
    private static final long serialVersionUID = 1594902991951188133L;
}
