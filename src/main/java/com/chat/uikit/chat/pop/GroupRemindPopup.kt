/*
 * Shows a bottom sheet of group members from which the user picks one to mention, plus an "all"
 * entry for users whose local member role is not zero. On creation it wires the close button, the
 * indexed list and the search box, then requests the member list over HTTP. The JSON reply is
 * mapped to WKChannelMember objects, wrapped in WKMemberRemindBean, stored in mDatas and handed to
 * the adapter. Typing filters a snapshot of mDatas on the Filter's worker thread and publishes the
 * matches back into the adapter, while clearing the box rebinds the full list. Picking a row
 * passes that member to the listener, picking "all" passes null, and both dismiss the popup.
 */
package com.chat.uikit.chat.pop

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.chat.base.bean.GroupMemberInfo
import com.chat.base.bean.GroupMemberInfoWrap
import com.chat.base.common.WKCommonService
import com.chat.base.glide.GlideUtils
import com.chat.base.views.CircleImageView
import com.chat.uikit.R
import com.chat.uikit.bean.WKMemberRemindBean
import com.chat.uikit.databinding.PopGroupRemindBinding
import com.chat.uikit.enity.RemindHeaderMenuEntity
import com.ralrotia.baselib.constant.RequestUtil
import com.ralrotia.baselib.constant.UserInfoCache
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.v8090.dev.http.HttpManager
import com.v8090.dev.http.callback.SimpleObserver
import com.lorvevan.wukongim.WKIM
import com.lorvevan.wukongim.entity.WKChannelMember
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import me.yokeyword.indexablerv.IndexableAdapter
import me.yokeyword.indexablerv.IndexableHeaderAdapter

/**
 * groupID and groupType locate the current user's local member record, and groupID alone is sent
 * in the member request; listener receives the chosen member, or null for the all-members header.
 */
class GroupRemindPopup(context: Context, private val groupID: String, private val groupType: Byte, private val listener: ((WKChannelMember?) -> Unit)? = null) : BottomPopupView(context) {

    private val mAdapter: RemindMemberAdapter by lazy { RemindMemberAdapter(context) }
    /**
     * Header indexed under "↑" whose rows come from mMenuDatas, so it shows exactly the one
     * all-members entry.
     */
    private val mMenuAdapter: MeunHeaderAdapter by lazy {MeunHeaderAdapter("↑", datas = mMenuDatas)}
    /**
     * The single entry's title also serves as the key the header click listener matches against.
     */
    private val mMenuDatas: List<RemindHeaderMenuEntity> by lazy {
        val list = ArrayList<RemindHeaderMenuEntity>()
        list.add(RemindHeaderMenuEntity(context.getString(R.string.str_all), R.mipmap.ic_remind_all))
        list
    }
    override fun getImplLayoutId(): Int {
        return R.layout.pop_group_remind
    }
    /**
     * Assigned at the start of onCreate; every later setup step reads it, so touching it before
     * onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var mBinding : PopGroupRemindBinding
    override fun onCreate() {
        super.onCreate()
        mBinding = PopGroupRemindBinding.bind(popupImplView)
        mBinding.ivClose.setOnClickListener {
            dismiss()
        }
        // The list and search box are set up before the request starts, so the reply always finds
        // an adapter to fill.
        initIndexableLayout()
        initEdit()
        getGroupMember()
    }
    private fun initEdit(){
        mBinding.edSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // A non-empty box filters; an empty box clears the saved query and shows every loaded
            // member again.
            override fun afterTextChanged(editable: Editable) {
                if (editable.toString().isNotEmpty()) {
                    bindQueryText(editable.toString())
                } else {
                    mQueryText = ""
                    bindDatas(mDatas)
                }
            }
        })
    }

    /**
     * Written only while no members are loaded or when the box is cleared; bindDatas re-applies it
     * so a query typed before the reply arrives is not lost.
     */
    private var mQueryText: String = ""
    /**
     * Gives the adapter a fresh copy of datas, then narrows it with any saved query; the filter
     * itself reads mDatas, not datas.
     */
    fun bindDatas(
        datas: List<WKMemberRemindBean>
    ) {
        val list = ArrayList<WKMemberRemindBean>()
        list.addAll(datas)
        mAdapter.setDatas(list)
        if (mQueryText.isNotEmpty()) {
            mAdapter.filter.filter(mQueryText)
        }
    }

    /**
     * Full unfiltered member list; the network callback and performFiltering both lock on this
     * object so the filter never copies a half-rebuilt list.
     */
    var mDatas: MutableList<WKMemberRemindBean> = ArrayList()
    /**
     * With no data yet the query is only remembered; once data exists it goes straight to the
     * adapter's filter without being saved in mQueryText.
     */
    fun bindQueryText(newText: String) {
        if (mDatas.isEmpty()) {
            mQueryText = newText.lowercase(Locale.getDefault())
        } else if (!TextUtils.isEmpty(newText)) {
            // The query is lowercased before filtering, and the comparisons in performFiltering
            // ignore case.
            mAdapter.filter.filter(newText.lowercase(Locale.getDefault()))
        }
    }

