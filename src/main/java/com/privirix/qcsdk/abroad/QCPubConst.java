/*
 * Holds only static final constants: string keys for settings and JSON fields (permissions,
 * language, events, purchases, sharing), int purchase result codes, payment and push channel
 * names, Huawei request codes, language tags and Android app package names. Every field is a
 * compile-time constant, so Java copies its value into each class that reads it. A changed value
 * takes effect only in code that is recompiled.
 */
package com.privirix.qcsdk.abroad;

public final class QCPubConst {
	/**
	 * Permission setting keys; kPermissions and kRequiredPermissions are separate fields, and each
	 * value is matched as an exact string.
	 */
	public static final String kPermissionDesc = "permission_description";
	public static final String kPermissionHint = "permission_hint";
	public static final String kAddDefaultPermissionHint = "add_default_permission_hint";
	public static final String kPermissionRejectResult = "permission_reject_result";
	public static final String kRequiredPermissions = "required_permissions";
	public static final String kPermissions = "permissions";

	// 语言
	public static final String kConfigLanguage = "language";

	// Event
	public static final String KeyDefEvent = "def_event";
	/**
	 * Name and value keys go together to describe one user property, separate from the def_event
	 * key.
	 */
	public static final String KeyUserPropertyName = "user_property_name";
	public static final String KeyUserPropertyValue = "user_property_value";

	// Purchase
	public static final int Iab_OK = 0;
	/**
	 * Purchase result codes: Iab_OK is 0 and Iab_Unspecified is -1, and the others run from 1 to
	 * 17, plus 20 for Iab_OwnedRecord. Iab_Purchased (1) is declared after Iab_Pending (2), and no
	 * constant uses 18 or 19. Each value is distinct, so a switch can list them all.
	 */
	public static final int Iab_Unspecified = -1;
	public static final int Iab_Pending = 2;
	public static final int Iab_Purchased = 1;
	public static final int Iab_Cancelled = 3;
	public static final int Iab_VerificationFailed = 4;
	public static final int Iab_ServiceBroken = 5;
	public static final int Iab_ServiceUnavailable = 6;
	public static final int Iab_NeedConsumption = 7;
	public static final int Iab_CannotConsume = 8;
	public static final int Iab_NotOwned = 9;
	public static final int Iab_NotLogin = 10;
	public static final int Iab_CheckError = 11;
	public static final int Iab_PurchasedLimit = 12;
	public static final int Iab_ProductInvalid = 13;
	public static final int Iab_PurchasedVerifyInvalid = 14;
	public static final int Iab_PurchasedServiceError = 15;
	public static final int Iab_ParamError = 16;
	public static final int Iab_NetError = 17;
	public static final int Iab_OwnedRecord = 20;

	/**
	 * KeyProductId and KeyName_SKU both hold "sku", so either constant names the same field.
	 */
	public static final String KeyProductId = "sku";
	public static final String KeyCnyPrice = "cny_price";
	public static final String KeyName_SKUs = "sku_list";
	public static final String KeyName_Channel = "channel";
	public static final String KeyName_ServerID = "server_id";
	public static final String KeyName_SKU = "sku";
	public static final String KeyName_PRICE = "price";
	public static final String KeyName_PriceAmountMicros = "price_amount_micros";
	public static final String KeyName_CurrencyCode = "currency_code";
	public static final String KeyName_PurchaseJson = "purchase_json";
	public static final String KeyName_PurchaseToken = "purchase_token";
	public static final String KeyName_PurchaseSign = "purchase_sign";
	public static final String KeyName_OrderId = "order_id";
	public static final String KeyName_GoogleOrderId = "out_trade_no";
	public static final String KeyName_NotifyURL = "notify_url";
	public static final String KeyName_Extra = "extra";
	/**
	 * Same string as KeyName_PRICE, so both name one field.
	 */
	public static final String KeyPrice = "price";

	/**
	 * "cny_cent" is a different key from "cny_price" in KeyCnyPrice; code reading one does not see
	 * the other.
	 */
	public static final String KeyName_RMB = "cny_cent";
	public static final String KeyName_USD = "usd_price";
	public static final String KeyName_SKUType = "sku_type";
	public static final String KeyName_PurchaseIsAutoRenewing = "purchase_is_auto_renewing";
	public static final String KeyName_MARKPETPLACES = "markpetplace_list";
	public static final String KeyName_ProductName = "product_name";
	public static final String KeyName_ProductDesc = "product_desc";
	public static final String KeyCurrency = "currency";
	public static final String KeyMethod = "method";
	public static final String KeyProductDesc = "sku_desc";
	public static final String KeyName_ReceiptId = "receipt_id";
	public static final String KeyName_CpOrderId = "cp_order_id";

	// 分享
	public static final String KeyName_ShareLink = "share_link";

	// 接入渠道
	public static final String PAY_TYPE_GOOGLE = "google";
	/**
	 * Payment channel names; PAY_TYPE_GOOGLE ("google") and PAY_TYPE_GOOGLE_PLAY ("googleplay")
	 * differ, so string comparisons treat them as separate channels.
	 */
	public static final String PAY_TYPE_AMAZON = "amazon";
	public static final String PAY_TYPE_HUAWEI = "huawei";
	public static final String PAY_TYPE_SAMSUNG_STORE = "samsungstore";
	public static final String PAY_TYPE_ONE_STORE = "onestore";
	public static final String PAY_TYPE_GOOGLE_PLAY = "googleplay";

	// 推送渠道
	public static final String PUSH_PLATFORM_GETUI = "GETUI";
	/**
	 * Push platform names are upper case, unlike the lower-case payment channel names;
	 * String.equals is case-sensitive, so "firebase" would not match PUSH_PLATFORM_FIREBASE.
	 */
	public static final String PUSH_PLATFORM_JPUSH = "JPUSH";
	public static final String PUSH_PLATFORM_FIREBASE = "FIREBASE";
	public static final String PUSH_PLATFORM_APNS = "APNS";
	// Huawei
	public static final int RC_HUAWEI_SIGN_IN = 9010;
	/**
	 * Three consecutive codes, 9010 to 9012; because they are distinct, a result handler can tell
	 * the three Huawei actions apart.
	 */
	public static final int RC_HUAWEI_SIGN_IN2 = 9011;
	public static final int RC_HUAWEI_PURCHASE_IAP = 9012;

	// 国际化语言
	public static final String ENGLISH = "en";
	/**
	 * Regional tags use an underscore (zh_CN, zh_TW, en_AU), the form Locale.toString produces,
	 * not the hyphenated BCP 47 form; the other tags are bare two-letter language codes.
	 */
	public static final String SIMPLIFIED_CHINESE = "zh_CN";
	public static final String TRADITIONAL_CHINESE = "zh_TW";
	public static final String ENGLISH_AU = "en_AU";
	public static final String French = "fr";
	public static final String German = "de";
    public static final String Italian = "it";
    public static final String Japanese = "ja";
    public static final String Korean = "ko";
    public static final String Spanish = "es";
    public static final String Portuguese = "pt";
    public static final String Thai = "th";
    public static final String Vietnam = "vi";
    public static final String Indonesian = "id";

	// 包名
	public static final String Facebook = "com.facebook.katana";
	/**
	 * Android application package names compared as exact strings; Zhiliaoapp and TikTok are two
	 * different package names.
	 */
	public static final String Instagram = "com.instagram.android";
	public static final String Zhiliaoapp = "com.zhiliaoapp.musically";
	public static final String TikTok = "com.ss.android.ugc.trill";
	public static final String Line = "jp.naver.line.android";
	public static final String Twitter = "com.twitter.android";
}
