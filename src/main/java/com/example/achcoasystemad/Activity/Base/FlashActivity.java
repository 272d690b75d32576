/*
 * Splash screen that decides where the app starts. onCreate fires an asynchronous update check and
 * copies the saved account values from preferences into static fields of F. It also expires a
 * session older than 168 hours, then schedules a jump after 2 seconds to HomeActivity or
 * LoginPageActivity. The update reply is parsed into F on its own and does not change which screen
 * opens. onDestroy clears the handler so a pending jump cannot start after the screen is gone.
 */
package com.example.achcoasystemad.Activity.Base;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.example.achcoasystemad.Entity.GetServerVersion;
import com.example.achcoasystemad.R;
import com.example.achcoasystemad.Utils.F;
import com.example.achcoasystemad.Utils.HttpUtil;
import com.example.achcoasystemad.Utils.Services_Interface;
import com.example.achcoasystemad.Utils.SharedPfUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.HashMap;
import java.util.Map;

public class FlashActivity extends AppCompatActivity {
    @BindView(R.id.ll_flash)
    RelativeLayout llFlash;
    /**
     * Phone is used only as the default when "mobile" is not stored in the "default" preferences.
     */
    private String Phone;
    private DownloadBuilder builder;
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flash);
        ButterKnife.bind(this);
        // The update check runs in the background; its result lands in F later, possibly after
        // this activity has already moved on.
        getUpdateInfo();
        // F.clientVersion holds the installed versionCode, the same value that is compared with
        // the stored loginClientVersion below.
        F.clientVersion = getVersionCode(this);

        handler = new Handler();
        //讀取已保存的登入資訊
        String isLogin = SharedPfUtils.getPreferencesUtils(Services_Interface.AccountInfo).getString(this, "isLogin");
        String username = SharedPfUtils.getPreferencesUtils(Services_Interface.AccountInfo).getString(this, "username");
        String ou1 = SharedPfUtils.getPreferencesUtils(Services_Interface.AccountInfo).getString(this, "ou1");
        String ou2 = SharedPfUtils.getPreferencesUtils(Services_Interface.AccountInfo).getString(this, "ou2");
        String lastLoginTime = SharedPfUtils.getPreferencesUtils(Services_Interface.AccountInfo).getString(this, "lastlogintime");
        String token = SharedPfUtils.getPreferencesUtils(Services_Interface.AccountInfo).getString(this, "token");
        String empno = SharedPfUtils.getPreferencesUtils(Services_Interface.AccountInfo).getString(this, "empno");
        String costCenter = SharedPfUtils.getPreferencesUtils(Services_Interface.AccountInfo).getString(this, "costCenter");
        String positionGrade = SharedPfUtils.getPreferencesUtils(Services_Interface.AccountInfo).getString(this, "positionGrade");
        // Copying the saved session into F makes it available app-wide before the next screen
        // starts.
        F.token = token;
        F.ou1 = ou1;
        F.ou2 = ou2;
        F.empno = empno;
        F.costCenter = costCenter;
        F.positionGrade = positionGrade;
        //判斷是否登入是否超過168小時
        if (!lastLoginTime.equals("") && lastLoginTime != null) {
            long loginTime = Long.parseLong(lastLoginTime);
            // 168 hours in milliseconds: 168 × 60 × 60 × 1000 = 604,800,000, which fits in an int
            // before it is widened to long.
            long targetTime = 168 * 60 * 60 * 1000;
            //中間間隔超過168小時
            if (System.currentTimeMillis() > loginTime + targetTime) {
                F.token = "";
                isLogin = "false";
            }
        }
        SharedPreferences preferencesPhone = getSharedPreferences("default", MODE_PRIVATE);
        F.phone = preferencesPhone.getString("mobile", Phone);
        F.username = username;
        String loginClientVersion = SharedPfUtils.getPreferencesUtils(Services_Interface.AccountInfo).getString(this, "loginClientVersion");
        // Routing: a missing loginClientVersion, or one that differs from the installed
        // versionCode, leads to login. Only a matching version with isLogin "true" reaches
        // HomeActivity. Every path waits 2000 ms first.
        if (loginClientVersion != null && !loginClientVersion.equals("")) {
            //版本不一致重新登入
            if (Integer.parseInt(loginClientVersion) != getVersionCode(this)) {
                handler.postDelayed(new Runnable() {
                    public void run() {
                        //跳轉登入頁面
                        Intent intent = new Intent(FlashActivity.this, LoginPageActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }, 2000);
            } else {
                if (isLogin.equals("true")) {
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            // Each automatic login rewrites lastlogintime to now, which restarts
                            // the 168-hour window, so regular use keeps the session alive.
                            SharedPfUtils.getPreferencesUtils(Services_Interface.AccountInfo).putString(FlashActivity.this, "lastlogintime", String.valueOf(System.currentTimeMillis()));
                            F.level=1;
                            Intent intent = new Intent(FlashActivity.this, HomeActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }, 2000);
                } else {
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            //跳轉登入頁面
                            Intent intent = new Intent(FlashActivity.this, LoginPageActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }, 2000);
                }
            }
        } else {
            handler.postDelayed(new Runnable() {
                public void run() {
                    //跳轉登入頁面
                    Intent intent = new Intent(FlashActivity.this, LoginPageActivity.class);
                    startActivity(intent);
                    finish();
                }
            }, 2000);
        }
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending Runnable and message on this handler, so a delayed
        // jump cannot start a screen after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * 檢查更新
     */
    public void getUpdateInfo() {
        final Map<String, Object> map = new HashMap<>();
        map.put("edition", "android");
        RequestQueue requestQueue = Volley.newRequestQueue(getApplicationContext());
        StringRequest stringRequest = new StringRequest(Request.Method.POST, HttpUtil.getRequestUrl(Services_Interface.updateVersion, map), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                //http连接成功时
                parseObject(response);
            }
        }, new Response.ErrorListener() {
            // A failed request leaves the F update fields as they were, and startup carries on
            // regardless.
            @Override
            public void onErrorResponse(VolleyError error) {
                //http连接失败时
            }
        });
        // 20-second timeout and zero retries, so a slow or unreachable server costs only one
        // attempt.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(20 * 1000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

    /**
     * parseObject:(解析版本更新返回数据).
     *
     * @param result：String数据
     */
    private void parseObject(String result) {
        Gson gson = new Gson();
        GetServerVersion data;
        try {
            data = gson.fromJson(result, GetServerVersion.class);
        } catch (JsonSyntaxException e) {
            // A reply that is not JSON is ignored like a failed check.
            return;
        }
        if (data != null) {
            // Only a code of 1 copies the version number, apk address and notes into F. Any other
            // code, or a null result from Gson (as for empty input), leaves those fields
            // unchanged.
            if (data.getCode() == 1) {
                F.serverVersion = data.getVersion().getV_number();
                F.updateAppapkUrl = data.getVersion().getV_address();
                F.updateAppContent = data.getVersion().getV_meno();
            }
        }
    }

    /**
     * Returns the integer versionCode, or null if the package lookup fails.
     */
    private Integer getVersionCode(Context context) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        Integer versionCode = null;
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }
}