    private fun initIndexableLayout() {
        mBinding.indexableLayout.setLayoutManager(LinearLayoutManager(context))
        mBinding.indexableLayout.setAdapter(mAdapter)
        mBinding.indexableLayout.setOverlayStyle_MaterialDesign(Color.RED)
        mBinding.indexableLayout.setCompareMode(0)
        // Rows whose bean has no wkMember are ignored, so the listener only ever gets a non-null
        // member from here.
        mAdapter.setOnItemContentClickListener { v: View?, originalPosition: Int, currentPosition: Int, entity: WKMemberRemindBean? ->
            if (entity != null&&entity.wkMember!=null){
                listener?.invoke(entity.wkMember)
                dismiss()
            }
        }
        // Reads the current user's record from the local WKIM store; if it is not there, no header
        // is added.
        val member = WKIM.getInstance().channelMembersManager.getMember(groupID,groupType,UserInfoCache.getUserId())
        // the "all members" header is only offered to members with a non-normal role
        if (member != null&&member.role!= 0){
            mBinding.indexableLayout.addHeaderAdapter(mMenuAdapter)
            mMenuAdapter.setOnItemHeaderClickListener { v: View?, currentPosition: Int, entity: RemindHeaderMenuEntity? ->
                if (entity != null&&entity.title== mMenuDatas[0].title){
                    listener?.invoke(null)
                    dismiss()
                }
            }
        }
    }
    /**
     * Fetches members for groupID; the reply arrives through SimpleObserver and feeds mDatas and
     * the adapter.
     */
    private fun getGroupMember() {
        val fcObservable =
            HttpManager.get().getApiService(WKCommonService::class.java)
                .getGroupMemberInfo(RequestUtil.getHeaders(), groupID)
        HttpManager.get().subscriber(fcObservable,
            object : SimpleObserver<String?>() {
                override fun onSuccess(str: String?) {
                    try {
                        val pW = Gson().fromJson(str, GroupMemberInfoWrap::class.java)
                        pW?.let { res ->
                            if (res.code == 0) {
                                val memberList = memberSerialize(res.data)
                                val pinyinList = ArrayList<WKMemberRemindBean>()
                                if (memberList != null) {
                                    for (i in memberList.indices) {
                                        val pinyinBean = WKMemberRemindBean()
                                        pinyinBean.wkMember = memberList[i]
                                        pinyinList.add(pinyinBean)
                                    }
                                    LogUtils.d("数据大小为：" + pinyinList.size)
                                    // Clear and refill happen under the same lock performFiltering
                                    // uses, so a filter in progress sees either the old list or
                                    // the new one.
                                    synchronized(mDatas) {
                                        mDatas.clear()
                                        mDatas.addAll(pinyinList)
                                    }
                                    bindDatas(pinyinList)
                                }
                            }
                        }
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }

                // Failures are dropped, so the sheet stays empty apart from the optional header.
                override fun onFailure(code: Int, msg: String?) {}
            })
    }
 /**
  * Indexed adapter for member rows that also implements Filterable; filtering always starts from
  * mDatas, so each query narrows the full list rather than the previous result.
  */
 inner class RemindMemberAdapter(context: Context) : IndexableAdapter<WKMemberRemindBean>(),Filterable{
        private val mInflater: LayoutInflater = LayoutInflater.from(context)
        override fun onCreateTitleViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            return IndexVH(mInflater.inflate(R.layout.item_index_contact, parent, false))
        }

        override fun onCreateContentViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            return ContentVH(mInflater.inflate(R.layout.item_contact, parent, false))
        }

        override fun onBindTitleViewHolder(holder: RecyclerView.ViewHolder, indexTitle: String) {
            (holder as IndexVH).tv.text = indexTitle
        }

        override fun onBindContentViewHolder(holder: RecyclerView.ViewHolder, entity: WKMemberRemindBean?) {
            val vh = holder as ContentVH
            val remark = entity?.wkMember?.remark
            // With memberName "Li" and remark "boss" the row reads "Li(boss)"; with an empty
            // remark it reads "Li".
            vh.tvName.text = if (TextUtils.isEmpty(remark)) "${entity?.wkMember?.memberName}" else "${entity?.wkMember?.memberName}($remark)"
            GlideUtils.getInstance().showImg(context,entity?.wkMember?.memberAvatar,vh.ivAvatar)
        }

