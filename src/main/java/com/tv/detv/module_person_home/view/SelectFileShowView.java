/*
 * Lays out chosen files as rows of square thumbnails in a container inflated when the view is
 * built, and forwards taps to a SelectOrDeleteFileInterface. Each call to addAllSelectedFileView
 * discards the old rows, stores a copy of the list in dataList and rebuilds the rows from it.
 * Ordinary entries carry their index in the item view id, and their delete icon carries the index
 * plus 10; the shared listeners read these ids back to find the entry. An entry whose serverUrl
 * equals zwStrData shows a fixed local add image that asks the callback to continue selecting.
 */
package com.tv.detv.module_person_home.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tv.detv.R;
import com.tv.detv.module_person_home.inner.SelectOrDeleteFileInterface;
import com.tv.detv.module_person_home.module.FileUrlBean;
import com.tv.detv.module_person_home.widget.RoundImageView;
import com.tv.detv.util.GlideUtil;
import com.tv.detv.util.LKScreenUtil;

import java.util.ArrayList;

public class SelectFileShowView extends LinearLayout {
    private LinearLayout llSelectedAll;
    private Context mContext;
    /**
     * Receives delete, enlarge and continue-selecting events; it is null-checked at each use, so
     * until it is set taps are ignored.
     */
    private SelectOrDeleteFileInterface deletedSelectedImageInter;
    /**
     * Marker value for the special entry; a serverUrl equal to it yields the local image cell with
     * the delete icon hidden.
     */
    private String zwStrData = "zhaWeiShuJu";
    private DeleteImgageOnClick deleteImageOnClick = new DeleteImgageOnClick();
    private SelectFileShowView.LargerImageOnClick largerImageOnClick = new SelectFileShowView.LargerImageOnClick();
    /**
     * Holds the entries behind the current rows; the click listeners look entries up here by view
     * id, so it is refreshed on every rebuild.
     */
    private ArrayList<FileUrlBean> dataList = new ArrayList<>();

    public SelectFileShowView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public SelectFileShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    public SelectFileShowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    private void initView() {
        // The inflated layout supplies llSelectedAll, the single container that later rebuilds
        // fill and empty.
        View view = View.inflate(mContext, R.layout.layout_selectd_file_view, null);
        llSelectedAll = (LinearLayout) view.findViewById(R.id.ll_asj_selectedAll);
        addView(view);
    }

    public void setDeletedSelectedImageInter(SelectOrDeleteFileInterface deletedSelectedImageInter) {
        this.deletedSelectedImageInter = deletedSelectedImageInter;
    }

