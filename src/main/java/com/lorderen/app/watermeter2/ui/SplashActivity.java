/*
 * Runs the launch screen. On first launch, a non-cancelable privacy dialog must be accepted before
 * anything else happens. Accepting it stores PrivacyIsAgree, initializes the application and
 * starts a three-second countdown. When the countdown ends, or the user taps the counter, jumpMain
 * runs: a logged-in user goes to the main or role-choice screen, and anyone else is logged out.
 * isFinishFlag makes sure that hand-off runs once, and onDestroy cancels a countdown still
 * running.
 */
package com.lorderen.app.watermeter2.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.lorderen.app.watermeter2.BaseApplication;
import com.lorderen.app.watermeter2.R;
import com.lorderen.app.watermeter2.databinding.ActivitySplashBinding;
import com.lorderen.app.watermeter2.ui.main.MainActivity;
import com.lorderen.app.watermeter2.ui.rolechoose.RoleChooseActivity;
import com.lorderen.app.watermeter2.utils.AppPrefs;
import com.lorderen.app.watermeter2.utils.UserSession;
import com.lorderen.app.watermeter2.widget.ThemeColorSpan;
import com.lorderen.lib.baseservice.activity.h5.H5Activity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 启动页
 */
public class SplashActivity extends AppCompatActivity {
    private ActivitySplashBinding layout;
    /**
     * The number of ticks the countdown emits, and also the starting value shown on the counter.
     */
    private int countdown = 3;
    /**
     * Kept so onDestroy can cancel the timer and stop onComplete from navigating after the screen
     * is gone.
     */
    private Disposable countDownDisposable;
    /**
     * Set on the first jumpMain call; the tap handler and onComplete both check it, so only one
     * navigation happens.
     */
    private boolean isFinishFlag;

    private void jumpMain() {
        isFinishFlag = true;
        SPUtils.getInstance().remove("appVersion");
        SPUtils.getInstance().put("appVersion", 3);

        if (UserSession.isLoggedIn()) {
            String userType = AppPrefs.getInstance().getCurrentUserRole();
            // TextUtils.isEmpty treats both null and "" as having no role, which sends the user to
            // role selection.
            if (!TextUtils.isEmpty(userType)) {
                ActivityUtils.startActivity(MainActivity.class);
            } else {
                ActivityUtils.startActivity(RoleChooseActivity.class);
            }
            // Closing the splash removes it from the back stack, so pressing back from the next
            // screen does not return here.
            finish();
        } else {
            // Without a login, logout clears the session and opens the login screen, then the
            // splash closes.
            UserSession.logout();
            finish();
        }

    }

    /**
     * 保存启动 Intent 携带的 scheme 数据
     */
    private void saveScheme() {
        // getData() is null when the launch intent carries no URI, so the static field may hold
        // null.
        BaseApplication.contentUri = getIntent().getData();
    }

