/*
 * Bottom popup for unlocking video content. The user picks one of two rows: single, priced from
 * getPeas, or all, priced from getInfoPeas. Submit reports SINGLE or ALL with the current unlock
 * way through Callback, and the recharge link reports VOUCHER_CENTER. onCreate builds the rows and
 * listeners from the video detail. Each time the window gains focus, the wallet is fetched and its
 * peas value is shown. mCurrentPayMent, unlockWay and the cached balance strings are shared by the
 * row, submit, pay-type and wallet listeners.
 */
package com.tv.detv.module_player.view.dj;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.chat.base.utils.singleclick.SingleClickUtil;
import com.luck.picture.lib.utils.DensityUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.tv.detv.R;
import com.tv.detv.adapter.playshort.PayMentAdapter;
import com.tv.detv.adapter.playshort.PayMentObj;
import com.tv.detv.impl.UserMoneyImpl;
import com.tv.detv.module_im.bean.VideoDetailObjWrap;

import java.util.ArrayList;
import java.util.List;

public class PayDialog extends BottomPopupView {


    /**
     * Values passed as payMode to Callback.rechargeOperation.
     */
    public static final String SINGLE = "SINGLE";
    public static final String ALL = "ALL";
    public static final String VOUCHER_CENTER = "VOUCHER_CENTER";
    private Context mContext;

    private VideoDetailObjWrap.Data.VideoDetailRespVO mVideoDetailRespVO;
    private Callback mCallback;

    private RecyclerView mPaymentRv;

    private TextView balanceTv;

    private PayMentAdapter mAdapter;
    /**
     * Type of the selected row: 0 is single and 1 is all. It starts at 0 to match the first row,
     * which is built selected.
     */
    private int mCurrentPayMent = 0;

    /**
     * Sent with SINGLE and ALL; the pay-type popup sets it back to 1 when it returns code 0.
     */
    private int unlockWay=1;//解锁方式

    /**
     * Latest wallet values from requestBalance, null until the first response. myPeasStr is shown
     * again when the peas pay type is chosen.
     */
    private String myPeasStr;
    private String myTokStr;



    public PayDialog(Context context, VideoDetailObjWrap.Data.VideoDetailRespVO videoDetailRespVO, Callback callback) {
        super(context);

        mContext = context;
        this.mVideoDetailRespVO = videoDetailRespVO;
        mCallback = callback;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        initView();
    }

