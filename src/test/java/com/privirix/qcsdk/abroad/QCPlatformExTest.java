/*
 * Robolectric tests of sendShare from end to end. The UnityMessages rule captures what
 * QCSDKUnityCallback sends through the printing UnityPlayer, and idleUntil drives the main looper
 * while the l2 threads finish. One test resolves localhost and checks the chooser and the reported
 * params. The other checks that unresolvable links show the lookup message box and report null
 * only after OK.
 */
package com.privirix.qcsdk.abroad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import com.privirix.qcsdk.obf.l2;

import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class QCPlatformExTest {
    @Rule
    public final UnityMessages unity = new UnityMessages();

    private Activity activity;
    private QCPlatformEx platform;

    @Before
    public void createPlatform() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        platform = new QCPlatformEx(activity, new QCSDKUnityCallback());
        // Shortens the lookup wait to 1000 ms so the failing-host cases finish sooner.
        l2.d = 1000;
    }

    @Test
    public void foundHostOpensShareSheetAndReportsParams() throws Exception {
        JSONObject params = new JSONObject().put(QCPubConst.KeyName_ShareLink, "http://localhost/invite?code=7");
        platform.sendShare(activity, params);
        // The Unity line is the last step of the success path, so once it appears the chooser has
        // already been started.
        idleUntil(() -> !unity.text().isEmpty());

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("http://localhost/invite?code=7", share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("UnitySendMessage QCSDKCSharpCallback sendShareCallback " + params + "\n", unity.text());
        assertEquals(3500, l2.d);
    }

    @Test
    public void unknownOrMissingHostShowsMessageBoxThenReportsNull() throws Exception {
        // A name under ".invalid" never resolves, so its lookup fails. "invite-code-7" has no
        // scheme and so no host, and l2 reports null without looking it up. Both take the same
        // failure path.
        for (String link : new String[] {"https://share.invalid/invite", "invite-code-7"}) {
            platform.sendShare(activity, new JSONObject().put(QCPubConst.KeyName_ShareLink, link));
            idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);

            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(activity.getString(R.string.qc_sdk_android_share_host_lookup), shadowOf(dialog).getMessage().toString());
            assertFalse(shadowOf(dialog).isCancelable());
            // Nothing reaches Unity while the box is open; the null report waits for OK.
            assertEquals("", unity.text());
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // The OK handler's report is posted to the main looper, so the looper is drained
            // before checking.
            shadowOf(Looper.getMainLooper()).idle();

            // The link is the assertion message, so a failure names which case broke.
            assertEquals(link, "UnitySendMessage QCSDKCSharpCallback sendShareCallback null\n", unity.text());
            assertNull(shadowOf(activity).getNextStartedActivity());
            // Resets the dialog record and the captured text so the second link's checks see only
            // its own output.
            ShadowAlertDialog.reset();
            unity.clear();
        }
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // At most 100 rounds of 50 ms, about 5 s. Each round drains the paused main looper,
        // because Robolectric runs posted runnables only when idled. If done never holds, it
        // returns silently and the assertions fail.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
