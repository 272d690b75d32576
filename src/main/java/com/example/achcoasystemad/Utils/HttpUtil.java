package com.example.achcoasystemad.Utils;

import android.net.Uri;

import java.util.Map;

/**
 * 网络请求工具
 */
public class HttpUtil {

    /** 把参数拼到地址后面，作为编码后的查询串 */
    public static String getRequestUrl(String url, Map<String, Object> map) {
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            // A null value becomes the text "null". appendQueryParameter encodes both key and
            // value.
            builder.appendQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return builder.build().toString();
    }
}
