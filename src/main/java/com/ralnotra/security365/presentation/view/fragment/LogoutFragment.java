/*
 * Sends a logout request as soon as its view exists and reports the outcome to the hosting
 * activity. onCreate injects two presenters, onCreateView binds the views and opens the secure and
 * plain preference stores, and onViewCreated chooses which presenter runs from the stored operator
 * flag. The chosen presenter calls back through the LogoutView methods, which toggle the progress
 * and retry panels. onLogoutSuccess treats only status 200 as success: it tells the listener and
 * wipes the stored login state.
 */
package com.ralnotra.security365.presentation.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralnotra.security365.R;
import com.ralnotra.security365.domain.response.BaseResponse;
import com.ralnotra.security365.presentation.internal.di.components.LogoutComponent;
import com.ralnotra.security365.presentation.presenter.LogoutPresenter;
import com.ralnotra.security365.presentation.presenter.OperatorLogoutPresenter;
import com.ralnotra.security365.presentation.utils.LocaleHelper;
import com.ralnotra.security365.presentation.utils.PrefManager;
import com.ralnotra.security365.presentation.utils.SecurePreferences;
import com.ralnotra.security365.presentation.view.LogoutView;

import javax.inject.Inject;

public class LogoutFragment extends BaseFragment implements LogoutView {

  /**
   * Compared against the status code in onLogoutSuccess; a response with any other code counts as
   * a failure.
   */
  private final int SUCCESS_STATUS_CODE = 200;
  private final int FAILED_STATUS_CODE = 401;

  private PrefManager mPrefManager;
  private SecurePreferences mSecurePreferences;

  @Bind(R.id.relative_layout_progress)
  RelativeLayout relativeLayoutProgress;
  @Bind(R.id.relative_layout_retry)
  RelativeLayout relativeLayoutRetry;
  @Bind(R.id.button_retry)
  Button buttonRetry;

  /**
   * Set only when the host activity implements LogoutListener; otherwise it stays null.
   */
  private LogoutListener mLogoutListener;

  @Inject
  LogoutPresenter mPresenter;
  @Inject
  OperatorLogoutPresenter mOperatorLogoutPresenter;

  public interface LogoutListener {
    void onLogoutSuccess();
  }

  public LogoutFragment() {
    super();
    // Keeping the instance across activity re-creation keeps the injected presenters and the
    // listener wiring through configuration changes.
    setRetainInstance(true);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    if (activity instanceof LogoutListener) {
      this.mLogoutListener = (LogoutListener) activity;
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Injection runs first, so both presenter fields are filled well before onViewCreated reads
    // them.
    getComponent(LogoutComponent.class).inject(this);
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    final View fragmentView = inflater.inflate(R.layout.fragment_logout, container, false);
    ButterKnife.bind(this, fragmentView);
    // Both stores are opened here and read in onViewCreated, which Android always calls after
    // onCreateView.
    mSecurePreferences = new SecurePreferences(context(), "security365-preference", "com.ralnotra.security365", true);
    mPrefManager = PrefManager.getInstance(context());
    return fragmentView;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The stored operator flag picks the presenter. Both presenters receive the same stored auth
    // token and current language, and only the chosen one is initialized, so exactly one logout
    // request starts.
    if(mPrefManager.getBoolean(PrefManager.sIsOperator)){
      mOperatorLogoutPresenter.setView(this, mSecurePreferences.getString("auth_token"), LocaleHelper.getLanguage(context()));
      mOperatorLogoutPresenter.initialize();
    }else{
      mPresenter.setView(this, mSecurePreferences.getString("auth_token"), LocaleHelper.getLanguage(context()));
      mPresenter.initialize();
    }
  }

  @Override
  public void showLoading() {
    this.relativeLayoutProgress.setVisibility(View.VISIBLE);
    getActivity().setProgressBarIndeterminateVisibility(true);
  }

  @Override
  public void hideLoading() {
    this.relativeLayoutProgress.setVisibility(View.GONE);
    getActivity().setProgressBarIndeterminateVisibility(false);
  }

  @Override
  public void onLogoutSuccess(BaseResponse baseResponse) {
    // A null response is ignored: no message is shown and the stored state is kept.
    if (baseResponse != null) {
      if (baseResponse.getStatusCode() == SUCCESS_STATUS_CODE) {
        showToastMessage(baseResponse.getMessage());
        // The listener is notified before clearPreference runs, so the stored token and flags
        // still exist while the listener handles the event.
        mLogoutListener.onLogoutSuccess();
        clearPreference();
      } else {
        // On a non-200 status the server message is shown in a dialog and the login state is left
        // untouched.
        showAlertDialog(baseResponse.getMessage());
      }
    }
  }

  @Override
  public void showRetry() {
    this.relativeLayoutRetry.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideRetry() {
    this.relativeLayoutRetry.setVisibility(View.GONE);
  }

  @Override
  public void showError(String message) {

  }

  @Override
  public Context context() {
    // Uses getActivity, so this works only while the fragment is attached.
    return getActivity().getApplicationContext();
  }

  /**
   * Resets the logged-in and operator flags to false and empties the secure store, which removes
   * the auth token. The null checks cover a call made before onCreateView has created the stores.
   */
  private void clearPreference() {
    if (mPrefManager != null) {
      mPrefManager.putBoolean(PrefManager.sIsLoggedIn, false);
      mPrefManager.putBoolean(PrefManager.sIsOperator, false);
    }
    if (mSecurePreferences != null) {
      mSecurePreferences.clear();
    }
  }
}
