package com.tv.detv.constant

object ShareTypeConstans {

     /**
      * Share type codes start at zero.
      */
     const val TYPE_DYNAMIC=0 //动态
     const val TYPE_VIDEO=1 //视频
     const val TYPE_LIVE=2 //直播
}
