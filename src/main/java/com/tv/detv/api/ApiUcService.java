/*
 * Declares the Retrofit endpoints the app uses for wallet and multi-party signing, user profiles,
 * photos, labels, blacklists, follows, notices, withdrawals, recharge, calls, dynamics, Dapps and
 * commissions. Each method turns into one HTTP request when its Observable is subscribed; with
 * Retrofit's RxJava adapter nothing is sent before that, and each new subscription sends a fresh
 * request. Every call takes a header map that Retrofit copies onto the request, so callers must
 * build it each time. GET calls pass their arguments as query parameters, while POST calls take a
 * body the caller has already encoded. Signing, contract transactions and approvals are followed
 * by separate GET queries keyed by orderId that return their results.
 */
package com.tv.detv.api;

import com.tv.detv.module.YongJinDetailBean;
import com.tv.detv.module_video.bean.AdveBean;
import com.tv.detv.ui.dapp.bean.DappGasToken;
import com.tv.detv.ui.dapp.bean.DappItemBean;
import com.tv.detv.ui.dapp.bean.JiaoYiResultObj;
import com.tv.detv.ui.dapp.bean.SignResultObj;
import com.v8090.dev.http.bean.BaseBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit rejects a null header map, and a null key or value inside it, when the request is
 * built. A null String query argument is left out of the URL, but int arguments such as page,
 * pageNum or type are always sent. Methods returning Observable of String hand the raw response
 * text to the caller for parsing, while those returning BaseBean need the JSON mapped into that
 * wrapper. A path with a leading slash resolves from the host root, so any path on the base URL is
 * dropped. The approveResult and setPrivacyDynamics paths have no leading slash and resolve
 * against that base path instead, so both forms match only when the base URL has no path.
 */
public interface ApiUcService {
    //钱包管理模块
    @GET("/uc/wallet/getWallet")
    Observable<String> getWallet(@HeaderMap Map<String, String> headerMap);

    //查询钱包余额
    @GET("/uc/wallet/balance")
    Observable<BaseBean> getWalletBalance(@HeaderMap Map<String, String> headerMap,@Query("coinType") String type);


    /***********************************************************基础版钱包管理模块***********************************************************/

    /**
     * 签名消息
     */
    @POST("/uc/mpc/signMessage")
    Observable<BaseBean> signMessage(@HeaderMap Map<String, String> headerMap, @Body RequestBody requestBody);

    /**
     * 查询签名结果
     */
    @GET("/uc/mpc/signResult")
    Observable<BaseBean<SignResultObj>> signResult(@HeaderMap Map<String, String> headerMap, @Query("orderId") String orderId);

    /**
     * 代币授权
     */
    @POST("/uc/mpc/tokenApprove")
    Observable<BaseBean> tokenApprove(@HeaderMap Map<String, String> headerMap, @Body RequestBody requestBody);

    /**
     * 发送代币
     */
    @POST("/uc/mpc/sendToken")
    Observable<String> sendToken(@HeaderMap Map<String, String> headerMap, @Body RequestBody requestBody);

    /**
     * 获取余额
     */
    @GET("/uc/mpc/getMpcBalance")
    Observable<String> getMpcBalance(@HeaderMap Map<String, String> headerMap, @Query("chainCode") String chainCode, @Query("tokenCode") String tokenCode);



    /***********************************************************个人管理模块***********************************************************/

    //得到用户资料
    @GET("/uc/user/info/getUserInfo")
    Observable<String> getUserInfo(@HeaderMap Map<String, String> headerMap, @Query("uid") String uid);



    /***********************************************************公共模块***********************************************************/
    //获取应用版本
    @GET("/uc/getAppVersion")
    Observable<String> getAppVersion(@HeaderMap Map<String, String> headerMap, @Query("type") int type);


    //添加用户信息
    @POST("/uc/addUserInfo")
    Observable<String> addUserInfo(@HeaderMap Map<String, String> headerMap, @Body RequestBody requestBody);


    //获取链地址
    @POST("/uc/mpc/getChainAddress")
    Observable<BaseBean> getChainAddress(@HeaderMap Map<String, String> headerMap, @Body RequestBody requestBody);

    //得到钱包资料
    @GET("/uc/mpc/getMpcWallet")
    Observable<BaseBean<String>> getMpcWallet(@HeaderMap Map<String, String> headerMap);

    //获取钱包索引
    @GET("/uc/mpc/getWalletIndex")
    Observable<String> getWalletIndex(@HeaderMap Map<String, String> headerMap, @Query("chainCode") String chainCode);

