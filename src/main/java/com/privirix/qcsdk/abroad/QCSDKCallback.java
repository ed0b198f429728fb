package com.privirix.qcsdk.abroad;

import java.util.List;

import org.json.JSONObject;

/**
 * Result events reported by the SDK. In the Unity bridge, most methods that take a JSONObject
 * forward null as a null message.
 */
public interface QCSDKCallback {

	/**
	 * 隐私检查通过
	 */
	void checkPrivacySuccess();

	/**
	 * 隐私检查不通过
	 */
	void checkPrivacyFail();

	/**
	 * 初始化SDK成功回调
	 */
	void initSuccess();

	/**
	 * 初始化SDK失败回调
	 */
	void initFail();

	/**
	 * 登录成功回调
	 *
	 * @param context json object
	 */
	void onLoginSuccess(JSONObject context);

	/**
	 * 登录失败回调
	 */
	void onLoginFail();

	/**
	 * 登录取消回调
	 */
	void onLoginCancel();

	/**
	 * 退出登录当前平台回调
	 */
	void onLogoutSuccess(JSONObject context);

	/**
	 * 绑定结果回调
	 */
	void onBindAccountSuccess(JSONObject context);

	/**
	 * fb分享链接回调
	 */
	void fbShareLinkCallback(JSONObject context);

	/**
	 * fb分享图片回调
	 */
	void fbSharePhotoCallback(JSONObject context);

	/**
	 * fb分享视频回调
	 */
	void fbShareVideoCallback(JSONObject context);

	/**
	 * fb分享媒体回调
	 */
	void fbShareMediaCallback(JSONObject context);

	/**
	 * ins分享回调
	 */
	void instagramShareCallback(JSONObject context);

	/**
	 * tw分享链接回调
	 */
	void twShareLinkCallback(JSONObject context);

	/**
	 * tiktok分享回调
	 */
	void tiktokShareCallback(JSONObject context);

	/**
	 * line分享链接回调
	 */
	void lineShareCallback(JSONObject context);

	/**
	 * 分享信息返回
	 */
	void sendShareCallback(JSONObject context);

	/**
	 * 支付回调
	 */
	void purchaseCallback(JSONObject context);

	/**
	 * 查询商品结果回调
	 */
	void querySkuDetailsSuccess(List<String> productIds);

	/**
	 * 不可用的商品
	 */
	void querySkuDetailsUnavailable(List<String> productIds);

	/**
	 * Callback for the number of customer service notification messages
	 */
	void onServiceMsgUnreadCountChanged(int unreadCount);

	/**
	 * Review process result
	 */
	void onReviewFlowResult(boolean success);

}
