/*
 * A ListView subclass that only passes the XML inflation constructor through, adding no behavior.
 */
package com.tv.detv.module_video.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

//自定义listview
public class NoscorListview extends ListView {

    public NoscorListview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
