/*
 * Start screen with register, admin login and operator login buttons, each of which goes on
 * through the navigator. ButterKnife.bind wires the buttons after setContentView, so the views
 * exist. Back sends the whole task to the background instead of closing the screen.
 */
package com.ralnotra.security365.presentation.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralnotra.security365.R;

public class WelcomeActivity extends BaseActivity {

    @OnClick(R.id.button_register) public void navigateToRegister(){
        navigator.navigateToUserRegistration(mActivity);
    }
    @OnClick(R.id.button_admin_login) public void navigateToAdminLogin(){
        navigator.navigateToAdminLogin(mActivity);
    }
    @OnClick(R.id.button_operator_login) public void navigateToOperatorLogin(){
        navigator.navigateToOperatorLogin(mActivity);
    }

    /**
     * Assigned in onCreate; the click handlers depend on it being set before any tap.
     */
    private Activity mActivity;

    public static Intent getCallingIntent(Context context){
        // CLEAR_TOP finishes any activities above an existing WelcomeActivity in the task.
        return new Intent(context, WelcomeActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_welcome);
        ButterKnife.bind(this);
        mActivity = this;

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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true so that the back key is consumed and the activity is not finished; other
        // keys go to the default handling.
        if (keyCode ==  KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(true);
        } else {
            return super.onKeyDown(keyCode,event);
        }
        return true;
    }
}