    //发起交易
    @POST("/uc/mpc/sendContractTrans")
    Observable<BaseBean<String>> sendContractTrans(@HeaderMap Map<String, String> headerMap, @Body RequestBody requestBody);

    //发起测试合约交易
    @POST("/sendContracts")
    Observable<BaseBean> sendTestContract(@HeaderMap Map<String, String> headerMap, @Body RequestBody requestBody);

    //预估合约交易Gas
    @POST("/uc/mpc/estimateContractGas")
    Observable<String> estimateContractGas(@HeaderMap Map<String, String> headerMap, @Body RequestBody requestBody);

    //获取代币Gas
    @GET("/uc/mpc/estimateGas")
    Observable<String> estimateGas(@HeaderMap Map<String, String> headerMap, @Query("toAddress") String toAddress, @Query("chainCode") String chainCode, @Query("tokenCode") String tokenCode,
                                   @Query("tokenNum") String tokenNum);

    //预估授权Gas
    @POST("/uc/mpc/estimateApproveGas")
    Observable<BaseBean<DappGasToken>> estimateApproveGas(@HeaderMap Map<String, String> headerMap, @Body RequestBody requestBody);

    //查询合约交易结果
    @GET("/uc/mpc/contractTransResult")
    Observable<BaseBean<JiaoYiResultObj>> contractTransResult(@HeaderMap Map<String, String> headerMap, @Query("orderId") String orderId);

    //查询授权结果
    @GET("uc/mpc/approveResult")
    Observable<BaseBean<JiaoYiResultObj>> approveResult(@HeaderMap Map<String, String> headerMap, @Query("orderId") String orderId);

    //添加或修改Token
    @POST("/uc/mpc/addToken")
    Observable<String> addToken(@HeaderMap Map<String, String> headerMap, @Body RequestBody requestBody);

    //得到所有支持的区块链和区块链代币
    @GET("/uc/mpc/getSupportChainAndToken")
    Observable<String> getSupportChainAndToken(@HeaderMap Map<String, String> headerMap);

    //删除Token
    @POST("/uc/mpc/delToken")
    Observable<String> delToken(@HeaderMap Map<String, String> headerMap, @Body RequestBody requestBody);

    //得到支持的区块链
    @GET("/uc/mpc/getSupportChain")
    Observable<String> getSupportChain(@HeaderMap Map<String, String> headerMap);

    //获取单个币种信息包括详情
    @GET("/uc/mpc/getTokenDetail")
    Observable<String> getTokenDetail(@HeaderMap Map<String, String> headerMap, @Query("chainCode") String chainCode, @Query("tokenCode") String tokenCode);

    //查询上链结果
    @GET("/uc/mpc/tradeResp")
    Observable<String> tradeResp(@HeaderMap Map<String, String> headerMap, @Query("orderId") String orderId);

    //启动类全局通知接口
    @GET("/uc/popNotice")
    Observable<String> popNotice(@HeaderMap Map<String, String> headerMap);

    //查看已经阅读的通知
    @GET("/uc/watchNotice")
    Observable<String> watchNotice(@HeaderMap Map<String, String> headerMap, @Query("noticeId") String noticeId);

    //图片上传
    @POST("/uc/photo/uploadPhoto")
    Observable<String> uploadPhoto(@HeaderMap Map<String, String> headerMap, @Body RequestBody requestBody);


    //得到用户相片集
    @GET("/uc/photo/getPhotoList")
    Observable<String> getPhotoList(@HeaderMap Map<String, String> headerMap, @Query("uid") String uid);

    //置顶相片
    @POST("/uc/photo/topPhoto")
    Observable<String> topPhoto(@HeaderMap Map<String, String> headerMap, @Body RequestBody requestBody);

    //删除相片
    @POST("/uc/photo/delPhoto")
    Observable<String> delPhoto(@HeaderMap Map<String, String> headerMap, @Body RequestBody requestBody);

    //完善个人资料
    @POST("/uc/user/info/setUserInfo")
    Observable<String> setUserInfo(@HeaderMap Map<String, String> headerMap, @Body RequestBody requestBody);

    //获取系统支持的所有工作岗位
    @GET("/uc/player/getWorkJob")
    Observable<String> getWorkJob(@HeaderMap Map<String, String> headerMap);

    //获取系统支持的所有学历
    @GET("/uc/player/getEdu")
    Observable<String> getEdu(@HeaderMap Map<String, String> headerMap);

