/*
 * Runs the SDK as a game would. It sets the Unity object name, creates QCPlatformEx, applies the
 * app language to a context and prints the language key and web code. Then it shares a localhost
 * link and waits for the outcome, whose Unity message the UnityPlayer class prints.
 */
package com.privirix.qcsdk.abroad;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.privirix.qcsdk.util.AppLanguageUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Does Unity's part, which can't be had here, with Robolectric as the Android host: the
 * UnityPlayer stand-in prints what the Unity object would receive. Started by the README's start
 * command; it asserts nothing and is not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
    @Test
    public void run() throws Exception {
        // The name is static, and this example never restores it.
        QCSDKUnityCallback.setUnityObjName("GameRoot");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        QCPlatformEx platform = new QCPlatformEx(activity, new QCSDKUnityCallback());

        // What a game activity's attachBaseContext does.
        Context context = AppLanguageUtils.attachBaseContext(activity, AppLanguageUtils.getAppLanguage(activity));
        // Prints the key from getAppLanguage on the language-applied context, followed by
        // getCurAppLanguage's web code.
        System.out.println("language key: " + AppLanguageUtils.getAppLanguage(context)
                + ", web code: " + AppLanguageUtils.getCurAppLanguage());

        platform.sendShare(activity, new JSONObject().put(QCPubConst.KeyName_ShareLink, "http://localhost/invite?code=7"));
        // The lookup ends on a worker thread; its result runs on the main looper.
        for (int i = 0; i < 50 && shadowOf(activity).peekNextStartedActivity() == null
                && ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
            // Stops at the first of three: a started chooser, a shown dialog, or about 5 s (50 ×
            // 100 ms). The dialog is never answered, so a failed lookup ends here with no Unity
            // line.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