    private void initView() {
        // Without video detail no view is looked up and no listener is attached.
        if (null == mVideoDetailRespVO) {
            return;
        }
        balanceTv = findViewById(R.id.remaining_amount_tv);

        mPaymentRv = findViewById(R.id.payment_rv);
        if (mPaymentRv != null) {
            mPaymentRv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
            // Drops the decoration at index 0 before adding a new one, so running setup again does
            // not add a second gap.
            if (mPaymentRv.getItemDecorationCount() > 0) {
                mPaymentRv.removeItemDecorationAt(0);
            }
            mPaymentRv.addItemDecoration(new PaymentDecoration(mContext, 11F));
        }

        List<PayMentObj> payMentObjs = new ArrayList<>();
        // The first row is built with type 0 and a true flag, which agrees with mCurrentPayMent
        // starting at 0. The second row has type 1 and false.
        PayMentObj singlePayMent = new PayMentObj(0, mVideoDetailRespVO.getPeas(),true);
        PayMentObj allPayMent = new PayMentObj(1, mVideoDetailRespVO.getInfoPeas(), false);
        payMentObjs.add(singlePayMent);
        payMentObjs.add(allPayMent);

        mAdapter = new PayMentAdapter(payMentObjs);
        // The tapped row is always flagged. The current type changes and other rows are cleared
        // only when a callback exists. For example, tapping row 1 sets mCurrentPayMent to 1,
        // clears row 0 and refreshes the list.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            PayMentObj item = (PayMentObj) adapter.getItem(position);
            item.setSelect(true);
            if (mCallback != null) {
                mCurrentPayMent = item.getType();

                if (!payMentObjs.isEmpty()) {
                    for (int i = 0; i < payMentObjs.size(); i++) {
                        if (payMentObjs.get(i) != item) {
                            payMentObjs.get(i).setSelect(false);
                        }
                    }
                }

                mAdapter.notifyDataSetChanged();
            }
        });
        mPaymentRv.setAdapter(mAdapter);

        TextView voucherCenterTv = findViewById(R.id.voucher_center_tv);
        if (voucherCenterTv != null) {
            voucherCenterTv.setOnClickListener(v -> {
                if (mCallback != null) {
                    // Reports VOUCHER_CENTER with unlock way 0, whatever row is selected.
                    mCallback.rechargeOperation(mVideoDetailRespVO, VOUCHER_CENTER,0);
                }
            });
        }
        View costSubmitTv = findViewById(R.id.cost_submit_tv);
        if (costSubmitTv != null) {
            // Maps the selected type to a mode: 0 gives SINGLE and 1 gives ALL, each with the
            // current unlockWay. Any other value sends nothing.
            SingleClickUtil.onSingleClick(costSubmitTv, v -> {
                if (mCurrentPayMent == 0) {
                    mCallback.rechargeOperation(mVideoDetailRespVO, SINGLE,unlockWay);
                } else if (mCurrentPayMent == 1) {
                    mCallback.rechargeOperation(mVideoDetailRespVO, ALL,unlockWay);
                }
            });
        }

        findViewById(R.id.close_iv).setOnClickListener(view-> {
            dismiss();
        });


        TextView tvPayType = (TextView) findViewById(R.id.blPayType);
        // Opens PopPayTypeWindow anchored below this label. Only result code 0 is handled: it sets
        // unlockWay to 1, sets the peas label, puts the coin icon left of the balance and restores
        // the cached peas string.
        tvPayType.setOnClickListener(v -> {
            PopPayTypeWindow popPayTypeWindow = new PopPayTypeWindow(getContext(), new PopPayTypeWindow.PayTypeShortVideoInterface() {
                @Override
                public void payTypeResult(int resultCode) {
                    if (resultCode == 0) {
                        unlockWay = 1;
                        tvPayType.setText(getResources().getString(R.string.str_pay_type_peas));
                        Drawable drawable = Utils.getApp().getResources().getDrawable(R.drawable.coin_icon);
                        balanceTv.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
                        balanceTv.setText(myPeasStr);
                    }
                }
            });
            new XPopup.Builder(mContext)
                    .atView(tvPayType)
                    .isViewMode(true)
                    .isDestroyOnDismiss(true)
                    .popupPosition(PopupPosition.Bottom)
                    .asCustom(popPayTypeWindow)
                    .show();
        });


    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            requestBalance();
        }
    }

    private void requestBalance() {
        try {
            UserMoneyImpl userMoney = new UserMoneyImpl(userWalletResp -> {
                // A null response keeps the previous text and cached values. Only the peas value
                // is displayed; tok is just cached.
                if (userWalletResp == null) {
                    return;
                }
                myPeasStr = userWalletResp.getPeas();
                myTokStr = userWalletResp.getTok();
                if (balanceTv != null) {
                    balanceTv.setText(myPeasStr);
                }
            });
            userMoney.getWallet();
        } catch (Exception e) {
            // Errors thrown while creating or starting the request are printed and the shown
            // balance stays as it was.
            e.printStackTrace();
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_short_play_coast;
    }


    public interface Callback {

        /**
         * 充值
         *
         * @param videoDetailRespVO 视频详情实体类
         * @param payMode           {@link PayDialog#SINGLE}, {@link PayDialog#ALL} or {@link PayDialog#VOUCHER_CENTER} 充值模式
         * @param unlockWay 解锁方式
         */
        void rechargeOperation(VideoDetailObjWrap.Data.VideoDetailRespVO videoDetailRespVO, String payMode,int unlockWay);
    }


    /**
     * Adds mTop pixels above every row except the first. Views whose adapter position is -1 get no
     * offset. The dp value is converted to pixels once, in the constructor.
     */
    private static class PaymentDecoration extends RecyclerView.ItemDecoration {

        private int mTop;

        public PaymentDecoration(Context context, float top) {
            mTop = DensityUtil.dip2px(context, top);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int childAdapterPosition = parent.getChildAdapterPosition(view);
            if (childAdapterPosition == -1) {
                return;
            }
            if (childAdapterPosition != 0) {
                outRect.top = mTop;
            }
        }
    }
}
