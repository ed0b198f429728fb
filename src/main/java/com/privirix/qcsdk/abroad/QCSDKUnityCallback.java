/*
 * Implements QCSDKCallback by forwarding each callback to Unity through
 * UnityPlayer.UnitySendMessage. Each message goes to the game object named in UNITY_OBJ_NAME, and
 * its method name is the same as the Java callback's name. JSON objects are sent as their toString
 * text and product id lists as JSON array text. Ints and booleans go through String.valueOf, and
 * null is sent when there is no payload or the argument is null. The object name is one static
 * shared by every instance, so setUnityObjName must run before the callbacks it should redirect.
 */
package com.privirix.qcsdk.abroad;

import com.unity3d.player.UnityPlayer;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class QCSDKUnityCallback implements QCSDKCallback {
	/**
	 * Defaults to "QCSDKCSharpCallback"; since it is static, one value serves every instance of
	 * this class.
	 */
	private static String UNITY_OBJ_NAME = "QCSDKCSharpCallback";

	/**
	 * Changes the target for all later messages from every instance; the name is stored as given,
	 * with no check for null or for a matching Unity object.
	 */
	public static void setUnityObjName(String objName) {
		UNITY_OBJ_NAME = objName;
	}

	/**
	 * 隐私检查通过
	 */
	@Override
	public void checkPrivacySuccess() {
		UnityPlayer.UnitySendMessage(UNITY_OBJ_NAME, "checkPrivacySuccess", null);
	}

	/**
	 * 隐私检查不通过
	 */
	@Override
	public void checkPrivacyFail() {
		UnityPlayer.UnitySendMessage(UNITY_OBJ_NAME, "checkPrivacyFail", null);
	}

	/**
	 * 初始化SDK成功回调
	 */
	@Override
	public void initSuccess() {
		UnityPlayer.UnitySendMessage(UNITY_OBJ_NAME, "initSuccess", null);
	}

	/**
	 * 初始化SDK失败回调
	 */
	@Override
	public void initFail() {
		UnityPlayer.UnitySendMessage(UNITY_OBJ_NAME, "initFail", null);
	}

	/**
	 * 登录成功回调
	 *
	 * @param context json
	 */
	@Override
	public void onLoginSuccess(JSONObject context) {
		// This method has no null branch. A null context throws inside toString, the catch prints
		// the trace, and no onLoginSuccess message reaches Unity.
		try {
			UnityPlayer.UnitySendMessage(UNITY_OBJ_NAME, "onLoginSuccess", context.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onLoginFail() {
		UnityPlayer.UnitySendMessage(UNITY_OBJ_NAME, "onLoginFail", null);
	}

	@Override
	public void onLoginCancel() {
		UnityPlayer.UnitySendMessage(UNITY_OBJ_NAME, "onLoginCancel", null);
	}

	/**
	 * 退出登录当前平台回调
	 */
	@Override
	public void onLogoutSuccess(JSONObject context) {
		// A null context still sends the event, only with a null payload, so the Unity side hears
		// about the logout either way.
		if (context != null) {
			UnityPlayer.UnitySendMessage(UNITY_OBJ_NAME, "onLogoutSuccess", context.toString());
		} else {
			UnityPlayer.UnitySendMessage(UNITY_OBJ_NAME, "onLogoutSuccess", null);
		}
	}

	@Override
	public void onBindAccountSuccess(JSONObject context) {
		if (context != null) {
			UnityPlayer.UnitySendMessage(UNITY_OBJ_NAME, "onBindAccountSuccess", context.toString());
		} else {
			UnityPlayer.UnitySendMessage(UNITY_OBJ_NAME, "onBindAccountSuccess", null);
		}
	}

	/**
	 * fb分享链接回调
	 */
	@Override
	public void fbShareLinkCallback(JSONObject context) {
		// The try covers both branches, so an exception from toString or UnitySendMessage is
		// printed instead of reaching whoever invoked the callback; the share callbacks below
		// follow the same pattern.
		try {
			if (context != null) {
				UnityPlayer.UnitySendMessage(UNITY_OBJ_NAME, "fbShareLinkCallback", context.toString());
			} else {
				UnityPlayer.UnitySendMessage(UNITY_OBJ_NAME, "fbShareLinkCallback", null);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	@Override
	public void fbSharePhotoCallback(JSONObject context) {
		try {
			if (context != null) {
				UnityPlayer.UnitySendMessage(UNITY_OBJ_NAME, "fbSharePhotoCallback", context.toString());
			} else {
				UnityPlayer.UnitySendMessage(UNITY_OBJ_NAME, "fbSharePhotoCallback", null);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void fbShareVideoCallback(JSONObject context) {
		try {
			if (context != null) {
				UnityPlayer.UnitySendMessage(UNITY_OBJ_NAME, "fbShareVideoCallback", context.toString());
			} else {
				UnityPlayer.UnitySendMessage(UNITY_OBJ_NAME, "fbShareVideoCallback", null);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void fbShareMediaCallback(JSONObject context) {
		try {
			if (context != null) {
				UnityPlayer.UnitySendMessage(UNITY_OBJ_NAME, "fbShareMediaCallback", context.toString());
			} else {
				UnityPlayer.UnitySendMessage(UNITY_OBJ_NAME, "fbShareMediaCallback", null);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * ins分享结果
	 */
	@Override
	public void instagramShareCallback(JSONObject context) {
		try {
			if (context != null) {
				UnityPlayer.UnitySendMessage(UNITY_OBJ_NAME, "instagramShareCallback", context.toString());
			} else {
				UnityPlayer.UnitySendMessage(UNITY_OBJ_NAME, "instagramShareCallback", null);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * tw分享链接回调
	 */
	@Override
	public void twShareLinkCallback(JSONObject context) {
		try {
			if (context != null) {
				UnityPlayer.UnitySendMessage(UNITY_OBJ_NAME, "twShareLinkCallback", context.toString());
			} else {
				UnityPlayer.UnitySendMessage(UNITY_OBJ_NAME, "twShareLinkCallback", null);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	/**
	 * tiktok分享回调
	 */
	@Override
	public void tiktokShareCallback(JSONObject context) {
		try {
			if (context != null) {
				UnityPlayer.UnitySendMessage(UNITY_OBJ_NAME, "tiktokShareCallback", context.toString());
			} else {
				UnityPlayer.UnitySendMessage(UNITY_OBJ_NAME, "tiktokShareCallback", null);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	/**
	 * line分享链接回调
	 */
	@Override
	public void lineShareCallback(JSONObject context) {
		try {
			if (context != null) {
				UnityPlayer.UnitySendMessage(UNITY_OBJ_NAME, "lineShareCallback", context.toString());
			} else {
				UnityPlayer.UnitySendMessage(UNITY_OBJ_NAME, "lineShareCallback", null);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 分享信息返回
	 */
	@Override
	public void sendShareCallback(JSONObject context) {
		try {
			if (context != null) {
				UnityPlayer.UnitySendMessage(UNITY_OBJ_NAME, "sendShareCallback", context.toString());
			} else {
				UnityPlayer.UnitySendMessage(UNITY_OBJ_NAME, "sendShareCallback", null);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 支付回调
	 */
	@Override
	public void purchaseCallback(JSONObject context) {
		// Unlike the share callbacks, there is no try here, so an exception from UnitySendMessage
		// propagates to the caller.
		if (context != null) {
			UnityPlayer.UnitySendMessage(UNITY_OBJ_NAME, "purchaseCallback", context.toString());
		} else {
			UnityPlayer.UnitySendMessage(UNITY_OBJ_NAME, "purchaseCallback", null);
		}
	}

	/**
	 * 查询商品结果回调
	 */
	@Override
	public void querySkuDetailsSuccess(List<String> productIds) {
		// Example: a list of "a" and "b" becomes the text ["a","b"]. An empty list sends "[]",
		// which differs from the null payload sent for a null list.
		if (productIds != null) {
			// The try covers only the non-null branch; if building or sending the array throws,
			// the trace is printed and Unity gets no message.
			try {
				JSONArray jsonArray = new JSONArray();
				for (String productId : productIds) {
					jsonArray.put(productId);
				}
				UnityPlayer.UnitySendMessage(UNITY_OBJ_NAME, "querySkuDetailsSuccess", jsonArray.toString());
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			UnityPlayer.UnitySendMessage(UNITY_OBJ_NAME, "querySkuDetailsSuccess", null);
		}
	}

	/**
	 * 不可用的商品
	 */
	@Override
	public void querySkuDetailsUnavailable(List<String> productIds) {
		// Same conversion as querySkuDetailsSuccess: a list becomes JSON array text, and a null
		// list sends a null payload.
		if (productIds != null) {
			try {
				JSONArray jsonArray = new JSONArray();
				for (String productId : productIds) {
					jsonArray.put(productId);
				}
				UnityPlayer.UnitySendMessage(UNITY_OBJ_NAME, "querySkuDetailsUnavailable", jsonArray.toString());
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			UnityPlayer.UnitySendMessage(UNITY_OBJ_NAME, "querySkuDetailsUnavailable", null);
		}
	}

	/**
	 * Callback for the unread service message count
	 */
	@Override
	public void onServiceMsgUnreadCountChanged(int count) {
		// The count arrives in Unity as decimal text, for example 3 becomes "3".
		UnityPlayer.UnitySendMessage(UNITY_OBJ_NAME, "onServiceMsgUnreadCountChanged", String.valueOf(count));
	}

	/**
	 * Callback for Review flow
	 */
	@Override
	public void onReviewFlowResult(boolean success) {
		// The flag arrives as the text "true" or "false".
		UnityPlayer.UnitySendMessage(UNITY_OBJ_NAME, "onReviewFlowResult", String.valueOf(success));
	}
}
