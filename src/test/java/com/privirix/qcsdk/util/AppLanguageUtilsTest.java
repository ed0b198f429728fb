/*
 * Tests how AppLanguageUtils picks a language from three inputs: the saved choice in default
 * shared preferences, the JVM default locale, and the manifest's edition and configured-language
 * meta-data. The helpers manifest and save set those inputs on the Robolectric application. Each
 * test changes them step by step, so every assertion depends on all that was set before it in the
 * same test.
 */
package com.privirix.qcsdk.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.privirix.qcsdk.abroad.QCPlatformEx;
import com.privirix.qcsdk.abroad.QCSDKUnityCallback;

import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppLanguageUtilsTest {
    private final Locale systemLocale = Locale.getDefault();
    private Application app;

    @Before
    public void createPlatform() {
        // Built only so that its constructor stores the application context in ActivityUtil; the
        // instance itself is discarded.
        new QCPlatformEx(Robolectric.buildActivity(Activity.class).setup().get(), new QCSDKUnityCallback());
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void restoreLocale() {
        // Locale.setDefault changes the whole JVM, so without this the locales would leak from one
        // test into the next.
        Locale.setDefault(systemLocale);
    }

    /** The manifest's meta-data: the edition as a number, as android:value="1" gives it. */
    private void manifest(Integer edition, String appLanguage) {
        Bundle metaData = new Bundle();
        if (edition != null) {
            metaData.putInt("qc_is_tw_special_edition", edition);
        }
        if (appLanguage != null) {
            metaData.putString("privirix_app_language", appLanguage);
        }
        // Replaces the whole bundle, so a key passed as null is absent rather than kept from an
        // earlier call.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;
    }

    private void save(String language) {
        // commit writes synchronously, so the next read sees the value. An empty string acts as no
        // saved choice in the tests below.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("qc_language_change", language).commit();
    }

    @Test
    public void appLanguageIsSavedChoiceElseSystemMatchElseEditionDefault() {
        Locale.setDefault(Locale.JAPAN);
        save("de");
        // The saved "de" wins over the Japanese system locale.
        assertEquals("de", AppLanguageUtils.getAppLanguage(app));

        save("");
        manifest(2, null);
        Locale.setDefault(new Locale("zh", "HK"));
        // With no saved choice, edition 2 maps Hong Kong Chinese to "zh_TW"; below, edition 3
        // falls back to "en_AU" for a French locale.
        assertEquals("zh_TW", AppLanguageUtils.getAppLanguage(app));

        manifest(3, null);
        Locale.setDefault(Locale.FRANCE);
        assertEquals("en_AU", AppLanguageUtils.getAppLanguage(app));
    }

    @Test
    public void webCodeIsSavedChoiceElseServerPreferred() {
        save("th");
        // Web codes: the saved "th" gives "th-th"; with no choice, the Korean locale gives
        // "ko-kr".
        assertEquals("th-th", AppLanguageUtils.getCurAppLanguage());

        save("");
        Locale.setDefault(Locale.KOREA);
        assertEquals("ko-kr", AppLanguageUtils.getCurAppLanguage());

        manifest(1, null);
        // Edition 1 gives "zh-tw" even though the Korean locale is still set.
        assertEquals("zh-tw", AppLanguageUtils.getCurAppLanguage());
    }

    @Test
    public void languageIsAppliedToContexts() {
        Context untouched = AppLanguageUtils.attachBaseContext(app, "ja");
        // With no saved choice the same context comes back untouched, although "ja" is passed.
        assertSame(app, untouched);

        save("ja");
        Context attached = AppLanguageUtils.attachBaseContext(app, "ja");
        // Once "ja" is saved, the returned context's first locale is ja_JP, not a bare "ja".
        assertEquals(Locale.JAPAN, attached.getResources().getConfiguration().getLocales().get(0));

        AppLanguageUtils.changeAppLanguage(app, "ko");
        // changeAppLanguage alters the given context's own configuration, here to Korean with no
        // country.
        assertEquals(Locale.KOREAN, app.getResources().getConfiguration().getLocales().get(0));
    }

    @Test
    public void keysAndLocalesResolve() {
        assertEquals(new Locale("vi", "VN"), AppLanguageUtils.getLocaleByLanguage("vi"));
        // With no edition, "ru" is unsupported and falls back to "en"; the default table holds 13
        // languages.
        assertEquals("en", AppLanguageUtils.getSupportLanguage("ru"));
        assertEquals(Locale.ENGLISH, AppLanguageUtils.getDefaultLocale());
        assertEquals("en", AppLanguageUtils.getSDKDefaultLanguage());
        assertEquals(13, AppLanguageUtils.getAllLanguages().size());

        Locale.setDefault(new Locale("in", "ID"));
        // A locale built with the language code "in" still yields the key "id".
        assertEquals("id", AppLanguageUtils.getLanguageKeyByLocale());
        assertTrue(AppLanguageUtils.isSupportLocaleLanguage());
    }

    @Test
    public void editionsKeepToTheirOwnTables() {
        Locale.setDefault(Locale.SIMPLIFIED_CHINESE);
        manifest(1, null);
        // Edition 1 serves "zh_TW" for a "zh_CN" request, yet the locale key stays "zh_CN" and
        // counts as supported.
        assertEquals("zh_TW", AppLanguageUtils.getSupportLanguage("zh_CN"));
        assertEquals("zh_CN", AppLanguageUtils.getLanguageKeyByLocale());
        assertTrue(AppLanguageUtils.isSupportLocaleLanguage());

        manifest(2, null);
        // Edition 2 keeps "zh_CN", but its table has no "ja".
        assertEquals("zh_CN", AppLanguageUtils.getSupportLanguage("zh_CN"));
        assertNull(AppLanguageUtils.getAllLanguages().get("ja"));

        manifest(3, null);
        // Edition 3 maps both "en" and a US locale to "en_AU", gives the English locale for "ja",
        // and treats a German locale as unsupported.
        assertEquals("en_AU", AppLanguageUtils.getSupportLanguage("en"));
        Locale.setDefault(Locale.US);
        assertEquals("en_AU", AppLanguageUtils.getLanguageKeyByLocale());
        assertEquals(Locale.ENGLISH, AppLanguageUtils.getLocaleByLanguage("ja"));
        Locale.setDefault(Locale.GERMANY);
        assertFalse(AppLanguageUtils.isSupportLocaleLanguage());
    }

    @Test
    public void malaysianChineseIsTraditionalOnlyInEditionTwo() {
        Locale.setDefault(new Locale("zh", "MY"));
        // Without an edition, Malaysian Chinese gets the key "en", while a null language keeps the
        // zh_MY locale itself.
        assertEquals("en", AppLanguageUtils.getLanguageKeyByLocale());
        assertEquals(new Locale("zh", "MY"), AppLanguageUtils.getLocaleByLanguage(null));

        manifest(2, null);
        // Edition 2 reads the same locale as Traditional Chinese in all three calls.
        assertEquals("zh_TW", AppLanguageUtils.getLanguageKeyByLocale());
        assertEquals(Locale.TRADITIONAL_CHINESE, AppLanguageUtils.getLocaleByLanguage(null));
        assertEquals("zh_TW", AppLanguageUtils.getAppLanguage(app));
    }

    @Test
    public void defaultsFollowEditionThenConfiguredLanguage() {
        manifest(null, "ja");
        // The configured "ja" replaces "en" as the fallback and the default locale, but
        // getSDKDefaultLanguage stays "en".
        assertEquals("ja", AppLanguageUtils.getSupportLanguage("ru"));
        assertEquals(Locale.JAPAN, AppLanguageUtils.getDefaultLocale());
        assertEquals("en", AppLanguageUtils.getSDKDefaultLanguage());

        manifest(null, "en_AU");
        // A configured "en_AU" still falls back to "en".
        assertEquals("en", AppLanguageUtils.getSupportLanguage("ru"));

        manifest(2, "ja");
        // The edition outranks the configured language: edition 2 gives Traditional Chinese for
        // all three calls.
        assertEquals("zh_TW", AppLanguageUtils.getSupportLanguage("ru"));
        assertEquals(Locale.TRADITIONAL_CHINESE, AppLanguageUtils.getDefaultLocale());
        assertEquals("zh_TW", AppLanguageUtils.getSDKDefaultLanguage());
    }
}