    //获取系统支持的所有情感状态
    @GET("/uc/player/getEmotion")
    Observable<String> getEmotion(@HeaderMap Map<String, String> headerMap);

    //获取系统支持的所有交友目的
    @GET("/uc/player/getPlayAim")
    Observable<String> getPlayAim(@HeaderMap Map<String, String> headerMap);

    //获取系统支持的所有收入
    @GET("/uc/player/getIncome")
    Observable<String> getIncome(@HeaderMap Map<String, String> headerMap);

    //设置用户交友信息
    @POST("/uc/player/setPlayer")
    Observable<String> setPlayer(@HeaderMap Map<String, String> headerMap, @Body RequestBody requestBody);

    //获取用户交友信息
    @GET("/uc/player/getUserPlayer")
    Observable<String> getUserPlayer(@HeaderMap Map<String, String> headerMap);

    //是否关注某个用户
    @POST("/uc/user/info/follow/exist")
    Observable<String> followExist(@HeaderMap Map<String, String> headerMap, @Body RequestBody requestBody);

    //关注某个用户或取消关注某个用户
    @POST("/uc/user/info/opsFollow")
    Observable<String> opsFollow(@HeaderMap Map<String, String> headerMap, @Body RequestBody requestBody);

    //用户关注列表
    @GET("/uc/user/info/getFollowList")
    Observable<String> getFollowList(@HeaderMap Map<String, String> headerMap, @Query("page") int page);

    //粉丝列表
    @GET("/uc/user/info/getFansList")
    Observable<String> getFansList(@HeaderMap Map<String, String> headerMap, @Query("page") int page);

    //搜索用户 支持昵称、手机号、ID
    @GET("/uc/user/info/searchUser")
    Observable<String> searchUser(@HeaderMap Map<String, String> headerMap, @Query("keyword") String keyword, @Query("pageNum") int pageNum);

    //删除语音签名
    @POST("/uc/user/info/delVoiceSign")
    Observable<String> delVoiceSign(@HeaderMap Map<String, String> headerMap, @Body RequestBody requestBody);

    //添加标签
    @POST("/uc/label/addLabel")
    Observable<String> addLabel(@HeaderMap Map<String, String> headerMap, @Body RequestBody requestBody);

    //获取标签分类列表
    @GET("/uc/label/getLabelList")
    Observable<String> getLabelList(@HeaderMap Map<String, String> headerMap);

    //获取子标签列表
    @GET("/uc/label/getSubLabelList")
    Observable<String> getSubLabelList(@HeaderMap Map<String, String> headerMap, @Query("labelId") String labelId);

    //获取用户标签
    @GET("/uc/label/getUserLabel")
    Observable<String> getUserLabel(@HeaderMap Map<String, String> headerMap, @Query("uid") String uid);


    //加入黑名单
    @POST("/uc/blacklist/setUserBlackList")
    Observable<String> setUserBlackList(@HeaderMap Map<String, String> headerMap, @Body RequestBody requestBody);

    //移出黑名单
    @POST("/uc/blacklist/delUserBlack")
    Observable<String> delUserBlack(@HeaderMap Map<String, String> headerMap, @Body RequestBody requestBody);

    //获取黑名单列表
    @GET("/uc/blacklist/getBlackList")
    Observable<String> getBlackList(@HeaderMap Map<String, String> headerMap);

    //查看是否在黑名单中
    @GET("/uc/blacklist/getIsUserBlack")
    Observable<String> getIsUserBlack(@HeaderMap Map<String, String> headerMap, @Query("uid") String uid, @Query("blackUid") String blackUid);

    //短连接解析
    @POST("/uc/shortUrl/decShortUrl")
    Observable<BaseBean<String>> decryptShortUrl(@HeaderMap Map<String, String> headerMap, @Body RequestBody requestBody);

    //生成短连接
    @POST("/uc/shortUrl/genShortUrl")
    Observable<String> genShortUrl(@HeaderMap Map<String, String> headerMap, @Body RequestBody requestBody);

    //获取Gas流水记录
    @GET("/uc/wallet/getGasRecord")
    Observable<String> getGasRecord(@HeaderMap Map<String, String> headerMap, @Query("page") int page, @Query("date") String date);

    //获取余额流水记录
    @GET("/uc/wallet/getMoneyRecord")
    Observable<String> getMoneyRecord(@HeaderMap Map<String, String> headerMap, @Query("page") int page, @Query("date") String date);

