/*
 * Login screen that validates the form and hands the actual login to LoginPresenter. A captcha is
 * loaded when data is first set up and again each time its image is tapped. The captcha bean from
 * the latest successful load is kept, and its uuid goes with the login so the server can match the
 * typed code to that image.
 */
package com.lorderen.app.watermeter2.ui.login;

import android.text.Editable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.lorderen.app.watermeter2.R;
import com.lorderen.app.watermeter2.bean.login.response.VerifyCodeBean;
import com.lorderen.app.watermeter2.databinding.ActivityLoginBinding;
import com.lorderen.lib.baseservice.activity.BaseMVPActivity;
import com.blankj.utilcode.util.EncodeUtils;
import com.hjq.bar.TitleBar;

public class LoginActivity extends BaseMVPActivity<LoginPresenter> implements LoginContract.View2 {
    private ActivityLoginBinding layout;
    /**
     * Whether the password field currently shows plain text; it starts hidden.
     */
    private boolean showPwd = false;

    /**
     * Captcha from the last successful load; null until one arrives.
     */
    private VerifyCodeBean verifyCodeBean;

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public TitleBar getTitleBar() {
        return null;
    }

    @Override
    public void initPresenter() {
        mPresenter = new LoginPresenter();
    }

    @Override
    public ViewBinding getViewBinding() {
        layout = ActivityLoginBinding.inflate(getLayoutInflater());
        return layout;
    }

    @Override
    public void initView() {
        // These three views are routed to onClick.
        addClickViews(
                R.id.ivPwdHide,
                R.id.iv_verification,
                R.id.btnLogin
        );
    }

    @Override
    public void initData() {
        mPresenter.loadCaptcha();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnLogin) {
            doLogin();
        } else if (id == R.id.ivPwdHide) {
            // Flips visibility, then swaps the icon and the transformation method together so they
            // always match.
            showPwd = !showPwd;
            layout.ivPwdHide.setImageResource(showPwd ? R.mipmap.icon_pwd_visibile : R.mipmap.icon_pwd_hide);
            layout.etPassword.setTransformationMethod(showPwd
                    ? HideReturnsTransformationMethod.getInstance()
                    : PasswordTransformationMethod.getInstance());
            Editable editable = layout.etPassword.getText();
            // Puts the cursor back at the end of the text after the transformation method is
            // swapped.
            layout.etPassword.setSelection(editable.length());
        } else if (id == R.id.iv_verification) {
            mPresenter.loadCaptcha();
        }
    }

    /**
     * Inputs are trimmed before checking, so a field holding only spaces counts as empty. The
     * username and password check runs first, so an empty captcha is only reported once both are
     * filled.
     */
    private void doLogin() {
        String userName = layout.etUserName.getText().toString().trim();
        String pwd = layout.etPassword.getText().toString().trim();
        String verification = layout.etVerification.getText().toString().trim();
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(pwd)) {
            showToast("用户名或密码不能为空");
            return;
        }
        if (!TextUtils.isEmpty(verification)) {
            mPresenter.login(userName,
                    pwd,
                    verification,
                    verifyCodeBean != null ? verifyCodeBean.getUuid() : ""
            );
        } else {
            showToast("验证码不能为空");
        }
    }

    @Override
    public void onGetCaptchaImage(VerifyCodeBean bean) {
        // A null bean or one with no image leaves the previous bean and image in place, so login
        // keeps using the last captcha that was shown.
        if (bean == null || TextUtils.isEmpty(bean.getImage())) return;
        this.verifyCodeBean = bean;
        // The image arrives as Base64 text. It is decoded to bytes, which Glide loads into the
        // captcha view, showing a grey placeholder until it is ready.
        com.bumptech.glide.Glide.with(this).load(EncodeUtils.base64Decode(bean.getImage())).placeholder(R.color._CCCCCC).into(layout.ivVerification);
    }
}
