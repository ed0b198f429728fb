/*
 * Chooses the app's display language and applies it to Android resources, using short language
 * keys such as "zh_CN" or "en_AU". The edition flag that ActivityUtil.getString returns for
 * "qc_is_tw_special_edition" picks one of four static tables through getAllLanguages. That flag is
 * read again on every lookup and is never cached. A key saved under "qc_language_change" in the
 * default shared preferences wins; otherwise the system Locale is matched in a fixed order, and
 * getDefaultLanguage or getDefaultLocale supply the fallback. getLocaleByLanguage turns a key into
 * a Locale, which updateResources and changeAppLanguage put into a Configuration, while
 * getCurAppLanguage maps the key to a web language code.
 */
package com.privirix.qcsdk.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Locale;

/**
 * 应用语言工具：根据渠道版本（qc_is_tw_special_edition）、保存的语言和系统 Locale 选择显示语言
 */
public class AppLanguageUtils {

    // 缓存对应的key和值的映射关系
    private static HashMap</*关键字*/ String, /*关键字对应的basic名称*/Locale> mAllLanguages = new HashMap<String, Locale>(8) {
        {
            // Table for the default edition, with thirteen keys. It is built by double-brace
            // initialisation, so it is an anonymous HashMap subclass filled once when the class
            // loads. It has no "en_AU" key, so in this edition that key is unsupported. The ja,
            // th, id and vi entries carry a country, while es and pt use an empty country and act
            // as language-only Locales.
            put("en", Locale.ENGLISH);
            put("zh_CN", Locale.SIMPLIFIED_CHINESE);
            put("zh_TW", Locale.TRADITIONAL_CHINESE);
            put("ja", Locale.JAPAN);
            put("th", new Locale("th", "TH"));
            put("id", new Locale("id", "ID"));
            put("vi", new Locale("vi", "VN"));
            put("de", Locale.GERMAN);
            put("es", new Locale("es", ""));
            put("fr", Locale.FRENCH);
            put("it", Locale.ITALIAN);
            put("pt", new Locale("pt", ""));
            put("ko", Locale.KOREAN);
        }
    };

    /**
     * Table for edition "3". Its key "en_AU" maps to plain Locale.ENGLISH with no country, so
     * resources resolve as generic English, while getCurAppLanguage still reports "en-au" for that
     * saved key.
     */
    private static HashMap</*关键字*/ String, /*关键字对应的basic名称*/Locale> mAENULanguages = new HashMap<String, Locale>(8) {
        {
            put("en_AU", Locale.ENGLISH);
            put("zh_CN", Locale.SIMPLIFIED_CHINESE);
        }
    };

    /**
     * Table for edition "2": English plus both Chinese scripts. A lookup of any other key, such as
     * "ja", returns null from it.
     */
    private static HashMap</*关键字*/ String, /*关键字对应的basic名称*/Locale> mCHINESELanguages = new HashMap<String, Locale>(8) {
        {
            put("en", Locale.ENGLISH);
            put("zh_CN", Locale.SIMPLIFIED_CHINESE);
            put("zh_TW", Locale.TRADITIONAL_CHINESE);
        }
    };

    /**
     * Table for edition "1". It holds only "zh_TW", so get("zh_CN") and get("en") return null.
     * getLocaleByLanguage depends on its null checks to skip those rules in this edition.
     */
    private static HashMap</*关键字*/ String, /*关键字对应的basic名称*/Locale> mTWLanguages = new HashMap<String, Locale>(8) {
        {
            put("zh_TW", Locale.TRADITIONAL_CHINESE);
        }
    };

    // 语言关键字与网页语言代码的对应
    public static HashMap<String, String> mAllUrlLanguages = new HashMap<String, String>(8) {
        {
            // Public map from language key to web language code. It includes "en_AU", though
            // mAllLanguages does not. The if-chain in getCurAppLanguage holds the same fourteen
            // pairs, so the two agree only while both are edited together.
            put("en", "en-us");
            put("zh_CN", "zh-cn");
            put("zh_TW", "zh-tw");
            put("ja", "ja-jp");
            put("th", "th-th");
            put("id", "id-id");
            put("vi", "vi-vn");
            put("en_AU", "en-au");
            put("de", "de-de");
            put("es", "es-es");
            put("fr", "fr-fr");
            put("it", "it-it");
            put("pt", "pt-pt");
            put("ko", "ko-kr");
        }
    };

