/*
 * Callbacks for a file list: pick more files, view a large image, or delete one entry.
 */
package com.tv.detv.module_person_home.inner;

public interface SelectOrDeleteFileInterface {
    //继续选择文件
    void continueSelectedFile(int fileType);

    void lookLargerImage(int currentPosition, int listSize);//查看大图
    void deleteFile(int deleteType,int position);
}
