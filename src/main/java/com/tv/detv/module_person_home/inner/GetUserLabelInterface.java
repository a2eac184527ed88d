/*
 * Callback delivering the user's labels as a list of TagUserLabelObj.DataDTO entries.
 */
package com.tv.detv.module_person_home.inner;

import com.tv.detv.module_person_home.module.TagUserLabelObj;

import java.util.List;

public interface GetUserLabelInterface {
    void getUserLabelResult(List<TagUserLabelObj.DataDTO> list);
}
