package com.rensavio.android.wxapi;

import com.cyrimex.api.share.platform.wechat.WxEntryActivity;

//这个Activity的名称，必须为包名+com.rensavio.android.wxapi.WXEntryActivity
public class WXEntryActivity extends WxEntryActivity {
}