    /**
     * 用户切换过语言时，返回应用了该语言的 context
     */
    public static Context attachBaseContext(Context context, String language) {
        // The saved key serves only as a switch. When it is empty, no choice was ever saved and
        // the context comes back unchanged. When it is set, the caller's language argument is
        // applied, not the saved value.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        String app_language = preferences.getString("qc_language_change", "");
        if (!TextUtils.isEmpty(app_language)) {
            try {
                // From API 24 (N), a new context carrying the locale is returned. Below that, the
                // application Resources are changed in place and the original context is returned,
                // so only the first path hands back a different object.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    return updateResources(context, language);
                } else {
                    changeAppLanguage(context, language);
                }
            } catch (Exception e) {
                // Any failure is printed and control falls through to return the untouched
                // context, so the app keeps its current language.
                e.printStackTrace();
            }
        }
        return context;
    }

    private static Context updateResources(Context context, String language) {
        // The Configuration is read from the application context when there is one, but the new
        // context is created from the context passed in.
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Resources resources = appContext.getResources();
        Locale locale = getLocaleByLanguage(language);
        Configuration configuration = resources.getConfiguration();
        // A font scale of 1.0 makes the derived context draw text at the default scale, whatever
        // font size the system reports.
        configuration.fontScale = 1F;
        configuration.setLocale(locale);
        // The LocaleList holds only this locale, so resource lookup has no further system locales
        // to fall back to.
        configuration.setLocales(new LocaleList(locale));
        // createConfigurationContext leaves the given context as it was and returns a new one. The
        // change takes effect only where that returned context is used.
        return context.createConfigurationContext(configuration);
    }

    /**
     * 改变app显示语言
     */
    public static void changeAppLanguage(Context context, String language) {
        // Every exception is dropped without logging, so a failed change leaves the previous
        // language in place and shows no sign of the failure.
        try {
            // This uses the same context choice as updateResources, but updateConfiguration
            // rewrites the application's Resources in place. Later lookups through those Resources
            // see the change, rather than only a new context.
            Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            Resources resources = appContext.getResources();
            Configuration configuration = resources.getConfiguration();
            Locale locale = getLocaleByLanguage(language);
            // The font scale is forced to 1.0 here as well, so both the API-24-and-later path and
            // the older path give the same text size.
            configuration.fontScale = 1.0F;
            configuration.setLocale(locale);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        } catch (Exception e) {

        }
    }

    /**
     * 根据渠道版本返回支持的语言表
     */
    public static HashMap<String, Locale> getAllLanguages() {
        // Flag "2" gives three keys, "1" gives one and "3" gives two. Any other value, including
        // null or empty, gives the full thirteen-key table. The map itself is returned, not a
        // copy, so a caller that changes it changes the table that every later lookup sees.
        String qc_tw_version = ActivityUtil.getString(ActivityUtil.getAppContext(), "qc_is_tw_special_edition");
        if ("2".equals(qc_tw_version)) {
            return mCHINESELanguages;
        } else if ("1".equals(qc_tw_version)) {
            return mTWLanguages;
        } else if ("3".equals(qc_tw_version)) {
            return mAENULanguages;
        } else {
            return mAllLanguages;
        }
    }

    /**
     * 获取应用语言关键字：优先使用保存的语言，否则根据系统 Locale 匹配，都没有则返回默认关键字
     */
    public static String getAppLanguage(Context context) {
        String language = "";
        // Edition "1" returns before any saved or system choice is read, so in that edition this
        // method always gives "zh_TW".
        String qc_tw_version = ActivityUtil.getString(context, "qc_is_tw_special_edition");
        // 台湾版直接使用繁体
        if ("1".equals(qc_tw_version)) {
            return "zh_TW";
        }
        try {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
            // A non-empty saved key is returned as it stands, even when the current table lacks
            // it. getSupportLanguage or getLocaleByLanguage can then map it onto the table.
            language = preferences.getString("qc_language_change", "");
            if (TextUtils.isEmpty(language)) {
                // 跟随系统语言
                Locale locale = Locale.getDefault();
                // The loop body barely depends on key: each pass tests the same system Locale
                // again. Rules that break give the answer at once. Rules that continue leave
                // language set, and later passes match the same rule again, so they end with that
                // same value. Only the last default-edition rule uses key.
                for (String key : getAllLanguages().keySet()) {
                    if (getAllLanguages().get(key) != null) {
                        String local_language = locale.getLanguage();
                        String local_country = locale.getCountry();
                        // 中文渠道版：简体、繁体、英语
                        boolean isHongKongAndTaiWan = "2".equals(qc_tw_version);
                        boolean restMethod = false;
                        // Edition "2": zh-CN gives "zh_CN"; Chinese in TW, HK, MO, SG or MY gives
                        // "zh_TW"; English from any country gives "en". Anything else leaves
                        // language empty, so the edition default applies. For example, fr_FR in
                        // edition "2" ends up as "zh_TW".
                        if (isHongKongAndTaiWan) {
                            restMethod = (local_language.equals("zh") && local_country.equals("CN"));
                            if (restMethod) {
                                language = "zh_CN";
                                break;
                            }

                            restMethod = (local_language.equals("zh") && (local_country.equals("TW") || local_country.equals("HK") || local_country.equals("MO") || local_country.equals("SG") || local_country.equals("MY")));
                            if (restMethod) {
                                language = "zh_TW";
                                break;
                            }

                            restMethod = local_language.equals("en");
                            if (restMethod) {
                                language = "en";
                                break;
                            }
                            continue;
                        } else if ("3".equals(qc_tw_version)) { // 澳洲
                            // 简体中文(只有简体中文这一种中文选项)
                            restMethod = (local_language.equals("zh") && local_country.equals("CN"));
                            // Edition "3": zh-CN gives "zh_CN", and English from any country gives
                            // "en_AU". Any other system language also falls back to "en_AU"
                            // through getDefaultLanguage; for example, ja_JP returns "en_AU".
                            if (restMethod) {
                                language = "zh_CN";
                                break;
                            }

                            restMethod = (local_language.equals("en"));
                            if (restMethod) {
                                language = "en_AU";
                                break;
                            }
                            continue;
                        } else {
                            // Default edition: only the two Chinese rules break at once. The rest
                            // continue, with the same outcome as explained at the loop. Here MY is
                            // not in the traditional-Chinese list, unlike edition "2", so zh_MY
                            // passes every rule until the last one.
                            restMethod = (local_language.equals("zh") && local_country.equals("CN"));
                            if (restMethod) { // 简体中文
                                language = "zh_CN";
                                // 优先级别高会直接退出
                                break;
                            }
                            restMethod = (local_language.equals("zh") && (local_country.equals("TW") || local_country.equals("HK") || local_country.equals("MO") || local_country.equals("SG")));
                            if (restMethod) { // 繁体中文 台湾，香港，澳门，新加坡
                                language = "zh_TW";
                                break;
                            }

                            restMethod = (local_language.equals("ja") && local_country.equals("JP"));
                            if (restMethod) { //  日本
                                language = "ja";
                                continue;
                            }

                            restMethod = (local_language.equals("in") && local_country.equals("ID"));
                            if (restMethod) {// 印尼
                                language = "id";
                                continue;
                            }

                            restMethod = (local_language.equals("th") && local_country.equals("TH"));
                            if (restMethod) { // 泰国
                                language = "th";
                                continue;
                            }

                            restMethod = (local_language.equals("vi") && local_country.equals("VN"));
                            if (restMethod) {// 越南
                                language = "vi";
                                continue;
                            }

                            // en-AU is tested before plain English, so Australian English gets
                            // "en_AU" even though mAllLanguages has no such key.
                            // getLocaleByLanguage then resolves that key from the system Locale.
                            restMethod = (local_language.equals("en") && local_country.equals("AU"));
                            if (restMethod) {// 澳洲
                                language = "en_AU";
                                continue;
                            }

                            // Any other English locale, such as en_US or en_GB, maps to "en".
                            restMethod = (local_language.equals("en"));
                            if (restMethod) {
                                language = "en"; // 英语
                                continue;
                            }

                            restMethod = (local_language.equals("de"));
                            if (restMethod) { // 德语
                                language = "de";
                                continue;
                            }

                            restMethod = (local_language.equals("es"));
                            if (restMethod) { // 西班牙
                                language = "es";
                                continue;
                            }

                            restMethod = (local_language.equals("fr"));
                            if (restMethod) { // 法国语言
                                language = "fr";
                                continue;
                            }

                            restMethod = (local_language.equals("it"));
                            if (restMethod) { // 意大利语
                                language = "it";
                                continue;
                            }

                            restMethod = (local_language.equals("pt"));
                            if (restMethod) { // 葡萄牙
                                language = "pt";
                                continue;
                            }

                            restMethod = (local_language.equals("ko"));
                            if (restMethod) { //  韩语
                                language = "ko";
                                continue;
                            }

                            // Last resort for languages no earlier rule names. If this pass's
                            // table Locale has the system language, the bare system language code
                            // becomes the result and the loop ends. For example, ja with no
                            // country fails the ja-JP rule but matches the "ja" entry here, giving
                            // "ja". A language missing from the table matches no key and leaves
                            // language empty.
                            restMethod = TextUtils.equals(getAllLanguages().get(key).getLanguage(), locale.getLanguage());
                            if (restMethod) {
                                language = locale.getLanguage();
                                // 优先级别高会直接退出
                                break;
                            }
                            continue;
                        }
                    }
                }
            }
            // An empty value means no rule matched, so the edition default is used.
            return TextUtils.isEmpty(language) ? getDefaultLanguage() : language;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 返回默认语言
        return getDefaultLanguage();
    }

    /**
     * 得到当前语言对应的网页语言代码
     */
    public static String getCurAppLanguage() {
        // Starting web code. The edition flag may replace it, and it is kept only when the saved
        // key is empty of a match in the chain below.
        String qc_app_language = "en-us";


        String qc_tw_version = ActivityUtil.getString(ActivityUtil.getAppContext(), "qc_is_tw_special_edition");
        // 台湾版直接使用繁体
        if ("1".equals(qc_tw_version)) {
            // Edition "1" ignores any saved choice. Editions "2" and "3" only set the starting
            // value, which a recognised saved key overrides.
            return "zh-tw";
        } else if ("2".equals(qc_tw_version)) {
            qc_app_language = "zh-tw";
        } else if ("3".equals(qc_tw_version)) {
            qc_app_language = "en-au";
        }

        try {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(ActivityUtil.getAppContext());
            String language = preferences.getString("qc_language_change", "");
            if (TextUtils.isEmpty(language)) {
                // With no saved key, the code comes from ActivityUtil.getServerPreferLang rather
                // than the system Locale, and the edition value chosen above is discarded.
                return ActivityUtil.getServerPreferLang();
            }

            // A saved key missing from this chain keeps the edition's starting value. For example,
            // "ru" gives "en-au" in edition "3", "zh-tw" in edition "2" and "en-us" in the default
            // edition.
            if ("zh_CN".equals(language)) {
                qc_app_language = "zh-cn";
            } else if ("zh_TW".equals(language)) {
                qc_app_language = "zh-tw";
            } else if ("ja".equals(language)) {
                qc_app_language = "ja-jp";
            } else if ("th".equals(language)) {
                qc_app_language = "th-th";
            } else if ("id".equals(language)) {
                qc_app_language = "id-id";
            } else if ("vi".equals(language)) {
                qc_app_language = "vi-vn";
            } else if ("en_AU".equals(language)) {
                qc_app_language = "en-au";
            } else if ("en".equals(language)) {
                qc_app_language = "en-us";
            } else if ("de".equals(language)) {
                qc_app_language = "de-de";
            } else if ("es".equals(language)) {
                qc_app_language = "es-es";
            } else if ("fr".equals(language)) {
                qc_app_language = "fr-fr";
            } else if ("it".equals(language)) {
                qc_app_language = "it-it";
            } else if ("pt".equals(language)) {
                qc_app_language = "pt-pt";
            } else if ("ko".equals(language)) {
                qc_app_language = "ko-kr";
            }
        } catch (Exception e) {
            // On an exception the starting value set above is returned.
            e.printStackTrace();

        }
        return qc_app_language;
    }

    /**
     * @param key 语言关键字，是否在当前支持的语言表中
     */
    private static boolean isSupportLanguage(String key) {
        // Membership is checked in the current edition's table, so "en" is supported in the
        // default edition but not in edition "1". A null key gives false.
        return getAllLanguages().containsKey(key);
    }

    /**
     * 根据key信息查找 支持的语言默认给一个
     */
    public static String getSupportLanguage(String key) {
        // Turns any key into one the current table holds. For example, "ja" stays "ja" in the
        // default edition but becomes "zh_TW" in edition "2".
        if (isSupportLanguage(key)) {
            return key;
        } else {
            return getDefaultLanguage();
        }
    }

    /**
     * 得到默认的语言，如果不支持 默认的语言那么选择英语
     */
    private static String getDefaultLanguage() {
        // Editions "1" and "2" give "zh_TW" and "3" gives "en_AU"; otherwise the configured
        // "privirix_app_language" (fallback "en") is returned only if it is a key of the current
        // table, so a configured "en_AU" yields "en".
        String qc_tw_version = ActivityUtil.getString(ActivityUtil.getAppContext(), "qc_is_tw_special_edition");
        // 台湾、港澳版直接使用繁体
        if ("2".equals(qc_tw_version) || "1".equals(qc_tw_version)) {
            return "zh_TW";
        } else if ("3".equals(qc_tw_version)) {
            return "en_AU";
        }
        String defaultLanguage = ActivityUtil.getString(ActivityUtil.getAppContext(), "privirix_app_language", "en");
        if (!TextUtils.isEmpty(defaultLanguage)) {
            for (String key : getAllLanguages().keySet()) {
                if (TextUtils.equals(key, defaultLanguage)) {
                    return defaultLanguage;
                }
            }
        }
        // Every value this method returns is a key of the table that getAllLanguages gives for the
        // same flag. "zh_TW" is in both the edition "1" and "2" tables, "en_AU" is in the edition
        // "3" table, and "en" is in mAllLanguages.
        return "en";
    }

    /**
     * 获取一个支持的Local
     */
    public static Locale getDefaultLocale() {
        // Follows getDefaultLanguage step for step and returns the Locale of the key that method
        // would pick. For edition "3", Locale.ENGLISH is exactly what "en_AU" maps to in
        // mAENULanguages.
        String qc_tw_version = ActivityUtil.getString(ActivityUtil.getAppContext(), "qc_is_tw_special_edition");
        // 台湾、港澳版直接使用繁体
        if ("2".equals(qc_tw_version) || "1".equals(qc_tw_version)) {
            return Locale.TRADITIONAL_CHINESE;
        } else if ("3".equals(qc_tw_version)) {
            return Locale.ENGLISH;
        }

        String defaultLanguage = ActivityUtil.getString(ActivityUtil.getAppContext(), "privirix_app_language", "en");
        if (!TextUtils.isEmpty(defaultLanguage)) {
            for (String key : getAllLanguages().keySet()) {
                if (TextUtils.equals(key, defaultLanguage)) {
                    return getAllLanguages().get(key);
                }
            }
        }
        // Reached when the configured key is empty or not in the current table.
        return Locale.ENGLISH;
    }

    /**
     * 根据语言关键字得到 Locale，不支持时根据系统 Locale 选择
     */
    public static Locale getLocaleByLanguage(String language) {
        // A key of the current table maps straight to its Locale. Anything else, such as a saved
        // key from another edition or "en_AU" in the default edition, is resolved from the system
        // Locale instead.
        if (isSupportLanguage(language)) {
            return getAllLanguages().get(language);
        } else {
            // 不支持该关键字，根据系统 Locale 选择
            Locale locale = Locale.getDefault();
            String local_language = locale.getLanguage();
            String local_country = locale.getCountry();

            boolean restMethod = false;

            String qc_tw_version = ActivityUtil.getString(ActivityUtil.getAppContext(), "qc_is_tw_special_edition");
            // 台湾、港澳版
            if ("2".equals(qc_tw_version) || "1".equals(qc_tw_version)) {
                // Editions "1" and "2" share these rules, but each lookup goes through the current
                // table and is used only when non-null. In edition "1", whose table lacks "zh_CN"
                // and "en", only the traditional-Chinese rule can return here.
                restMethod = (local_language.equals("zh") && local_country.equals("CN"));
                if (restMethod) { // 简体中文
                    Locale localeValue = getAllLanguages().get("zh_CN");
                    if (localeValue != null) {
                        return localeValue;
                    }
                }

                restMethod = (local_language.equals("zh") && (local_country.equals("TW") || local_country.equals("HK") || local_country.equals("MO") || local_country.equals("SG") || local_country.equals("MY")));
                if (restMethod) { // 繁体中文 台湾，香港，澳门，新加坡
                    Locale localeValue = getAllLanguages().get("zh_TW");
                    if (localeValue != null) {
                        return localeValue;
                    }
                }

                restMethod = (local_language.equals("en"));
                if (restMethod) {
                    Locale localeValue = getAllLanguages().get("en");
                    if (localeValue != null) {
                        return localeValue;
                    }
                }

            } else if ("3".equals(qc_tw_version)) { // 澳洲
                // 简体中文(只有简体中文这一种中文选项)
                restMethod = (local_language.equals("zh") && local_country.equals("CN"));
                if (restMethod) {
                    Locale localeValue = getAllLanguages().get("zh_CN");
                    if (localeValue != null) {
                        return localeValue;
                    }
                }

                restMethod = (local_language.equals("en"));
                if (restMethod) {
                    // English in edition "3" resolves through "en_AU" to plain Locale.ENGLISH.
                    Locale localeValue = getAllLanguages().get("en_AU");
                    if (localeValue != null) {
                        return localeValue;
                    }
                }

            } else {
                // Default edition: the same order as getLanguageKeyByLocale, but each rule returns
                // the table's Locale rather than the system one.
                restMethod = (local_language.equals("zh") && local_country.equals("CN"));
                if (restMethod) { // 简体中文
                    Locale localeValue = getAllLanguages().get("zh_CN");
                    if (localeValue != null) {
                        return localeValue;
                    }
                }

                restMethod = (local_language.equals("zh") && (local_country.equals("TW") || local_country.equals("HK") || local_country.equals("MO") || local_country.equals("SG")));
                if (restMethod) { // 繁体中文 台湾，香港，澳门，新加坡
                    Locale localeValue = getAllLanguages().get("zh_TW");
                    if (localeValue != null) {
                        return localeValue;
                    }
                }

                restMethod = (local_language.equals("ja") && local_country.equals("JP"));
                if (restMethod) { //  日本
                    Locale localeValue = getAllLanguages().get("ja");
                    if (localeValue != null) {
                        return localeValue;
                    }
                }

                restMethod = (local_language.equals("in") && local_country.equals("ID"));
                if (restMethod) {// 印尼
                    Locale localeValue = getAllLanguages().get("id");
                    if (localeValue != null) {
                        return localeValue;
                    }
                }

                restMethod = (local_language.equals("th") && local_country.equals("TH"));
                if (restMethod) { // 泰国
                    Locale localeValue = getAllLanguages().get("th");
                    if (localeValue != null) {
                        return localeValue;
                    }
                }

                restMethod = (local_language.equals("vi") && local_country.equals("VN"));
                if (restMethod) {// 越南
                    Locale localeValue = getAllLanguages().get("vi");
                    if (localeValue != null) {
                        return localeValue;
                    }
                }


                // mAllLanguages has no "en_AU" key, so this lookup is null in the default edition.
                // The next rule excludes AU, so a system en_AU reaches the final loop, which
                // returns the system en_AU Locale itself.
                restMethod = (local_language.equals("en") && local_country.equals("AU"));
                if (restMethod) {// 澳洲
                    Locale localeValue = getAllLanguages().get("en_AU");
                    if (localeValue != null) {
                        return localeValue;
                    }
                }

                // en_AU 已在上面处理，这里只看其他英语地区
                restMethod = (local_language.equals("en") && !local_country.equals("AU"));
                if (restMethod) {
                    Locale localeValue = getAllLanguages().get("en"); // 英语
                    if (localeValue != null) {
                        return localeValue;
                    }
                }

                restMethod = (local_language.equals("de"));
                if (restMethod) { // 德语
                    Locale localeValue = getAllLanguages().get("de");
                    if (localeValue != null) {
                        return localeValue;
                    }
                }

                restMethod = (local_language.equals("es"));
                if (restMethod) { // 西班牙
                    Locale localeValue = getAllLanguages().get("es");
                    if (localeValue != null) {
                        return localeValue;
                    }
                }

                restMethod = (local_language.equals("fr"));
                if (restMethod) { // 法国语言
                    Locale localeValue = getAllLanguages().get("fr");
                    if (localeValue != null) {
                        return localeValue;
                    }
                }

                restMethod = (local_language.equals("it"));
                if (restMethod) { // 意大利语
                    Locale localeValue = getAllLanguages().get("it");
                    if (localeValue != null) {
                        return localeValue;
                    }
                }

                restMethod = (local_language.equals("pt"));
                if (restMethod) { // 葡萄牙
                    Locale localeValue = getAllLanguages().get("pt");
                    if (localeValue != null) {
                        return localeValue;
                    }
                }

                restMethod = (local_language.equals("ko"));
                if (restMethod) { //  韩语
                    Locale localeValue = getAllLanguages().get("ko");
                    if (localeValue != null) {
                        return localeValue;
                    }
                }
            }

            // 在支持的语言列表中判断是否匹配当前使用语言
            for (String key : getAllLanguages().keySet()) {
                // Fallback when no rule returned. If any table entry shares the system language,
                // the system Locale itself, with its own country, is returned rather than the
                // table's. For example, edition "1" with system zh_CN: the "zh_CN" lookup is null,
                // but the "zh_TW" entry has language "zh", so zh_CN is returned.
                if (getAllLanguages().get(key) != null) {
                    restMethod = TextUtils.equals(getAllLanguages().get(key).getLanguage(), locale.getLanguage());
                    if (restMethod) {
                        return locale;
                    }
                }
            }

            // 还没有得到 那就使用默认语言
            return getDefaultLocale();
        }
    }

    /**
     * 得到当前 SDK 默认的语言
     */
    public static String getSDKDefaultLanguage() {
        // Unlike getDefaultLanguage, this ignores "privirix_app_language" and uses only the edition
        // flag.
        String qc_tw_version = ActivityUtil.getString(ActivityUtil.getAppContext(), "qc_is_tw_special_edition");
        // 台湾、港澳版直接使用繁体
        if ("2".equals(qc_tw_version) || "1".equals(qc_tw_version)) {
            // Editions "1" and "2" both give "zh_TW", which matches getDefaultLanguage in those
            // editions.
            return "zh_TW";
        } else if ("3".equals(qc_tw_version)) {
            return "en_AU";
        } else {
            return "en";
        }
    }

    /**
     * 根据系统 Locale 得到语言关键字
     */
    public static String getLanguageKeyByLocale() {
        // Uses the same rule order as getLocaleByLanguage's fallback, but returns keys without
        // checking the current table. In edition "1", system zh_CN yields "zh_CN" and en_US yields
        // "en", though mTWLanguages holds neither. In the default edition, en_AU yields "en_AU".
        Locale locale = Locale.getDefault();
        String local_language = locale.getLanguage();
        String local_country = locale.getCountry();

        boolean restMethod = false;

        String qc_tw_version = ActivityUtil.getString(ActivityUtil.getAppContext(), "qc_is_tw_special_edition");
        // 台湾、港澳版
        if ("2".equals(qc_tw_version) || "1".equals(qc_tw_version)) {
            restMethod = (local_language.equals("zh") && local_country.equals("CN"));
            if (restMethod) { // 简体中文
                return "zh_CN";
            }

            restMethod = (local_language.equals("zh") && (local_country.equals("TW") || local_country.equals("HK") || local_country.equals("MO") || local_country.equals("SG") || local_country.equals("MY")));
            if (restMethod) { // 繁体中文 台湾，香港，澳门，新加坡
                return "zh_TW";
            }

            restMethod = (local_language.equals("en"));
            if (restMethod) {
                return "en";
            }
        } else if ("3".equals(qc_tw_version)) { // 澳洲
            // 简体中文(只有简体中文这一种中文选项)
            restMethod = (local_language.equals("zh") && local_country.equals("CN"));
            if (restMethod) {
                return "zh_CN";
            }

            restMethod = local_language.equals("en");
            if (restMethod) {
                return "en_AU";
            }
        } else {
            restMethod = (local_language.equals("zh") && local_country.equals("CN"));
            if (restMethod) { // 简体中文
                return "zh_CN";
            }

            restMethod = (local_language.equals("zh") && (local_country.equals("TW") || local_country.equals("HK") || local_country.equals("MO") || local_country.equals("SG")));
            if (restMethod) { // 繁体中文 台湾，香港，澳门，新加坡
                return "zh_TW";
            }

            // A ja locale whose country is not JP matches nothing here and ends with
            // getDefaultLanguage, whereas the last rule in getAppLanguage would give "ja" for it.
            restMethod = (local_language.equals("ja") && local_country.equals("JP"));
            if (restMethod) { //  日本
                return "ja";
            }

            restMethod = (local_language.equals("in") && local_country.equals("ID"));
            if (restMethod) {// 印尼
                return "id";
            }

            restMethod = (local_language.equals("th") && local_country.equals("TH"));
            if (restMethod) { // 泰国
                return "th";
            }

            restMethod = (local_language.equals("vi") && local_country.equals("VN"));
            if (restMethod) {// 越南
                return "vi";
            }

            restMethod = (local_language.equals("en") && local_country.equals("AU"));
            if (restMethod) {// 澳洲
                return "en_AU";
            }

            // Reached only for English outside Australia, because en-AU has already returned
            // "en_AU" above.
            restMethod = (local_language.equals("en"));
            if (restMethod) {
                return "en";
            }

            restMethod = (local_language.equals("de"));
            if (restMethod) { // 德语
                return "de";
            }

            restMethod = (local_language.equals("es"));
            if (restMethod) { // 西班牙
                return "es";
            }

            restMethod = (local_language.equals("fr"));
            if (restMethod) { // 法国语言
                return "fr";
            }

            restMethod = (local_language.equals("it"));
            if (restMethod) { // 意大利语
                return "it";
            }

            restMethod = (local_language.equals("pt"));
            if (restMethod) { // 葡萄牙
                return "pt";
            }

            restMethod = (local_language.equals("ko"));
            if (restMethod) { //  韩语
                return "ko";
            }
        }

        // 还没有得到 那就使用默认语言
        return getDefaultLanguage();
    }

    /**
     * 判断系统的语言是否在支持的语言列表中
     */
    public static boolean isSupportLocaleLanguage() {
        // Only the language part is compared and the country is ignored. zh_MY counts as supported
        // in the default edition through either Chinese entry. In edition "3", any English or
        // Chinese system locale counts, and in edition "1" only Chinese does.
        String nowSysLanguage = Locale.getDefault().getLanguage();
        // 在支持的语言列表中判断是否匹配当前使用语言
        for (Locale locale : getAllLanguages().values()) {
            if (locale != null) {
                if (TextUtils.equals(nowSysLanguage, locale.getLanguage())) {
                    return true;
                }
            }
        }

        return false;
    }
}
