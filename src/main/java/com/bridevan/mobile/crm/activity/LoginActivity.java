/*
 * Login screen that validates an email and a password with Saripaar annotations and then runs a
 * DefaultLoginTask with the CAS URL and those values. The task reports to LoginTaskCallback. On
 * success it stores the credentials on the AppUser and branches on the number of supported apps:
 * more than one opens AppListActivity, exactly one goes to the inherited authorize, and none shows
 * a toast. The authorization hooks from AppAuthorizationActivity show and hide the progress bar,
 * and a successful authorization moves on to the recent screen.
 */
package com.bridevan.mobile.crm.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.R;
import com.bridevan.mobile.common.analytics.AnalyticsEvent;
import com.bridevan.mobile.common.app.UserApp;
import com.bridevan.mobile.common.async.BaseAsyncTaskCallback;
import com.bridevan.mobile.common.async.DefaultLoginTask;
import com.bridevan.mobile.common.cas.LoginResponse;
import com.bridevan.mobile.common.util.ActivityUtils;
import com.bridevan.mobile.common.validation.DefaultValidationListener;
import com.bridevan.mobile.common.view.SoftkeyboardDetector;
import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.core.app.AppUser;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Email;
import com.mobsandgeeks.saripaar.annotation.Required;

import java.util.ArrayList;

import javax.inject.Inject;

public class LoginActivity extends AppAuthorizationActivity implements SoftkeyboardDetector.OpenListener {

  private static final String TAG = LoginActivity.class.getName();

  /**
   * Read from R.string.cas_url in initView and passed as the first argument to every login task.
   */
  String casUrl;

  ImageView logoImage;
  /**
   * The order values make the validator check email presence (1), then email format (2), then
   * password presence (3), and report the first rule that fails.
   */
  @Required(order = 1, messageResId = R.string.login_email_required)
  @Email(order = 2, messageResId = R.string.login_email_invalid)
  EditText emailEdit;
  @Required(order = 3, messageResId = R.string.login_password_required)
  EditText passwordEdit;
  Button submitButton;
  TextView forgetPasswordText;
  ProgressBar submittingProgressBar;
  TextView versionTextView;

  @Inject Analytics mAnalytics;

  private InputMethodManager inputMethodManager;

  /**
   * Kept so that onValidationSucceeded can tell whether an earlier attempt is still pending or
   * running.
   */
  private AsyncTask<String, Void, LoginResponse> loginTask;
  private LoginTaskCallback loginTaskCallback;

  private Validator validator;

  public LoginActivity() {
    InfApplication.getComponent().inject(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.login);

    ButterKnife.bind(this);

    // initView has to run before the listeners and the validator below use these view fields and
    // casUrl.
    initView();

    inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    // The callback only receives the progress bar; it finds this activity again through that
    // view's context.
    setLoginTaskCallback(new LoginTaskCallback(submittingProgressBar));
    validator = new Validator(this);

    // Starts a login attempt on valid input, unless one is already running
    validator.setValidationListener(new DefaultValidationListener() {
      @Override
      public void onValidationSucceeded() {
        // A task counts as running in both PENDING and RUNNING states, so a double tap while a
        // request is in progress starts no second request.
        boolean isTaskRunning = (loginTask != null && AsyncTask.Status.FINISHED != loginTask.getStatus());
        if (!isTaskRunning) {
          Editable username = emailEdit.getText();
          Editable password = passwordEdit.getText();

          // A new task is built for each attempt, because an AsyncTask can only be executed once.
          loginTask = new DefaultLoginTask(loginTaskCallback, application.getCasClient());
          // The argument order is URL, username, password.
          loginTask.execute(casUrl, username.toString(), password.toString());
        }
      }
    });

    // Prefills only the email from the stored credential; the email stays empty if either the user
    // or the credential is null.
    populateExistingCredential();
    addActionEventHandler();
    addSubmitButtonOnClickHandler();
    addForgetPasswordTextOnClickHandler();
    versionTextView.setVisibility(View.GONE);
  }

  private void initView() {
    logoImage = findViewById(R.id.login_logo);
    emailEdit = findViewById(R.id.login_email);
    passwordEdit = findViewById(R.id.login_password);
    submitButton = findViewById(R.id.login_submit);
    forgetPasswordText = findViewById(R.id.login_forget_pwd);
    submittingProgressBar = findViewById(R.id.progress_bar);
    versionTextView = findViewById(R.id.login_build);

    Resources resources = getResources();
    casUrl = resources.getString(R.string.cas_url);
  }

  private void populateExistingCredential() {
    AppUser appUser = application.getAppUser();
    if (appUser != null) {
      AppUser.Credential credential = appUser.getCredentialFromPreference();
      if (credential != null) {
        emailEdit.setText(credential.getUsername());
      }
    }
  }

