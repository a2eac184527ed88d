// Stand-in for the Tencent LiteAV player's render view (com.tencent.rtmp.ui.TXCloudVideoView): a plain frame that the
// stand-in TXVodPlayer paints black while it shows video and clears when it stops with clearLastFrame.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
