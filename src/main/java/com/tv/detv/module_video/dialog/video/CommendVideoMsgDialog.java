/*
 * Shows a bottom-sheet list of the comments on one video, with paged top-level comments and reply
 * lists loaded on demand, and lets the user post, reply, like, copy, report and delete entries.
 * The constructor loads page 1, and each scroll to the bottom of the RecyclerView loads the next
 * page. Each result is parsed with Gson and merged into mList, the same list the adapter renders,
 * followed by a notify call. Adapter callbacks name an entry by parent position plus child
 * position, where -1 means the top-level comment itself. The page field and the isLoadingPage flag
 * are shared between the scroll listener and the page request, and commentCount feeds the header
 * text.
 */
package com.tv.detv.module_video.dialog.video;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.ralrotia.baselib.constant.RequestUtil;
import com.ralrotia.baselib.constant.UserInfoCache;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tv.detv.R;
import com.tv.detv.activity.ReportActivity;
import com.tv.detv.api.ApiService;
import com.tv.detv.module_video.dialog.comment.CommendDeleteDialog;
import com.tv.detv.module_video.dialog.comment.CommendInputDialog;
import com.tv.detv.util.AppFileUtil;
import com.tv.detv.util.NoFastClickUtils;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.ProgressLoading;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Bottom sheet whose state is the loaded comment list plus the paging and count fields. Every
 * server call is asynchronous and changes that state only in its success callback, except likes,
 * which change local state before the request is sent.
 */
public class CommendVideoMsgDialog extends BottomSheetDialog {
    private final Context mContext;
    private final String sourceId;
    private final String sourceUid;
    /**
     * Total shown in the header. It starts from the caller's value, is replaced by the loaded list
     * size only when it was 0, and moves by one on each posted or deleted top-level comment.
     */
    private int commentCount;
    private RecyclerView mRecyclerView;
    /**
     * Same list instance handed to the adapter, so every change here needs a notify call before
     * the screen matches it.
     */
    private List<VideoCommentObj> mList;
    private CommendVideoOneAdapter mAdapter;
    /**
     * One-based number of the last requested page; it is raised before a load and lowered again
     * when that load fails or comes back empty.
     */
    private int page = 1;
    /**
     * Set while a page request is pending so the scroll listener does not start a second one.
     */
    private boolean isLoadingPage;
    /**
     * Created on first use and reused; showSoft replaces its send listener on each call, so it
     * acts on the latest target.
     */
    private CommendInputDialog inputDialog;
    private TextView tvCommentCount;
    private LinearLayout emptyLayout;

    /**
     * The content view must be set before initView, because initView looks up child views by id;
     * the first page is requested right away.
     */
    public CommendVideoMsgDialog(Context context, String sourceId, String sourceUid, int commentCount) {
        super(context, R.style.BottomSheetDialog_Style_Bot);
        setContentView(R.layout.commend_n_msg_dialog);
        this.mContext = context;
        this.sourceId = sourceId;
        this.sourceUid = sourceUid;
        this.commentCount = commentCount;
        initView();
        getParentCommentsListDynamic();
    }