  private void addActionEventHandler() {
    passwordEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Pressing Go on the password keyboard goes through the submit button's click path.
        // Returning true consumes the action, and any other action returns false and keeps its
        // default handling.
        if (EditorInfo.IME_ACTION_GO == actionId) {
          submitButton.performClick();
          return true;
        }

        return false;
      }
    });
  }

  private void addSubmitButtonOnClickHandler() {
    submitButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The attempt is tagged before validation, so taps with invalid input are counted too.
        mAnalytics.tagAttributeValueToEvent(new AnalyticsEvent("Login", "Click", "Attempt"));

        validator.validate();
      }
    });
  }

  private void addForgetPasswordTextOnClickHandler() {
    forgetPasswordText.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intentGo = new Intent(Intent.ACTION_VIEW);
        intentGo.setData(Uri.parse(getForgetPasswordUrl()));
        startActivity(intentGo);
      }

      private String getForgetPasswordUrl() {
        StringBuilder url = new StringBuilder();
        url.append(getString(R.string.forget_password_url));
        if (!TextUtils.isEmpty(emailEdit.getText())) {
          url.append("?username=");
          url.append(Uri.encode(emailEdit.getText().toString()));
        }
        return url.toString();
      }
    });
  }

  @Override
  protected void onResume() {
    super.onResume();

    // Logged on every resume, not only when the screen is first created.
    mAnalytics.trackScreen("Login");
  }

  @Override
  public void onOpen() {
    // The logo is hidden while the soft keyboard is open and shown again in onClose.
    logoImage.setVisibility(View.GONE);
  }

  @Override
  public void onClose() {
    logoImage.setVisibility(View.VISIBLE);
  }

  @Override
  protected void onAuthorizationStarted() {
    submittingProgressBar.setVisibility(View.VISIBLE);
  }

  @Override
  protected void onAuthorizationCompleted() {
    submittingProgressBar.setVisibility(View.GONE);
  }

  @Override
  protected void onAuthorizationSuccessful() {
    application.gotoRecentActivity(this);
  }

  /**
   * Called from the login callback when more than one app is linked; the list travels under the
   * "extra.apps" key, and finish keeps the login screen off the back stack.
   */
  public void goToAppListActivity(ArrayList<UserApp> apps) {
    Intent intent = new Intent(this, AppListActivity.class);
    intent.putParcelableArrayListExtra("extra.apps", apps);

    startActivity(intent);
    finish();
  }

  // ----------------------------- Login Task -----------------------------

  private void setLoginTaskCallback(LoginTaskCallback loginTaskCallback) {
    this.loginTaskCallback = loginTaskCallback;
  }

  /**
   * As an inner class it uses the enclosing activity's mAnalytics and application, and it gets the
   * activity instance by resolving the progress bar's context.
   */
  private class LoginTaskCallback extends BaseAsyncTaskCallback<EditText, LoginResponse> {

    private LoginTaskCallback(ProgressBar progressBar) {
      super(progressBar);
    }

    @Override
    public void onErrorCallback(Exception e) {
      // If no activity can be resolved, only a log line is written; super.onErrorCallback runs in
      // both cases.
      LoginActivity loginActivity = (LoginActivity) ActivityUtils.activityFromContext(getContext());
      if (loginActivity != null) {
        mAnalytics.trackLoginException(e);
      }
      else {
        Log.e(TAG, "Unable to find activity");
      }

      super.onErrorCallback(e);
    }

    @Override
    public EditText getTarget() {
      return null;
    }

    @Override
    public Context getContext() {
      // Every activity lookup in this callback is based on this context.
      return getProgressBar().getContext();
    }

    @Override
    public void onPreExecuteCallback() {
      super.onPreExecuteCallback();

      LoginActivity loginActivity = (LoginActivity) ActivityUtils.activityFromContext(getContext());
      if (loginActivity != null) {
        loginActivity.submittingProgressBar.setVisibility(View.VISIBLE);
        // Uses the password field's window token to close the soft keyboard while the request
        // runs.
        loginActivity.inputMethodManager.hideSoftInputFromWindow(loginActivity.passwordEdit.getWindowToken(), 0);
      }
      else {
        Log.e(TAG, "Unable to find activity");
      }
    }

    @Override
    public void onPostSuccessCallback(LoginResponse loginResponse) {
      super.onPostSuccessCallback(loginResponse);

      // Ensure activity reference
      LoginActivity loginActivity = (LoginActivity) ActivityUtils.activityFromContext(getContext());
      // If the activity or either text is missing, an exception is thrown here before anything is
      // stored.
      if (loginActivity == null || loginActivity.emailEdit.getText() == null || loginActivity.passwordEdit.getText() == null) {
        throw new IllegalArgumentException();
      }

      AppUser appUser = application.getAppUser();
      // The credentials are recorded and saved before the app count is checked, so they are kept
      // even when no apps are linked.
      appUser.loggedInToCas(
          loginResponse.getCasGlobalId(),
          loginActivity.emailEdit.getText().toString(),
          loginActivity.passwordEdit.getText().toString());
      appUser.saveCredentialToPreference();

      ArrayList<UserApp> supportedApps = loginResponse.getSupportedApps();
      // For example, three apps open the app list, one app goes to authorize, and zero shows "No
      // linked apps".
      int appCount = supportedApps.size();
      if (appCount > 1) {
        goToAppListActivity(supportedApps);
      }
      else if (appCount == 1) {
        UserApp firstApp = supportedApps.get(0);
        getApiKey(firstApp);
      }
      else {
        Toast.makeText(loginActivity, "No linked apps", Toast.LENGTH_LONG).show();
      }

      // This runs after every branch, including the zero case, with the raw count.
      mAnalytics.trackLinkedApps(appCount);
    }

    public void getApiKey(UserApp selectedApp) {
      // Authorization is handled by the inherited authorize; its hooks then drive the progress bar
      // and the move to the next screen.
      authorize(selectedApp);
    }
  }

}