     override fun getFilter(): Filter {
         return object : Filter() {
             /**
              * A bean matches when its pinyin starts with the query or its memberRemark or remark
              * contains it, all case-insensitive; for query "lead" a remark "Team Lead" matches.
              */
             protected override fun performFiltering(constraint: CharSequence): FilterResults {
                 val filteredList: MutableList<WKMemberRemindBean> = ArrayList()
                 // Copies mDatas under the lock and loops over the copy, so the network callback
                 // can replace the list while this loop runs.
                 for (bean in synchronized(mDatas) { ArrayList(mDatas) }) {
                     if (bean.pinyin?.startsWith(constraint.toString(), ignoreCase = true) == true ||
                         bean.wkMember?.memberRemark?.contains(constraint, ignoreCase = true) == true ||
                         bean.wkMember?.remark?.contains(constraint, ignoreCase = true) == true
                     ) {
                         filteredList.add(bean)
                     }
                 }
                 val results = FilterResults()
                 results.count = filteredList.size
                 results.values = filteredList
                 return results
             }

             /**
              * Runs on the main thread and replaces the adapter's items with the matches, then
              * redraws the whole list.
              */
             override fun publishResults(constraint: CharSequence, results: FilterResults) {
                 items.clear()
                 items.addAll(results.values as MutableList<WKMemberRemindBean>)
                 notifyDataSetChanged()
             }
         }
     }

     private inner class IndexVH(view: View) :RecyclerView.ViewHolder(view){
         var tv: TextView = view.findViewById(R.id.tv_index)
     }

     private inner class ContentVH(view: View) :RecyclerView.ViewHolder(view){
         var tvName: TextView = view.findViewById(R.id.tvName)
         var ivAvatar: CircleImageView = view.findViewById(R.id.ivAvatar)
     }

    }

    /**
     * Header adapter for the menu rows above the member list; each row shows a title and an icon
     * from RemindHeaderMenuEntity.
     */
    private inner class MeunHeaderAdapter(
        index: String,
        indexTitle: String? = null,
        datas: List<RemindHeaderMenuEntity>
    ) : IndexableHeaderAdapter<RemindHeaderMenuEntity>(index, indexTitle, datas) {

        // 呈现menu
        private val TYPE = 1
        /**
         * Every menu row reports view type 1, so they all share MenuVH.
         */
        override fun getItemViewType(): Int {
            return TYPE
        }

        override fun onCreateContentViewHolder(parent: ViewGroup): MenuVH {
            return MenuVH(LayoutInflater.from(context).inflate(R.layout.item_contact_menu, parent, false))
        }

        override fun onBindContentViewHolder(viewHolder: RecyclerView.ViewHolder, entity: RemindHeaderMenuEntity) {
            val vh = viewHolder as MenuVH
            vh.tv.text = entity.title
            vh.img.setImageResource(entity.iconResId)
        }

        private inner class MenuVH(view: View) : RecyclerView.ViewHolder(view) {

            val tv: TextView = view.findViewById(R.id.tv_title)
            val img: ImageView = view.findViewById(R.id.img)
        }
    }
    /**
     * The sheet spans the full screen width.
     */
    override fun getPopupWidth(): Int {
        return XPopupUtils.getScreenWidth(context)
    }

    /**
     * Height is 70 percent of the screen, so a 2000 px tall screen gives (2000 * 0.7).toInt() =
     * 1400 px.
     */
    override fun getPopupHeight(): Int {
        return (XPopupUtils.getScreenHeight(context) * .7f).toInt()
    }

    companion object {
        /**
         * Keeps the keyboard from opening or pushing the sheet up on show, and destroys the popup
         * on dismiss, so each call builds a new instance that fetches members again.
         */
        fun show(context: Context, groupID: String, groupType:Byte,listener: ((WKChannelMember?) -> Unit)? = null): BasePopupView {
            return XPopup.Builder(context)
                .autoFocusEditText(false)
                .moveUpToKeyboard(false)
                .isDestroyOnDismiss(true)
                .asCustom(GroupRemindPopup(context,groupID,groupType,listener))
                .show()
        }
    }

    /**
     * Maps each GroupMemberInfo to one WKChannelMember in the same order; an empty input gives an
     * empty list.
     */
    private fun memberSerialize(list: List<GroupMemberInfo>): List<WKChannelMember>? {
        val infos = ArrayList<WKChannelMember>()
        for (i in list.indices) {
            val smInfo = WKChannelMember()
            smInfo.memberUID = list[i].uid
            smInfo.remark = list[i].remark
            // The same remark fills both remark and memberRemark, which are the two fields the
            // search checks besides pinyin.
            smInfo.memberRemark = list[i].remark
            smInfo.memberName = list[i].name
            smInfo.channelID = list[i].groupNo
            smInfo.memberAvatarCacheKey = list[i].avatar
            smInfo.memberAvatar = list[i].avatar
            // Every mapped member gets channelType 2, not the groupType passed to the popup.
            smInfo.channelType = 2
            smInfo.isDeleted = 0
            smInfo.role = list[i].role
            smInfo.status = list[i].status
            smInfo.memberInviteUID = ""
            smInfo.updatedAt = ""
            smInfo.createdAt = ""
            // Each member gets its own new map holding only the key "code".
            val extra: MutableMap<String, Any> = HashMap()
            extra["code"] = ""
            smInfo.extraMap = extra
            infos.add(smInfo)
        }
        return infos
    }
}
