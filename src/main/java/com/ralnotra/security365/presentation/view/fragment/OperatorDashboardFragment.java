/*
 * Shows the operator's balance and lets the operator start guest registration, reloading the
 * operator profile each time the screen resumes. onCreateView binds the views, opens the
 * preference stores and reads the stored user id. onViewCreated gives the presenter the auth token
 * and language, and onResume asks it to load that user. The presenter's resume, pause and destroy
 * calls follow the fragment lifecycle. Results come back through onOperatorRetrieved, and the host
 * activity hears about loads, unauthorized access and guest registration through the two listener
 * interfaces it may implement.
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
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.ralnotra.security365.R;
import com.ralnotra.security365.domain.response.OperatorResponse;
import com.ralnotra.security365.presentation.internal.di.components.OperatorComponent;
import com.ralnotra.security365.presentation.presenter.OperatorProfilePresenter;
import com.ralnotra.security365.presentation.utils.LocaleHelper;
import com.ralnotra.security365.presentation.utils.PrefManager;
import com.ralnotra.security365.presentation.utils.SecurePreferences;
import com.ralnotra.security365.presentation.utils.StringUtils;
import com.ralnotra.security365.presentation.view.OperatorProfileView;
import com.ralnotra.security365.presentation.view.listeners.UnauthorizedListener;

import javax.inject.Inject;

public class OperatorDashboardFragment extends BaseFragment implements
    OperatorProfileView {

  /**
   * The two status codes onOperatorRetrieved handles explicitly; any other code only produces a
   * toast.
   */
  private final int SUCCESS_STATUS_CODE = 200;
  private final int UNAUTHORIZED_STATUS_CODE = 401;

  @Bind(R.id.text_view_balance)
  TextView textViewBalance;
  @Bind(R.id.relative_layout_progress)
  RelativeLayout relativeLayoutProgress;
  @Bind(R.id.relative_layout_retry)
  RelativeLayout relativeLayoutRetry;
  @Bind(R.id.button_retry)
  Button buttonRetry;
  @Bind(R.id.image_view_profile)
  CircularImageView imageViewProfile;

  /**
   * Read once in onCreateView from the "userId" preference, then reused by every resume and every
   * retry.
   */
  private int mUserId;
  private PrefManager mPrefManager;
  private SecurePreferences mSecurePreferences;

  private OnClickRegisterGuest mOnClickRegisterGuest;
  private OperatorLoadListener mOperatorLoadListener;

  @Inject
  OperatorProfilePresenter mPresenter;

  /**
   * Extends UnauthorizedListener so the 401 case reaches the host through the same listener object
   * as a successful load.
   */
  public interface OperatorLoadListener extends UnauthorizedListener {

    void onOperatorLoaded();
  }

  public OperatorDashboardFragment() {
    super();
    setRetainInstance(true);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Each listener is set only if the activity implements its interface; otherwise it stays null.
    if (activity instanceof OperatorLoadListener) {
      this.mOperatorLoadListener = (OperatorLoadListener) activity;
    }
    if (activity instanceof OnClickRegisterGuest) {
      this.mOnClickRegisterGuest = (OnClickRegisterGuest) activity;
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The presenter is injected here, before onViewCreated hands it the view.
    getComponent(OperatorComponent.class).inject(this);
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    final View fragmentView = inflater.inflate(R.layout.fragment_operator_dashboard, container, false);
    ButterKnife.bind(this, fragmentView);
    mSecurePreferences = new SecurePreferences(context(), "security365-preference", "com.ralnotra.security365", true);
    mPrefManager = PrefManager.getInstance(context());
    mUserId = mPrefManager.getInt("userId");
    return fragmentView;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Only the view, token and language are set here. The request itself waits for onResume, which
    // Android calls after onViewCreated.
    mPresenter.setView(this, mSecurePreferences.getString("auth_token"), LocaleHelper.getLanguage(context()));
  }

  /**
   * Passes the id straight to the presenter; onResume and the retry button both call this with the
   * stored mUserId.
   */
  public void loadUser(int userId) {
    this.mPresenter.initialize(userId);
  }

  @Override
  public void onOperatorRetrieved(OperatorResponse operatorResponse) {
    // On status 200 the balance label shows the balance resource text, " : " and the balance; for
    // a balance of 150 the label ends in " : 150". The name and balance are then stored, and the
    // listener is told the operator has loaded.
    if (operatorResponse.getStatusCode() == SUCCESS_STATUS_CODE) {
      textViewBalance.setText(StringUtils.getStringResourceById(context(), R.string.balance) + " : " + operatorResponse.getOperator().getAdminBalance());
      mPrefManager.putString("userName", operatorResponse.getOperator().getName());
      // Concatenating with "" turns the balance into its string form for the string preference.
      mPrefManager.putString("operatorAdminBalance", "" + operatorResponse.getOperator().getAdminBalance());
      mOperatorLoadListener.onOperatorLoaded();
    }else if(operatorResponse.getStatusCode() == UNAUTHORIZED_STATUS_CODE){
      // A 401 is passed to the host, and no toast is shown.
      mOperatorLoadListener.onUnauthorizedAccess();
    }else{
      showToastMessage(operatorResponse.getMessage());
    }
  }

  @OnClick(R.id.layout_register_guest)
  void onClickRegisterGuest() {
    mOnClickRegisterGuest.onRegisterGuest();
  }

  /**
   * Every resume reloads the operator, so the balance is refreshed each time the screen returns to
   * the foreground.
   */
  @Override
  public void onResume() {
    super.onResume();
    // The presenter resumes before loadUser sends the new request.
    mPresenter.resume();
    loadUser(mUserId);
  }

  @Override
  public void onPause() {
    super.onPause();
    mPresenter.pause();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Releases the bound views. The retained fragment instance outlives them across configuration
    // changes.
    ButterKnife.unbind(this);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Because the instance is retained, onDestroy does not run on a configuration change, so the
    // presenter is only destroyed when the fragment is finally removed.
    mPresenter.destroy();
  }

  @Override
  public void onDetach() {
    super.onDetach();
  }

  @Override
  public void showLoading() {
    this.relativeLayoutProgress.setVisibility(View.VISIBLE);
    Activity activity = getActivity();
    // These guards let the loading state change without failing while the fragment is detached
    // from its activity.
    if (activity != null) {
      activity.setProgressBarIndeterminateVisibility(true);
    }
  }

  @Override
  public void hideLoading() {
    this.relativeLayoutProgress.setVisibility(View.GONE);
    Activity activity = getActivity();
    if (activity != null) {
      activity.setProgressBarIndeterminateVisibility(false);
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
    // Uses getActivity, so this must only run while the fragment is attached.
    return getActivity().getApplicationContext();
  }

  @OnClick(R.id.button_retry)
  void onButtonRetryClick() {
    // Retry requests the same stored user id that onResume uses.
    loadUser(mUserId);
  }

  public interface OnClickRegisterGuest {
    void onRegisterGuest();
  }
}
