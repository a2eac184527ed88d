/*
 * Builds a grid of selected-file thumbnails inside a layout inflated once at construction, and
 * reports taps to a SelectOrDeleteFileInterface callback. addAllSelectedFileView clears the grid,
 * copies the given list into dataList and lays items out in horizontal rows of showLine square
 * cells sized from the screen width. Each ordinary item's view id holds its list index, and its
 * delete icon's id holds that index plus 10; the two shared click listeners turn the id back into
 * a dataList position. An entry whose serverUrl equals zwStrData is drawn as a fixed local image
 * that asks the callback to continue selecting.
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

public class SGSelectFileShowView extends LinearLayout {
    private LinearLayout llSelectedAll;
    private Context mContext;
    /**
     * Callback for all three item actions; every call site checks it for null, so taps do nothing
     * until setDeletedSelectedImageInter is called.
     */
    private SelectOrDeleteFileInterface deletedSelectedImageInter;
    /**
     * Sentinel compared with each entry's serverUrl; a matching entry is drawn as the fixed local
     * image and gets no delete icon.
     */
    private String zwStrData = "zhaWeiShuJu";
    private DeleteImgageOnClick deleteImageOnClick = new DeleteImgageOnClick();
    private LargerImageOnClick largerImageOnClick = new LargerImageOnClick();
    /**
     * Copy of the last list passed to addAllSelectedFileView; the click listeners index into it by
     * view id, so it must stay in step with the views built from it.
     */
    private ArrayList<FileUrlBean> dataList = new ArrayList<>();

    public SGSelectFileShowView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public SGSelectFileShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    public SGSelectFileShowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    private void initView() {
        // llSelectedAll is the container every row is appended to; it is looked up once here and
        // reused by each rebuild.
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
        // Old rows are removed before the null check, so passing null empties the grid but leaves
        // dataList holding the previous entries.
        clearAllJobOptionView();
        if (jobOrigins == null) {
            return;
        }
        // A zero column count would divide by zero below, so it is treated as one item per row.
        if (showLine == 0) {
            showLine = 1;
        }
        dataList.clear();
        dataList.addAll(jobOrigins);
        int fileNum = dataList.size();

        //行数
        int hangNumMly = 0;
        // Rows are the ceiling of fileNum / showLine; e.g. 7 files with showLine 3 give 7 % 3 = 1,
        // so 7 / 3 + 1 = 3 rows, and an empty list gives 0 rows and adds nothing.
        if (fileNum % showLine == 0) {
            hangNumMly = fileNum / showLine;
        } else {
            hangNumMly = fileNum / showLine + 1;
        }

        int fiexd = 21;
        // Each cell is a square whose side is the screen width minus 21 dp on each side, split
        // evenly over showLine; e.g. if the width is 1080 px and dp2px(42) is 126 px, three per
        // row gives 954 / 3 = 318 px.
        int itemImageWidthHeight = (LKScreenUtil.getScreenWidth() - LKScreenUtil.dp2px(fiexd*2)) / showLine;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(itemImageWidthHeight, itemImageWidthHeight);

        for (int i = 0; i < hangNumMly; i++) {
            LinearLayout linearLayout = new LinearLayout(mContext);
            linearLayout.setPadding(0, LKScreenUtil.dp2px(5), 0, 0);
            int childNum = 0;//一行中子view的数量
            // Each row starts at index i * showLine, and childNum counts cells until it reaches
            // showLine + 1; with 7 files and showLine 3, row 1 takes indexes 3, 4 and 5 and breaks
            // at 6, and row 2 takes only index 6 before the list ends.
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

                // The image's own layout params are set to the cell size too, so the thumbnail
                // fills the square instead of keeping the size from the item layout.
                ViewGroup.LayoutParams layoutParams1 = ivSelectedFileImg.getLayoutParams();
                layoutParams1.width = itemImageWidthHeight;
                layoutParams1.height = itemImageWidthHeight;
                ivSelectedFileImg.setLayoutParams(layoutParams1);

                FileUrlBean fileUrlBean = dataList.get(j);
                // The sentinel is the receiver of equals, so a null serverUrl falls into the
                // ordinary branch.
                if (zwStrData.equals(fileUrlBean.serverUrl)) {
                    ivSelectedDeleteImg.setVisibility(GONE);
                    // The sentinel cell gets no id, and its listener ignores position and always
                    // passes 0 to continueSelectedFile.
                    ivSelectedFileImg.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (deletedSelectedImageInter != null) {
                                deletedSelectedImageInter.continueSelectedFile(0);
                            }
                        }
                    });
                    GlideUtil.setLocalImgUrl(R.drawable.icon_flash_gz_defalut, ivSelectedFileImg);
                } else {
                    // The item id is the list index and the delete icon id is index + 10;
                    // DeleteImgageOnClick subtracts 10 and LargerImageOnClick uses the id as is.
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
            // Undoes the +10 offset; e.g. the delete icon for entry 2 has id 12 and maps back to
            // 2.
            int id = v.getId() - 10;
            // Entries with an empty serverUrl are not reported; the second argument passed on is a
            // fixed 0.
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
            // The item view's id is the plain list index, so no offset is removed here.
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
