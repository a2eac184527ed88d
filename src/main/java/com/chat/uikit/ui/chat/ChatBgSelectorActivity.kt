/*
 * Lets the user set a chat background for one channel, either by taking a photo or by choosing one
 * image from the gallery through PictureSelector. The target channel comes from the intent extras
 * that jump writes. Each picked image's realPath is stored under the "chatBg" key in the channel's
 * local extra through WKIM's channelManager. Nothing is returned to the caller, and the code here
 * does not close the activity after saving.
 */
package com.chat.uikit.ui.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.chat.base.glide.GlideEngine
import com.chat.uikit.databinding.ActivityChatBgSelectorBinding
import com.ralrotia.baselib.BaseActivity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lorvevan.wukongim.WKIM
import java.util.ArrayList
import java.util.HashMap

class ChatBgSelectorActivity : BaseActivity<ActivityChatBgSelectorBinding>() {
    /**
     * Read from the intent on first use. If the extra is missing, it falls back to an empty id.
     */
    private val mChannelId : String by lazy {
        intent?.getStringExtra("channelId")?:""
    }
    /**
     * Defaults to 1 when no channelType extra was passed.
     */
    private val mChannelType : Byte by lazy {
        intent?.getByteExtra("channelType",1)?:1
    }
    override fun stateView(): View {
        return mBinding.recyclerView
    }

    companion object {
        /**
         * Puts channelId and channelType under the same keys the lazy fields read, so launching
         * through here keeps the keys in step.
         */
        fun jump(context: Context, channelId: String, channelType: Byte) {
            context.startActivity(Intent(context, ChatBgSelectorActivity::class.java).apply {
                putExtra("channelId", channelId)
                putExtra("channelType", channelType)
            })
        }
    }

    override fun getViewBinding(): ActivityChatBgSelectorBinding {
        return ActivityChatBgSelectorBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleBar(mBinding.titleBar)
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initEvent() {
        mBinding.btnCamera.setOnClickListener {
            toCamera()
        }
        mBinding.btnAlbum.setOnClickListener {
            toAlbum()
        }
    }

    private fun toCamera() {
        // The camera result arrives in the callback. Each result's realPath gets its own map and
        // its own updateLocalExtra call, so with several results the last call is the most recent
        // write. An empty list stores nothing.
        PictureSelector.create(this)
            .openCamera(SelectMimeType.ofImage())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    if (result.size < 1) return
                    for (local in result) {
                        LogUtils.d("选择了图片->" + local?.realPath)
                        val map = HashMap<String, Any>()
                        local?.apply {
                            map["chatBg"] = realPath
                            WKIM.getInstance().channelManager.updateLocalExtra(
                                mChannelId,
                                mChannelType,
                                map
                            )
                        }
                    }
                }

                override fun onCancel() {}
            })
    }

    private fun toAlbum() {
        // Gallery picking is capped at one image by setMaxSelectNum(1) and uses GlideEngine as its
        // image engine, so the loop below normally runs once.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage()).setMaxSelectNum(1)
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    if (result.size < 1) return
                    for (local in result) {
                        LogUtils.d("选择了图片->" + local.path + "/" + local.realPath)
                        val map = HashMap<String, Any>()
                        // Only realPath is stored as chatBg; path is just logged next to it.
                        local.realPath.apply {
                            map["chatBg"] = this
                            WKIM.getInstance().channelManager.updateLocalExtra(
                                mChannelId,
                                mChannelType,
                                map
                            )
                        }
                    }
                }

                // Cancelling leaves the channel's stored background unchanged.
                override fun onCancel() {}

            })
    }

    override fun onReload() {
        super.onReload()
    }
}
