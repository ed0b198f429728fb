/*
 * Checks how QCSDKUnityCallback turns each result into a UnitySendMessage line. JSON objects and
 * lists go as JSON text, numbers and booleans as text, and absent payloads as "null". Each line
 * goes to the object named by setUnityObjName.
 */
package com.privirix.qcsdk.abroad;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QCSDKUnityCallbackTest {
    @Rule
    public final UnityMessages unity = new UnityMessages();

    private final QCSDKCallback callback = new QCSDKUnityCallback();

    @After
    public void restoreReceiver() {
        // The object name is static in QCSDKUnityCallback, so it is put back after each test for
        // the tests that follow.
        QCSDKUnityCallback.setUnityObjName("QCSDKCSharpCallback");
    }

    @Test
    public void resultsReachTheUnityObject() throws Exception {
        callback.onLoginSuccess(new JSONObject().put("uid", "7"));
        callback.onLoginFail();
        callback.querySkuDetailsSuccess(Arrays.asList("gem_10", "gem_50"));
        callback.onServiceMsgUnreadCountChanged(3);
        // The new name applies only to later messages, as the last expected line shows.
        QCSDKUnityCallback.setUnityObjName("GameRoot");
        callback.onReviewFlowResult(true);

        assertEquals("UnitySendMessage QCSDKCSharpCallback onLoginSuccess {\"uid\":\"7\"}\n"
                + "UnitySendMessage QCSDKCSharpCallback onLoginFail null\n"
                + "UnitySendMessage QCSDKCSharpCallback querySkuDetailsSuccess [\"gem_10\",\"gem_50\"]\n"
                + "UnitySendMessage QCSDKCSharpCallback onServiceMsgUnreadCountChanged 3\n"
                + "UnitySendMessage GameRoot onReviewFlowResult true\n", unity.text());
    }

    @Test
    public void nullPayloadsGoAsNullExceptForLogin() {
        // A null login payload sends nothing at all, while each of the other three sends the text
        // "null".
        callback.onLoginSuccess(null);
        callback.onLogoutSuccess(null);
        callback.purchaseCallback(null);
        callback.querySkuDetailsUnavailable(null);

        assertEquals("UnitySendMessage QCSDKCSharpCallback onLogoutSuccess null\n"
                + "UnitySendMessage QCSDKCSharpCallback purchaseCallback null\n"
                + "UnitySendMessage QCSDKCSharpCallback querySkuDetailsUnavailable null\n", unity.text());
    }
}
