/*
 * Signs a user in. login posts the typed name and password, and parseLogin turns the JSON reply
 * into either a toast or a saved session; on success it opens HomeActivity and closes this screen.
 * The session is written to the AccountInfo preferences and mirrored into static fields of F, so
 * both copies change together.
 */
package com.example.achcoasystemad.Activity.Base;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.example.achcoasystemad.R;
import com.example.achcoasystemad.Utils.F;
import com.example.achcoasystemad.Utils.HttpUtil;
import com.example.achcoasystemad.Utils.Services_Interface;
import com.example.achcoasystemad.Utils.SharedPfUtils;
import com.example.achcoasystemad.Utils.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.util.HashMap;
import java.util.Map;

/**
 * 登入页：登入成功后保存登入资讯（FlashActivity 据此免登入），进入首页
 */
public class LoginPageActivity extends AppCompatActivity {
    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.et_password)
    EditText etPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_page);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.bt_login)
    void login() {
        final String username = etUsername.getText().toString().trim();
        Map<String, Object> map = new HashMap<>();
        map.put("username", username);
        map.put("password", etPassword.getText().toString());
        RequestQueue requestQueue = Volley.newRequestQueue(getApplicationContext());
        // Both parameters go into the URL's query string through HttpUtil.getRequestUrl, not into
        // the request body.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, HttpUtil.getRequestUrl(Services_Interface.mlogin, map), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                parseLogin(username, response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                ToastUtil.show(LoginPageActivity.this, getString(R.string.message_network));
            }
        });
        // A 20 s timeout with 0 retries sends the sign-in at most once; a timeout shows the
        // network message.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(20 * 1000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

    private void parseLogin(String username, String result) {
        JsonObject data;
        try {
            // A reply that is not JSON, such as an HTML page, lands in the catch and is reported
            // as a network problem.
            data = new Gson().fromJson(result, JsonObject.class);
        } catch (JsonSyntaxException e) {
            ToastUtil.show(this, getString(R.string.message_network));
            return;
        }
        // Any code other than 1 is a refusal, and the server's msg becomes the toast text.
        if (data.get("code").getAsInt() != 1) {
            ToastUtil.show(this, data.get("msg").getAsString());
            return;
        }
        SharedPfUtils account = SharedPfUtils.getPreferencesUtils(Services_Interface.AccountInfo);
        // Each of these six keys must be present in the reply, because a missing one makes
        // data.get return null and the call throws.
        for (String key : new String[]{"ou1", "ou2", "token", "empno", "costCenter", "positionGrade"}) {
            account.putString(this, key, data.get(key).getAsString());
        }
        account.putString(this, "isLogin", "true");
        account.putString(this, "username", username);
        account.putString(this, "lastlogintime", String.valueOf(System.currentTimeMillis()));
        // Later starts compare this stored version code with the running build, so a session saved
        // by another build is not resumed.
        account.putString(this, "loginClientVersion", String.valueOf(getVersionCode()));
        F.username = username;
        // These F fields are read back from the preferences just written; apply updates the
        // in-memory copy at once, so the reads see the new values.
        F.token = account.getString(this, "token");
        F.ou1 = account.getString(this, "ou1");
        F.ou2 = account.getString(this, "ou2");
        F.empno = account.getString(this, "empno");
        F.costCenter = account.getString(this, "costCenter");
        F.positionGrade = account.getString(this, "positionGrade");
        F.level = 1;
        startActivity(new Intent(this, HomeActivity.class));
        // Finishing removes the sign-in screen, so pressing back from home does not return to it.
        finish();
    }

    private int getVersionCode() {
        try {
            // This looks up the app's own package; the checked exception is rethrown unchecked
            // instead of being handled.
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