    // True once the visible part plus the scrolled offset reaches the full content height
    private boolean isslideToBottom(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return false;
        }
        int scrollRange = recyclerView.computeVerticalScrollRange();
        int scrollOfSet = recyclerView.computeVerticalScrollOffset();
        int scrollExtend = recyclerView.computeVerticalScrollExtent();
        // Example: range 2000, offset 1200 and extent 800 give 2000 >= 2000, so the result is
        // true. A list shorter than the view has offset 0 and extent equal to range, so it also
        // counts as at the bottom.
        if (scrollOfSet + scrollExtend >= scrollRange) {
            return true;
        }
        return false;
    }

    /**
     * Fills the header, wires the input, close and scroll handlers, and creates the adapter with
     * the callbacks through which rows report taps by parent and child position.
     */
    private void initView() {
        mList = new ArrayList<>();
        tvCommentCount = findViewById(R.id.tvCommentNum);
        tvCommentCount.setText(Utils.getApp().getResources().getString(R.string.str_comment_num, commentCount));
        TextView mTextView = findViewById(R.id.mTextView);
        // A tap or long press on the text field opens the input in new-comment mode (type 1) with
        // no target id.
        mTextView.setOnClickListener(view -> showSoft(1, "", "", "", 0));
        mTextView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                showSoft(1, "", "", "", 0);
                return true;
            }
        });
        findViewById(R.id.ivBack).setOnClickListener(v -> dismiss());
        findViewById(R.id.tvClose).setOnClickListener(v -> dismiss());
        emptyLayout = findViewById(R.id.llEmptyData);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Load the next page once the list is scrolled to the bottom
                boolean slideToBottom = isslideToBottom(recyclerView);
                // The isLoadingPage check stops a second request while one is pending. The page is
                // raised before the call and lowered in the callbacks when the load fails or
                // returns no items.
                if (slideToBottom && !isLoadingPage) {
                    LogUtils.e("result", "result==666666666666666666----------");
                    page++;
                    ProgressLoading.get().showDialog(mContext);
                    getParentCommentsListDynamic();
                }
            }
        });
        // The adapter reads the same mList instance that the callbacks below change.
        mAdapter = new CommendVideoOneAdapter(mContext, mList, new CommendVideoOneAdapter.CommentAllListener() {
            @Override
            public void onLoadMoreListener(int position) {
                // Continue after the last loaded reply, or start from the beginning
                VideoCommentObj mCommentObj = mList.get(position);
                List<VideoCommentChildObj> childList = mCommentObj.getChildList();
                if (childList != null && childList.size() != 0) {
                    VideoCommentChildObj videoCommentChildObj = childList.get(childList.size() - 1);
                    // The last reply's timestamp is the cursor for the next batch. The 0 in the
                    // else branch makes getParentCommentsListTwo replace the child list instead of
                    // appending to it.
                    getParentCommentsListTwo(position, mCommentObj.getCommentId(), mCommentObj.getCommentTimestamp(), videoCommentChildObj.getReplyTimestamp());
                } else {
                    getParentCommentsListTwo(position, mCommentObj.getCommentId(), mCommentObj.getCommentTimestamp(), 0);
                }
            }

            @Override
            public void onLoadMoreHideListener(int position) {
                // Collapsing drops the loaded replies and shows the expand control again only if
                // the comment has replies. The child list must already exist here, because it is
                // cleared without a null check.
                mList.get(position).getChildList().clear();
                if (mList.get(position).getReplyNum() > 0) {
                    mList.get(position).setShowZkMore(true);
                } else {
                    mList.get(position).setShowZkMore(false);
                }
                mAdapter.notifyItemChanged(position);
                mRecyclerView.scrollToPosition(position);
            }

            @Override
            public void clickZanListener(int parentPosition, int childPosition) {
                // childPosition -1 targets the top-level comment; any other value indexes its
                // loaded replies. The like flag and count change locally first and the request's
                // response is not read, so the screen keeps the new state whatever the server
                // answers. Counts are floored at 0, so a count of 0 that is unliked stays 0.
                if (childPosition == -1) {
                    VideoCommentObj mCommentObj = mList.get(parentPosition);
                    boolean isLike = mCommentObj.isLike();
                    if (isLike) {
                        mCommentObj.setLike(false);
                        mCommentObj.setLikeNum(Math.max(mCommentObj.getLikeNum() - 1, 0));
                        // Type "0" with an empty reply id marks a top-level comment; replies send
                        // type "1" with their own reply id.
                        cancelLikeVideo(mCommentObj.getCommentId(), "0", "");
                    } else {
                        mCommentObj.setLike(true);
                        mCommentObj.setLikeNum(Math.max(mCommentObj.getLikeNum() + 1, 0));
                        addLikeVideo(mCommentObj.getCommentId(), "0", "");
                    }
                } else {
                    List<VideoCommentChildObj> childList = mList.get(parentPosition).getChildList();
                    VideoCommentChildObj videoCommentChildObj = childList.get(childPosition);
                    boolean isLike = videoCommentChildObj.isLike();
                    if (isLike) {
                        videoCommentChildObj.setLike(false);
                        videoCommentChildObj.setLikeNum(Math.max(videoCommentChildObj.getLikeNum() - 1, 0));
                        cancelLikeVideo(videoCommentChildObj.getCommentId(), "1", videoCommentChildObj.getReplyId());
                    } else {
                        videoCommentChildObj.setLike(true);
                        videoCommentChildObj.setLikeNum(Math.max(videoCommentChildObj.getLikeNum() + 1, 0));
                        addLikeVideo(videoCommentChildObj.getCommentId(), "1", videoCommentChildObj.getReplyId());
                    }
                }
                mAdapter.notifyItemChanged(parentPosition);
            }

            @Override
            public void clickReplyListener(int parentPosition, int childPosition) {
                if (childPosition == -1) {
                    VideoCommentObj mCommentObj = mList.get(parentPosition);
                    // A reply to a comment and a reply to one of its replies both send the parent
                    // comment's id and author uid. Only the name in the hint differs, and in the
                    // second case it comes from the reply.
                    showSoft(2, mCommentObj.getCommentId(), mCommentObj.getCommentUid(), mCommentObj.getCommentUname(), parentPosition);
                } else {
                    VideoCommentObj mCommentObj = mList.get(parentPosition);
                    // If replies were never loaded, the child list may be null and no input opens.
                    if (mCommentObj.getChildList() != null) {
                        VideoCommentChildObj videoCommentChildObj = mCommentObj.getChildList().get(childPosition);
                        showSoft(2, mCommentObj.getCommentId(), mCommentObj.getCommentUid(), videoCommentChildObj.getReplyUname(), parentPosition);
                    }
                }
            }

            @Override
            public void clickOnLongListener(int parentPosition, int childPosition) {
                // Ownership is checked by string equality of user ids from UserInfoCache. For a
                // reply, the reply author's uid is compared, not the parent comment's.
                boolean isAuthor = TextUtils.equals(sourceUid, UserInfoCache.getUserId());
                boolean isOne = false;
                if (childPosition == -1) {
                    isOne = TextUtils.equals(mList.get(parentPosition).getCommentUid(), UserInfoCache.getUserId());
                } else {
                    isOne = TextUtils.equals(mList.get(parentPosition).getChildList().get(childPosition).getReplyUid(), UserInfoCache.getUserId());
                }
                // The video owner may delete any comment, others only their own
                boolean canDelete = isOne;
                if (isAuthor) {
                    canDelete = true;
                }
                showDelete(parentPosition, childPosition, canDelete);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Type 1 starts a new top-level comment and ignores msgId, uid and name. Any other value
     * replies to comment msgId by uid and shows name in the hint. parentPosition is kept so a
     * reply can be merged into the right row.
     */
    private void showSoft(int type, String msgId, String uid, String name, int parentPosition) {
        try {
            if (inputDialog == null) {
                inputDialog = new CommendInputDialog(mContext, R.style.dialog_center);
            }
            if (type == 1) {
                inputDialog.setHint(mContext.getResources().getString(R.string.send_comment_hint));
            } else {
                String replayName = Utils.getApp().getResources().getString(R.string.str_comment_return_hf) + " " + name;
                inputDialog.setHint(replayName);
            }
            inputDialog.setMaxNumber(200);
            inputDialog.showKeyboard();
            inputDialog.show();
            // Each call replaces the listener, so a send uses the type, target and position of the
            // most recent open.
            inputDialog.setmOnTextSendListener(new CommendInputDialog.OnTextSendListener() {
                @Override
                public void onInputTextString(String text) {

                }

                @Override
                public void onClickSend(String text) {
                    // Every space character is removed, not only leading and trailing ones. For
                    // example, "a b" is sent as "ab", and text made only of spaces counts as
                    // empty.
                    String etComment = text.replace(" ", "");
                    if (!TextUtils.isEmpty(etComment)) {
                        if (type == 1) {
                            addCommentVideo(etComment, type, parentPosition);
                        } else {
                            // isRoot 0 selects the branch in addReplyVideo that parses the reply
                            // and merges it into the row.
                            addReplyVideo(etComment, msgId, uid, 0, parentPosition);
                        }
                    } else {
                        ToastUtils.showShort(R.string.str_liv_input_empty);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A new dialog is created for each long press. The captured positions are used to look the
     * entry up again when an action is picked.
     */
    private void showDelete(int parentPosition, int childPosition, boolean isDelete) {
        CommendDeleteDialog deleteDialog = new CommendDeleteDialog(mContext, R.style.dialog_center, isDelete);
        deleteDialog.setOnDeleteListener(new CommendDeleteDialog.OnDeleteListener() {
            @Override
            public void onClickDelete() {
                deleteDynamicComments(parentPosition, childPosition);
            }

            @Override
            public void onCopyContent() {
                if (childPosition == -1) {
                    VideoCommentObj mCommentObj = mList.get(parentPosition);
                    AppFileUtil.copy(mCommentObj.getContent(), mContext);
                    ToastUtils.showShort(R.string.str_copy_success);
                } else {
                    VideoCommentObj mCommentObj = mList.get(parentPosition);
                    List<VideoCommentChildObj> childList = mCommentObj.getChildList();
                    VideoCommentChildObj videoCommentChildObj = childList.get(childPosition);
                    AppFileUtil.copy(videoCommentChildObj.getContent(), mContext);
                    ToastUtils.showShort(R.string.str_copy_success);
                }
            }

            @Override
            public void onReJuBao() {
                // Repeated quick taps are ignored, so the report screen opens once.
                if (NoFastClickUtils.isFastDoubleClick()) {
                    return;
                }
                if (childPosition == -1) {
                    VideoCommentObj mCommentObj = mList.get(parentPosition);
                    // Top-level entries report the comment author and comment id, and replies
                    // report the reply author and reply id; both pass 1 as the last argument.
                    ReportActivity.jumpReportActivity(mContext,mCommentObj.getCommentUid(), mCommentObj.getCommentId(), 1);
                } else {
                    VideoCommentObj mCommentObj = mList.get(parentPosition);
                    VideoCommentChildObj videoCommentChildObj = mCommentObj.getChildList().get(childPosition);
                    ReportActivity.jumpReportActivity(mContext,videoCommentChildObj.getReplyUid(), videoCommentChildObj.getReplyId(), 1);
                }
            }
        });
        deleteDialog.show();
    }

    /**
     * Requests the current page of top-level comments. isLoadingPage is cleared on success,
     * failure and completion, so a later scroll can request again whichever path ends the call.
     */
    public void getParentCommentsListDynamic() {
        isLoadingPage = true;
        Observable<String> observable = HttpManager.get().getApiService(ApiService.class).commentListVideo(RequestUtil.getHeaders(), sourceId, page);

        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String strObject) {
                try {
                    isLoadingPage = false;
                    dismissProgressLoading();
                    VideoCommentParentBean mBean = new Gson().fromJson(strObject, VideoCommentParentBean.class);
                    // A non-zero code undoes the page raise made by the scroll listener, but never
                    // below 1.
                    if (mBean.getCode() != 0 && page > 1) {
                        page--;
                    }
                    if (mBean.getCode() == 0) {
                        // Page 1 replaces the list, and later pages append to it.
                        if (page == 1) {
                            mList.clear();
                        }
                        if (mBean.getData() != null && mBean.getData().size() > 0) {
                            mList.addAll(mBean.getData());
                            // The expand flag is recomputed from its reply count for every item in
                            // the list, including rows from earlier pages.
                            for (int i = 0; i < mList.size(); i++) {
                                mList.get(i).setShowZkMore(mList.get(i).getReplyNum() > 0);
                            }
                            mAdapter.notifyDataSetChanged();
                        } else {
                            // An empty page lowers the page number so the next bottom scroll asks
                            // for the same page again. Example: requesting page 3 and getting
                            // nothing leaves page at 2; on page 1 the clamp keeps it at 1.
                            page--;
                            if (page < 1) {
                                page = 1;
                            }
                        }
                        if (emptyLayout != null) {
                            if (mList.size() > 0) {
                                emptyLayout.setVisibility(View.GONE);
                            } else {
                                emptyLayout.setVisibility(View.VISIBLE);
                            }
                        }
                        // When the caller passed 0, the loaded count stands in for the total.
                        // Otherwise the post and delete handlers keep the count up to date.
                        if (commentCount == 0) {
                            commentCount = mList.size();
                            tvCommentCount.setText(Utils.getApp().getResources().getString(R.string.str_comment_num, Math.max(commentCount, 0)));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                isLoadingPage = false;
                // A failed next-page load lowers the page so the same page is retried; page 1
                // stays at 1.
                if (page > 1) {
                    page--;
                }
                dismissProgressLoading();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                isLoadingPage = false;
                dismissProgressLoading();
            }
        });
    }

    /**
     * Exceptions from dismissing are printed and swallowed, so callers can dismiss from every
     * callback path, including twice for one request.
     */
    private void dismissProgressLoading() {
        try {
            ProgressLoading.get().dismissDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the replies to one comment that come after replyTimestamp, where 0 means from the
     * first reply, and shows them under the row at parentPosition. It shows its own loading
     * dialog, unlike the page request, whose dialog is shown by the scroll listener.
     */
    public void getParentCommentsListTwo(int parentPosition, String commentId, long commentTimestamp, long replyTimestamp) {
        ProgressLoading.get().showDialog(mContext);
        Observable<String> observable = HttpManager.get().getApiService(ApiService.class).replyListVideo(RequestUtil.getHeaders(), sourceId, commentId, commentTimestamp, replyTimestamp);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String strObject) {
                try {
                    LogUtils.e("result", "result\u83b7\u53d6\u56de\u590d\u5217\u8868\u6570\u636e\u5440==" + strObject);
                    dismissProgressLoading();
                    VideoCommentChildBean mBean = new Gson().fromJson(strObject, VideoCommentChildBean.class);
                    if (mBean.getCode() == 0) {
                        if (mBean.getData() != null) {
                            List<VideoCommentChildObj> mBeanData = mBean.getData();
                            // A batch of 3 or more replies keeps the expand control visible, and
                            // fewer hides it. For example, 3 replies leave it shown, while 2 treat
                            // the list as finished.
                            if (mBeanData != null && mBeanData.size() >= 3) {
                                mList.get(parentPosition).setShowZkMore(true);
                            } else {
                                mList.get(parentPosition).setShowZkMore(false);
                            }
                            // The returned batch is appended to the current child list, or
                            // becomes the list when loading from the first reply.
                            List<VideoCommentChildObj> currentChildren = mList.get(parentPosition).getChildList();
                            if (currentChildren == null || replyTimestamp == 0) {
                                mList.get(parentPosition).setChildList(mBean.getData());
                            } else {
                                currentChildren.addAll(mBean.getData());
                            }
                            // Replies belong to the parent item, so only that row is refreshed.
                            mAdapter.notifyItemChanged(parentPosition);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressLoading();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                dismissProgressLoading();
            }
        });
    }

    /**
     * Builds a JSON body from the map with Gson and posts it. The response and any failure are
     * ignored, because the caller has already changed the local like state.
     */
    private void addLikeVideo(String commentId, String commentType, String replyId) {
        Map<String, Object> map = new HashMap<>();
        map.put("sourceId", sourceId);
        map.put("sourceUid", sourceUid);
        map.put("commentId", commentId);
        map.put("commentType", commentType);
        map.put("replyId", replyId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        Observable<String> observable = HttpManager.get().getApiService(ApiService.class).addLikeVideo(RequestUtil.getHeaders(), body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String strObject) {

            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * Sends the same body as addLikeVideo to the cancel endpoint.
     */
    private void cancelLikeVideo(String commentId, String commentType, String replyId) {
        Map<String, Object> map = new HashMap<>();
        map.put("sourceId", sourceId);
        map.put("sourceUid", sourceUid);
        map.put("commentId", commentId);
        map.put("commentType", commentType);
        map.put("replyId", replyId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        Observable<String> observable = HttpManager.get().getApiService(ApiService.class).cancelLikeVideo(RequestUtil.getHeaders(), body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String strObject) {

            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * Posts a new top-level comment, sending type 0 in the body. The response is parsed and merged
     * only when isRoot is 1, which is the value showSoft passes.
     */
    private void addCommentVideo(String content, int isRoot, int parentPosition) {
        Map<String, Object> map = new HashMap<>();
        map.put("sourceId", sourceId);
        map.put("sourceUid", sourceUid);
        map.put("content", content);
        map.put("type", 0);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        Observable<String> observable = HttpManager.get().getApiService(ApiService.class).addCommentVideo(RequestUtil.getHeaders(), body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String strObject) {
                try {
                    if (isRoot == 1) {
                        VideoCommentParentOneBean mBean = new Gson().fromJson(strObject, VideoCommentParentOneBean.class);
                        if (mBean.getCode() == 0) {
                            if (emptyLayout != null) {
                                emptyLayout.setVisibility(View.GONE);
                            }
                            if (mBean.getData() != null) {
                                // The returned comment is inserted at index 0 and the list scrolls
                                // there. The count rises even when the data field is null.
                                mList.add(0, mBean.getData());
                                mAdapter.notifyDataSetChanged();
                                mRecyclerView.scrollToPosition(0);
                            }
                            commentCount++;
                            tvCommentCount.setText(Utils.getApp().getResources().getString(R.string.str_comment_num, Math.max(commentCount, 0)));
                        } else {
                            // A non-zero code shows the server's message as a toast.
                            ToastUtils.showShort(mBean.getMsg());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * Posts a reply to commentId, addressed to commentUid. The response is merged only when isRoot
     * is not 1, which holds for the 0 that showSoft passes.
     */
    private void addReplyVideo(String content, String commentId, String commentUid, int isRoot, int parentPosition) {
        Map<String, Object> map = new HashMap<>();
        map.put("sourceId", sourceId);
        map.put("sourceUid", sourceUid);
        map.put("commentId", commentId);
        map.put("commentUid", commentUid);
        map.put("content", content);
        map.put("type", 0);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        Observable<String> observable = HttpManager.get().getApiService(ApiService.class).addReplyVideo(RequestUtil.getHeaders(), body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String strObject) {
                try {
                    if (isRoot != 1) {
                        VideoCommentChildOneBean mBean = new Gson().fromJson(strObject, VideoCommentChildOneBean.class);
                        if (mBean.getCode() == 0) {
                            if (emptyLayout != null) {
                                emptyLayout.setVisibility(View.GONE);
                            }
                            if (mBean.getData() != null) {
                                VideoCommentObj mCommentObj = mList.get(parentPosition);
                                List<VideoCommentChildObj> childList = mList.get(parentPosition).getChildList();
                                // Replies not loaded yet: fetch them instead of inserting locally
                                if (childList == null || childList.size() == 0) {
                                    getParentCommentsListTwo(parentPosition, mCommentObj.getCommentId(), mCommentObj.getCommentTimestamp(), 0);
                                } else {
                                    mCommentObj.getChildList().add(0, mBean.getData());
                                }
                                // The reply count rises in both branches, so the collapse
                                // handler's expand decision stays in step with it.
                                mCommentObj.setReplyNum(mCommentObj.getReplyNum() + 1);
                                mAdapter.notifyItemChanged(parentPosition);
                                mRecyclerView.scrollToPosition(parentPosition);
                            }
                        } else {
                            ToastUtils.showShort(mBean.getMsg());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * Deletes a comment or reply on the server and, once the server accepts it, removes it from
     * mList.
     */
    private void deleteDynamicComments(int parentPosition, int childPosition) {
        String replyId;
        String type;
        // For a top-level comment the comment id is sent. For a reply, its reply id goes under the
        // same commentId key, and commentType ("0" or "1") tells the two apart.
        if (childPosition == -1) {
            replyId = mList.get(parentPosition).getCommentId();
            type = "0";
        } else {
            VideoCommentChildObj mCommentChildObj = mList.get(parentPosition).getChildList().get(childPosition);
            replyId = mCommentChildObj.getReplyId();
            type = "1";
        }
        Map<String, Object> map = new HashMap<>();
        map.put("commentId", replyId);
        map.put("commentType", type);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        Observable<String> observable = HttpManager.get().getApiService(ApiService.class).delCommentVideo(RequestUtil.getHeaders(), body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String strObject) {
                try {
                    JsonObject result = new Gson().fromJson(strObject, JsonObject.class);
                    // Only a present, non-zero code stops the update. A body without a code field,
                    // or one that parses to null, is treated as success.
                    if (result != null && result.has("code") && result.get("code").getAsInt() != 0) {
                        return;
                    }
                    if (childPosition == -1) {
                        // The whole dataset is refreshed because the positions after the removed
                        // row shift.
                        mList.remove(parentPosition);
                        mAdapter.notifyDataSetChanged();
                        // The field itself can go below 0; only the displayed value is clamped at
                        // 0.
                        commentCount--;
                        tvCommentCount.setText(Utils.getApp().getResources().getString(R.string.str_comment_num, Math.max(commentCount, 0)));
                    } else {
                        mList.get(parentPosition).getChildList().remove(childPosition);
                        int replyNum = mList.get(parentPosition).getReplyNum();
                        replyNum--;
                        // The reply count is floored at 0, so a count of 0 stays 0 after a
                        // deletion.
                        mList.get(parentPosition).setReplyNum(Math.max(replyNum, 0));
                        mAdapter.notifyItemChanged(parentPosition);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }
}