    //获取Tok流水记录
    @GET("/uc/wallet/getTokRecord")
    Observable<String> getTokRecord(@HeaderMap Map<String, String> headerMap, @Query("page") int page, @Query("date") String date);

    //获取果果流水记录
    @GET("/uc/wallet/getPeasRecord")
    Observable<String> getPeasRecord(@HeaderMap Map<String, String> headerMap, @Query("page") int page, @Query("date") String date);

    //绑定推送Token
    @POST("/im/message/notify/bind/push")
    Observable<String> bindPushToken(@HeaderMap Map<String, String> headerMap, @Body RequestBody requestBody);

    //获取Tok提现配置
    @GET("/uc/withdraw/tokWithdrawConf")
    Observable<String> tokWithdrawConf(@HeaderMap Map<String, String> headerMap);

    //提币申请
    @POST("/uc/withdraw/tokWithdraw")
    Observable<String> tokWithdraw(@HeaderMap Map<String, String> headerMap, @Body RequestBody requestBody);

    //查询可提币提现记录
    @GET("/uc/withdraw/tokWithdrawRecord")
    Observable<String> tokWithdrawRecord(@HeaderMap Map<String, String> headerMap, @Query("page") int page, @Query("forTime") String forTime);

    //获取本人余额提现配置
    @GET("/uc/withdraw/moneyWithdrawConf")
    Observable<String> moneyWithdrawConf(@HeaderMap Map<String, String> headerMap);

    //余额提现申请
    @POST("/uc/withdraw/withdrawToWallet")
    Observable<String> withdrawToWallet(@HeaderMap Map<String, String> headerMap, @Body RequestBody requestBody);

    //被邀请人列表
    @GET("/uc/team/beInviterList")
    Observable<String> beInviterList(@HeaderMap Map<String, String> headerMap, @Query("page") int page);

    //获取邀请人
    @GET("/uc/team/inviter")
    Observable<String> inviter(@HeaderMap Map<String, String> headerMap);

    //设置邀请人
    @POST("/uc/team/setInviteCode")
    Observable<String> setInviteCode(@HeaderMap Map<String, String> headerMap, @Body RequestBody requestBody);

    //获取Zego流ID
    @GET("/im/call/zegoStreamId")
    Observable<String> zegoStreamId(@HeaderMap Map<String, String> headerMap, @Query("uid") String uid);

    //充值配置
    @GET("/uc/wallet/rechargeConfig")
    Observable<String> rechargeConfig(@HeaderMap Map<String, String> headerMap, @Query("type") String type);

    //申请充值
    @POST("/uc/wallet/recharge")
    Observable<String> recharge(@HeaderMap Map<String, String> headerMap, @Body RequestBody requestBody);

    //发送通话指令
    @POST("/im/call/cmd")
    Observable<String> callCMD(@HeaderMap Map<String, String> headerMap, @Body RequestBody requestBody);

    //发起视频音频通话用于服务端通知
    @POST("/im/call/invite")
    Observable<String> inviteImVideoAndAudio(@HeaderMap Map<String, String> headerMap, @Body RequestBody requestBody);

    //取消视频音频通用于服务端通知
    @POST("/im/call/cancel")
    Observable<String> cancelImVideoAndAudio(@HeaderMap Map<String, String> headerMap, @Body RequestBody requestBody);

    //提交真人认证
    @POST("/uc/addArtificial")
    Observable<String> addArtificial(@HeaderMap Map<String, String> headerMap, @Body RequestBody requestBody);

    //获取真人认证信息
    @GET("/uc/getArtificialAuth")
    Observable<String> getArtificialAuth(@HeaderMap Map<String, String> headerMap);

    /**
     * 删除动态
     */
    @POST("/dynamics/dynamics/delPomeloCircle")
    Observable<String> delPomeloCircle(@HeaderMap Map<String, String> headerMap, @Body RequestBody requestBody);

    /**
     * 设置圈相隐私
     */
    @POST("dynamics/dynamics/setPrivacyDynamics")
    Observable<String> setPrivacyDynamics(@HeaderMap Map<String, String> headerMap, @Body RequestBody requestBody);

    /**
     * 设置或取消动态置顶
     */
    @POST("/dynamics/dynamics/setOrNnPomeloTop")
    Observable<String> setOrNnPomeloTop(@HeaderMap Map<String, String> headerMap, @Body RequestBody requestBody);

