/*
 * Shows the terms and conditions with accept and decline buttons and a checkbox. ButterKnife.bind
 * must run after setContentView and before the checkbox listener is set, because it fills the
 * annotated view fields. Each checkbox change is written to PrefManager under sDoNotShowPrefId,
 * which SplashActivity reads to send a user who is not logged in to the tutorial instead of this
 * screen. Accepting opens the tutorial; declining asks for confirmation and then ends the process.
 */
package com.ralnotra.security365.presentation.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralnotra.security365.R;
import com.ralnotra.security365.presentation.utils.DialogUtils;
import com.ralnotra.security365.presentation.utils.PrefManager;
import com.ralnotra.security365.presentation.utils.StringUtils;
import com.ralnotra.security365.presentation.view.listeners.DialogButtonClickListener;

public class TermsConditionsActivity extends BaseActivity {

    @Bind(R.id.button_accept)
    Button buttonAccept;

    @Bind(R.id.button_decline)
    Button buttonDecline;

    @Bind(R.id.checkbox_tnc_show)
    CheckBox checkBoxTncShow;

    /**
     * Same object as this; used as the context for navigation, preferences and the dialog.
     */
    private Activity mActivity;

    private PrefManager mPrefManager;

    public DialogButtonClickListener mPositiveClick;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, TermsConditionsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_terms_and_conditions);
        ButterKnife.bind(this);
        mActivity = this;
        mPrefManager = PrefManager.getInstance(mActivity);
        checkBoxTncShow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Written on every toggle, so unchecking the box clears the flag again.
                mPrefManager.putBoolean(PrefManager.sDoNotShowPrefId, isChecked);
            }
        });
        lockNavigationDrawer();
    }

    @Override
    protected boolean useDrawerToggle() {
        return false;
    }

    @Override
    protected boolean useToolbar() {
        return false;
    }

    @OnClick(R.id.button_accept)
    void navigateToTutorial() {
        // This activity is not finished, so pressing back on the tutorial returns here.
        navigator.navigateToTutorial(mActivity);
    }

    @OnClick(R.id.button_decline)
    void navigateToExitApplication() {
        showExitDialog();
    }

    private void showExitDialog() {
        // Stored in a public field and passed to DialogUtils as the positive action, which
        // finishes the activity and then ends the process with System.exit(0).
        mPositiveClick = new DialogButtonClickListener() {
            @Override
            public void onButtonClick() {
                finish();
                System.exit(0);
            }
        };
        String msg = StringUtils.getStringResourceById(mActivity, R.string.dialog_tnc_text);
        DialogUtils tncDialog = new DialogUtils(mActivity, msg, mPositiveClick);
        tncDialog.show();
    }
}