    private void showPrivacyDialog() {
        BottomDialog.build()
                .setCustomView(new OnBindView<BottomDialog>(R.layout.view_user_privacy) {

                    @Override
                    public void onBind(final BottomDialog dialog, View v) {
                        ((ViewGroup) dialog.getDialogImpl().boxCustom.getParent().getParent().getParent()).setPadding(0, 0, 0, 0);

                        // The policy template is filled with the app name first, so the link
                        // positions below are searched in the final text.
                        String privacyString = String.format(getString(R.string.policy_dialog_content), AppUtils.getAppName());
                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        builder.append(privacyString);
                        ThemeColorSpan serviceSpan = new ThemeColorSpan() {
                            @Override
                            public void onClick(View widget) {
                                Intent intent = new Intent();
                                intent.setClass(SplashActivity.this, H5Activity.class);
                                intent.putExtra("url", "https://m.baidu.com");
                                ActivityUtils.startActivity(intent);
                            }
                        };

                        ThemeColorSpan privacySpan = new ThemeColorSpan() {
                            @Override
                            public void onClick(View widget) {
                                Intent intent = new Intent();
                                intent.setClass(SplashActivity.this, H5Activity.class);
                                intent.putExtra("url", "https://m.baidu.com");
                                ActivityUtils.startActivity(intent);
                            }
                        };
                        // Both link texts must appear in the formatted string. indexOf gives each
                        // span's start and the text length gives its end; for example, an index of
                        // 10 with a 6-character link covers characters 10 to 15.
                        int serviceIndex = privacyString.indexOf(getString(R.string.agreement_serve));
                        int privacyIndex = privacyString.indexOf(getString(R.string.agreement_privacy));
                        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the
                        // clickable range.
                        builder.setSpan(serviceSpan, serviceIndex, serviceIndex + getString(R.string.agreement_serve).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder.setSpan(privacySpan, privacyIndex, privacyIndex + getString(R.string.agreement_privacy).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ((TextView) v.findViewById(R.id.tvMessage)).setText(builder);
                        ((TextView) v.findViewById(R.id.tvMessage)).setHighlightColor(Color.parseColor("#00000000"));
                        ((TextView) v.findViewById(R.id.tvMessage)).setMovementMethod(LinkMovementMethod.getInstance());
                        //放弃协议退出程序
                        v.findViewById(R.id.btn_disagree).setOnClickListener(v1 -> {
                            // PrivacyIsAgree stays unset, so the dialog appears again on the next
                            // launch.
                            finish();
                        });

                        //同意协议后初始化并开始倒计时
                        v.findViewById(R.id.btn_agree_continue).setOnClickListener(v1 -> {
                            dialog.dismiss();
                            // The flag is saved before initialization, so the next onCreate skips
                            // the dialog. initAll runs before the countdown, so the app is
                            // initialized before jumpMain can navigate.
                            SPUtils.getInstance().put("PrivacyIsAgree", true);
                            BaseApplication.initAll();
                            startAdCountDown();
                        });
                    }
                }).setCancelable(false).show();
    }

    private void startAdCountDown() {
        layout.tvCount.setVisibility(View.VISIBLE);
        // intervalRange(0, 3, 0, 1s) emits 0, 1 and 2 at roughly 0 s, 1 s and 2 s, then completes
        // straight after the last value, so the hand-off comes about two seconds in.
        Observable.intervalRange(0, countdown, 0, 1, TimeUnit.SECONDS)
                .to(RxLife.x(this))
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        countDownDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        // The label counts down from the tick. With countdown 3, ticks 0, 1 and 2
                        // show 3, 2 and 1.
                        layout.tvCount.setText(String.format(getString(R.string.splash_jump), (countdown - aLong)));
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // A tap on the counter may already have navigated, so completion only
                        // jumps if it has not.
                        if (!isFinishFlag) {
                            jumpMain();
                        }
                    }
                });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layout = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(layout.getRoot());
        BarUtils.setStatusBarColor(this, 0);
        BarUtils.setStatusBarLightMode(this, true);
        // The counter stays hidden until the countdown starts, so it cannot be tapped while the
        // privacy dialog is still waiting for an answer.
        layout.tvCount.setVisibility(View.GONE);
        layout.tvCount.setOnClickListener(v -> {
            if (!isFinishFlag) {
                jumpMain();
            }
        });
        // The launch URI is captured before any branch, so it is kept even if the user later
        // declines the privacy terms.
        saveScheme();

        // The privacy dialog shows until the user agrees; once agreed, the countdown runs at once.
        if (SPUtils.getInstance().getBoolean("PrivacyIsAgree")) {
            startAdCountDown();
        } else {
            showPrivacyDialog();
        }
        layout.tvAppName.setText(AppUtils.getAppName());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers the case where the countdown never started, for example when the
        // activity closes while the privacy dialog is open.
        if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
            countDownDisposable.dispose();
            countDownDisposable = null;
        }
    }
}