    /**
     * 获取圈友动态列表
     */
    @GET("/dynamics/dynamics/followListDynaics")
    Observable<String> followListDynaics(@HeaderMap Map<String, String> headerMap, @Query("pageNo") int page);

    /**
     * 获取用户动态
     */
    @GET("/dynamics/dynamics/getDynamicsList")
    Observable<String> getDynamicsList(@HeaderMap Map<String, String> headerMap, @Query("userId") String userId, @Query("circleRange") int circleRange, @Query("pageNo") int page);

    /**
     * 获取动态详情
     */
    @GET("/dynamics/dynamics/getDynamicDetails")
    Observable<String> getDynamicDetails(@HeaderMap Map<String, String> headerMap, @Query("id") String id);

    /**
     * 动态圈点赞 与 取消
     */
    @POST("/dynamics/dynamics/likeOrNotLikeCircle")
    Observable<String> likeOrNotLikeCircle(@HeaderMap Map<String, String> headerMap, @Body RequestBody requestBody);

    /**
     * 发布动态
     */
    @POST("/dynamics/dynamics/addDynamics")
    Observable<String> addDynamics(@HeaderMap Map<String, String> headerMap, @Body RequestBody requestBody);

    /**
     * 搜索动态列表
     */
    @GET("/dynamics/dynamics/searchDynamicsList")
    Observable<String> searchDynamicsList(@HeaderMap Map<String, String> headerMap, @Query("circleContent") String circleContent, @Query("pageNo") int page);

    /**
     * 获取参与某话题的动态列表
     */
    @GET("/dynamics/dynamics/partakePomeloTopic")
    Observable<String> partakePomeloTopic(@HeaderMap Map<String, String> headerMap, @Query("topicId") String topicId, @Query("pageNo") int page);
    /**
     * 获取佣金明细
     */
    @GET("/shop/order/commission/list")
    Observable<BaseBean<List<YongJinDetailBean>>> commissionList(
        @HeaderMap Map<String, String> header, @Query("page") int pageNo, @Query("yearMonth") String yearMonth);

    /**
     * 获取代币数据
     */
    @GET("/uc/mpc/tokenMetadata")
    Observable<String> tokenMetadata(@HeaderMap Map<String, String> headerMap, @Query("chainCode") String chainCode, @Query("tokenAddress") String tokenAddress);
    /**
     * 获取目前Dapp分类接口
     */
    @GET("/uc/mpc/dappClass")
    Observable<String> dappClass(@HeaderMap Map<String, String> headerMap);
    /**
     * 获取Dapp列表接口
     */
    @GET("/uc/mpc/getDapp")
    Observable<BaseBean<List<DappItemBean>>> getDapp(@HeaderMap Map<String, String> headerMap, @Query("code") String code);
    /**
     * 收藏Dapp接口
     */
    @GET("/uc/mpc/collectDapp")
    Observable<BaseBean> collectDapp(@HeaderMap Map<String, String> headerMap, @Query("id") String id);
    /**
     * 判断是否已经收藏了某Dapp
     */
    @GET("/uc/mpc/hasCollectDapp")
    Observable<BaseBean> hasCollectDapp(@HeaderMap Map<String, String> headerMap, @Query("id") String id);
    /**
     * 取消收藏某Dapp
     */
    @GET("/uc/mpc/unCollectDapp")
    Observable<BaseBean> unCollectDapp(@HeaderMap Map<String, String> headerMap, @Query("id") String id);

    /**
     * 获取热门Dapp
     */
    @GET("/uc/mpc/hotDapp")
    Observable<BaseBean<List<DappItemBean>>> hotDapp(@HeaderMap Map<String, String> headerMap);


    /**
     * 我收藏的Dapp列表
     */
    @GET("/uc/mpc/myCollectDapp")
    Observable<BaseBean<List<DappItemBean>>> myCollectDapp(@HeaderMap Map<String, String> headerMap);

    /**
     * 交易详情
     */
    @GET("/uc/mpc/tradeDetailOut")
    Observable<String>
        tradeDetail(@HeaderMap Map<String, String> headerMap, @Query("chainCode") String chainCode,
        @Query("blockNum") String blockNum, @Query("tokenCode") String tokenCode);

    /**
     * 获取直播轮播图
     */
    @GET("/live/config/getLiveBanner")
    Observable<BaseBean<List<AdveBean>>> getLiveBanner(@HeaderMap Map<String, String> headerMap, @Query("showType") String showType);
}
