/*
 * Holds one server URL string in a public field set by the constructor.
 */
package com.tv.detv.module_person_home.module;

public class FileUrlBean {
    public String serverUrl;

    public FileUrlBean(String serverUrl){
        this.serverUrl = serverUrl;
    }
}
