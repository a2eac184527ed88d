/*
 * Callback reporting the outcome of a follow operation as one boolean.
 */
package com.tv.detv.module_person_home.inner;

public interface FollowResultInterface {
    void followResult(boolean operateStatus);
}
