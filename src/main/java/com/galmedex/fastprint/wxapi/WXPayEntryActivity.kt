package com.galmedex.fastprint.wxapi

/** WeChat's payment callback: the same handling as sign-in (a PayResp posts wxPaySuccess). */
class WXPayEntryActivity : WXEntryActivity()