    /**
     * 按每行showLine个排列所选文件
     */
    public void addAllSelectedFileView(ArrayList<FileUrlBean> jobOrigins, int showLine) {
        // Clearing runs before the null check, so null input leaves an empty grid while dataList
        // keeps its earlier contents.
        clearAllJobOptionView();
        if (jobOrigins == null) {
            return;
        }
        // Guards the divisions below: zero columns are treated as one per row.
        if (showLine == 0) {
            showLine = 1;
        }
        dataList.clear();
        dataList.addAll(jobOrigins);
        int fileNum = dataList.size();

        //行数
        int hangNumMly = 0;
        // Row count rounds up; e.g. 5 files at 2 per row give 5 % 2 = 1, so 5 / 2 + 1 = 3 rows,
        // and 0 files give no rows.
        if (fileNum % showLine == 0) {
            hangNumMly = fileNum / showLine;
        } else {
            hangNumMly = fileNum / showLine + 1;
        }

        int fiexd = 21;
        // The square side is the screen width less 21 dp per edge, divided by showLine; e.g. if
        // the width is 720 px and dp2px(42) is 84 px, two per row gives 636 / 2 = 318 px.
        int itemImageWidthHeight = (LKScreenUtil.getScreenWidth() - LKScreenUtil.dp2px(fiexd*2)) / showLine;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(itemImageWidthHeight, itemImageWidthHeight);

        for (int i = 0; i < hangNumMly; i++) {
            LinearLayout linearLayout = new LinearLayout(mContext);
            linearLayout.setPadding(0, LKScreenUtil.dp2px(5), 0, 0);
            int childNum = 0;//一行中子view的数量
            // Row i starts at i * showLine and stops when childNum would reach showLine + 1 or the
            // list ends; with 5 files at 2 per row, row 2 holds only index 4.
            for (int j = i * showLine; j < dataList.size(); j++) {
                childNum = childNum + 1;
                if (childNum == showLine + 1) {
                    break;
                }
                View itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_selected_file_item, null);
                itemView.setLayoutParams(layoutParams);
                RoundImageView ivSelectedFileImg = (RoundImageView) itemView.findViewById(R.id.iv_selected_fileImg);

                ivSelectedFileImg.setRadius(4);
                ImageView ivSelectedDeleteImg = (ImageView) itemView.findViewById(R.id.iv_selected_deleteImg);

                // The image view is resized to the cell too, so it fills the square rather than
                // keeping its inflated size.
                ViewGroup.LayoutParams layoutParams1 = ivSelectedFileImg.getLayoutParams();
                layoutParams1.width = itemImageWidthHeight;
                layoutParams1.height = itemImageWidthHeight;
                ivSelectedFileImg.setLayoutParams(layoutParams1);

                FileUrlBean fileUrlBean = dataList.get(j);
                // Calling equals on the marker means a null serverUrl is treated as an ordinary
                // entry.
                if (zwStrData.equals(fileUrlBean.serverUrl)) {
                    ivSelectedDeleteImg.setVisibility(GONE);
                    // This cell is given no id; its listener does not use position and passes 0 to
                    // continueSelectedFile.
                    ivSelectedFileImg.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (deletedSelectedImageInter != null) {
                                deletedSelectedImageInter.continueSelectedFile(0);
                            }
                        }
                    });
                    GlideUtil.setLocalImgUrl(R.drawable.icon_edit_info_add, ivSelectedFileImg);
                } else {
                    // Index j is stored as the item id and j + 10 as the delete icon id; the
                    // listeners below read them back to reach dataList.
                    itemView.setId(j);
                    ivSelectedDeleteImg.setId(j + 10);
                    ivSelectedDeleteImg.setOnClickListener(deleteImageOnClick);
                    itemView.setOnClickListener(largerImageOnClick);
                    ivSelectedDeleteImg.setVisibility(VISIBLE);
                    GlideUtil.setImgUrl(fileUrlBean.serverUrl, ivSelectedFileImg);
                }

                linearLayout.addView(itemView);

                //设置item间间距
                if (childNum != showLine) {
                    TextView textView = new TextView(mContext);
                    textView.setLayoutParams(new LayoutParams(LKScreenUtil.dp2px(4), LayoutParams.WRAP_CONTENT));
                    linearLayout.addView(textView);
                }
            }
            if (llSelectedAll != null) {
                llSelectedAll.addView(linearLayout);
            }
        }
    }

    private void clearAllJobOptionView() {
        if (llSelectedAll != null) {
            llSelectedAll.removeAllViews();
        }
    }

    private class DeleteImgageOnClick implements OnClickListener {
        @Override
        public void onClick(View v) {
            // Removes the +10 offset; e.g. id 13 refers to entry 3.
            int id = v.getId() - 10;
            // An entry with an empty serverUrl is not passed on; the 0 is a fixed second argument.
            if (TextUtils.isEmpty(dataList.get(id).serverUrl)) {
                return;
            }
            if (deletedSelectedImageInter != null) {
                deletedSelectedImageInter.deleteFile(id, 0);
            }
        }
    }

    private class LargerImageOnClick implements OnClickListener {
        @Override
        public void onClick(View v) {
            // The item view id is the index itself, with no offset.
            int id = v.getId();
            if (TextUtils.isEmpty(dataList.get(id).serverUrl)) {
                return;
            }
            if (deletedSelectedImageInter != null) {
                deletedSelectedImageInter.lookLargerImage(id, 0);
            }
        }
    }
}
