/*
 * Static helpers shared by the SDK: an application context stored by QCPlatformEx, manifest
 * meta-data reads, the web language code from AppLanguageUtils, and main-thread posting and
 * dialogs. getLocalizedString reads the stored context, so setAppContext has to run first.
 */
package com.privirix.qcsdk.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

/**
 * 应用上下文、清单 meta-data 配置和 UI 线程工具
 */
public class ActivityUtil {

    // Set when the game creates QCPlatformEx.
    private static Context mAppContext;

    public static void setAppContext(Context context) {
        // The application context is kept rather than the activity, so the static field doesn't
        // hold on to the activity that passed it.
        mAppContext = context.getApplicationContext();
    }

    public static Context getAppContext() {
        return mAppContext;
    }

    /**
     * 读取清单 application 下的 meta-data，没有时返回 null
     */
    public static String getString(Context context, String name) {
        return getString(context, name, null);
    }

    /**
     * 读取清单 application 下的 meta-data 文本；android:value="1" 以数字保存，也读作 "1"
     */
    public static String getString(Context context, String name, String defaultValue) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the application declares no meta-data, which falls through to
            // the default just like a missing key.
            Object value = info.metaData != null ? info.metaData.get(name) : null;
            if (value != null) {
                return String.valueOf(value);
            }
        } catch (Exception e) {
            // No context yet, or the package is unknown: the default applies.
        }
        return defaultValue;
    }

    /**
     * 系统语言对应的网页语言代码
     */
    public static String getServerPreferLang() {
        // Gives null when the current locale key has no entry in mAllUrlLanguages.
        return AppLanguageUtils.mAllUrlLanguages.get(AppLanguageUtils.getLanguageKeyByLocale());
    }

    public static void runOnUIThread(Runnable runnable) {
        // A new Handler on the main looper each time. The runnable always runs later, even when
        // called from the main thread.
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * 消息框，确定按钮执行 onOk
     */
    public static void openMsgBox(String message, int theme, boolean cancelable, Activity activity, final Runnable onOk) {
        // onOk runs only from the positive button. If the box is cancelable and dismissed another
        // way, onOk never runs.
        new AlertDialog.Builder(activity, theme)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onOk.run();
                    }
                })
                .show();
    }

    /**
     * 按应用语言取字符串；应用包内有同名字符串时优先使用
     */
    public static String getLocalizedString(int resId, String name) {
        Context context = AppLanguageUtils.attachBaseContext(getAppContext(), AppLanguageUtils.getAppLanguage(getAppContext()));
        // getIdentifier returns 0 when the app package has no string by that name, and then resId
        // is used. Both are read through the context that carries the app language.
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return context.getString(id != 0 ? id : resId);
    }
}
