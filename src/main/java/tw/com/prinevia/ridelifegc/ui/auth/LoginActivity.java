/*
 * Login screen: the submit button reads account, password and captcha text from the bound inputs,
 * validates them and asks LoginViewModel to log in. Success opens HomeActivity as a fresh task;
 * each error type either marks an input, opens profile revision or requests a captcha. The view
 * model answers through two LiveData streams, one toggling a progress dialog and one delivering
 * captcha info. The captcha field is the shared state: non-null means a captcha is required, which
 * validateInputs checks and doLogin sends, and resetCaptcha clears it.
 */
package tw.com.prinevia.ridelifegc.ui.auth;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import kotlin.Unit;

import io.reactivex.disposables.CompositeDisposable;

import tw.com.prinevia.ridelifegc.EventObserver;
import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ViewModelFactory;
import tw.com.prinevia.ridelifegc.databinding.LoginBinding;
import tw.com.prinevia.ridelifegc.model.auth.Login;
import tw.com.prinevia.ridelifegc.ui.BindingAdapters;
import tw.com.prinevia.ridelifegc.ui.auth.retrieve.RetrievePasswordActivity;
import tw.com.prinevia.ridelifegc.ui.auth.revise.LoginReviseUserProfileActivity;
import tw.com.prinevia.ridelifegc.ui.auth.revise.PersonalInfoActivity;
import tw.com.prinevia.ridelifegc.ui.base.BaseActivity;
import tw.com.prinevia.ridelifegc.ui.dialog.ProgressDialogFragment;
import tw.com.prinevia.ridelifegc.ui.home.HomeActivity;
import tw.com.prinevia.ridelifegc.util.Validator;
import tw.com.prinevia.ridelifegc.error.ApiNetworkError;
import tw.com.prinevia.ridelifegc.error.ApiParseError;
import tw.com.prinevia.ridelifegc.error.ApiRequestError;
import tw.com.prinevia.ridelifegc.error.ApiServerError;
import tw.com.prinevia.ridelifegc.error.ApiUnavailableError;
import tw.com.prinevia.ridelifegc.widget.ToastHelper;

public class LoginActivity extends BaseActivity {

    private static final String TAG = "LoginActivity";
    private LoginBinding binding;
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Null while no captcha is required; set by the captcha observer and cleared by resetCaptcha.
     */
    private LoginViewModel.CaptchaInfo captcha;
    private ProgressDialogFragment progressDialog = new ProgressDialogFragment();

    private LoginViewModel viewModel;

    private void bindListeners() {
        binding.titleText.setOnClickListener(view -> {
            startActivity(new Intent(this, RetrievePasswordActivity.class));
        });
        binding.emailInput.setIconClickListener(view -> {
            // The visibility toggle only acts once this input holds text.
            if (!TextUtils.isEmpty(binding.emailInput.getText().toString())) {
                togglePasswordVisibility();
            }
        });
        binding.submitButton.setOnClickListener(view -> {
            // The account comes from passwordInput, the password from emailInput and the captcha
            // from usernameInput; the validation and error handlers below mark those same inputs.
            String account = binding.passwordInput.getText().toString();
            String password = binding.emailInput.getText().toString();
            String captchaInput = binding.usernameInput.getText().toString();

            if (validateInputs(account, password, captchaInput)) {
                doLogin(account, password, captchaInput);
            }
        });
    }

    private void doLogin(String account, String password, String captchaInput) {
        hideSoftInput(binding.getRoot());
        setLoading(true);
        // Typed captcha text is dropped when no captcha is active, so a leftover entry is never
        // sent.
        String captchaValue = captcha == null ? "" : captchaInput;
        Login login = viewModel.buildLogin(account, password, captchaValue);

        // doFinally clears the loading state on success, error or disposal alike.
        disposables.add(
                viewModel.generalLogin(login)
                        .doFinally(() -> setLoading(false))
                        .subscribe(res -> {
                            // NEW_TASK with CLEAR_TASK empties the back stack, so going back from
                            // home does not return here.
                            startActivity(HomeActivity.createIntent(this, false, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        }, throwable -> {
                            handleLoginError(throwable, account, password);
                        }));
    }

    /**
     * Branches on the error class; any throwable not listed gets no reaction at all.
     */
    private void handleLoginError(Throwable throwable, String account, String password) {
        if (throwable instanceof ApiRequestError) {
            binding.passwordInput.activate();
            resetCaptcha();
        } else if (throwable instanceof ApiUnavailableError) {
            Intent intent = PersonalInfoActivity.newIntent(this, LoginReviseUserProfileActivity.class, viewModel.buildRegister(account, password));
            startActivity(intent);
            resetCaptcha();
        } else if (throwable instanceof ApiParseError) {
            binding.emailInput.activate();
            resetCaptcha();
        } else if (throwable instanceof ApiServerError) {
            // Unlike the other marking branches, this one keeps the current captcha.
            binding.usernameInput.activate();
        } else if (throwable instanceof ApiNetworkError) {
            // Requests a captcha of type 6 for this account; the captcha observer in onCreate then
            // shows it.
            viewModel.requestCaptcha(account, 6);
        }
    }

    /**
     * Checks run in order and stop at the first failure with a toast. Both fields must be
     * non-empty, and the account must pass Validator.isPhone or isEmail (for example 13812345678
     * passes as a phone). Captcha text must also be present while a captcha is active.
     */
    private boolean validateInputs(String account, String password, String captchaInput) {
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
            ToastHelper.makeText(this, getString(R.string.registerFieldEmpty)).show();
            return false;
        }

        if (!Validator.isPhone(account) && !Validator.isEmail(account)) {
            ToastHelper.makeText(this, getString(R.string.loginAccError)).show();
            binding.passwordInput.activate();
            return false;
        }

        if (captcha != null && TextUtils.isEmpty(captchaInput)) {
            ToastHelper.makeText(this, getString(R.string.loginCaptchaEmpty)).show();
            return false;
        }

        return true;
    }

    /**
     * Hides the captcha container and empties its input, so the next submit goes without a captcha
     * until the view model delivers a new one.
     */
    private void resetCaptcha() {
        binding.passwordContainer.setVisibility(View.GONE);
        binding.usernameInput.setText("");
        captcha = null;
    }

    private void setupValidation() {
        binding.passwordInput.setOnErrorEvent(TextUtils::isEmpty);
        binding.emailInput.setOnErrorEvent(TextUtils::isEmpty);
    }

    private void togglePasswordVisibility() {
        // The input's enabled flag doubles as the visibility state: each call swaps the input type
        // and icon, then flips the flag.
        if (!binding.emailInput.getEnabled()) {
            binding.emailInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            binding.emailInput.setRightIcon(R.drawable.icon_input_pwclose);
        } else {
            binding.emailInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            binding.emailInput.setRightIcon(R.drawable.icon_input_pwopen);
        }
        binding.emailInput.setEnabled(!binding.emailInput.getEnabled());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        setSupportActionBar(binding.toolbar.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        ViewModelFactory viewModelFactory = new ViewModelFactory(getApplication(), null, null, null);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(LoginViewModel.class);

        // Both run after setContentView because they attach listeners to the bound views.
        setupValidation();
        bindListeners();

        viewModel.getBooleanLiveData().observe(this, new EventObserver<>(isWorking -> {
            if (isWorking) {
                progressDialog.show(getSupportFragmentManager(), "DIALOG_PROGRESS");
            } else {
                // Dismisses the fragment registered under the tag when present, which may be an
                // instance the fragment manager recreated rather than the one held in the field.
                Object shown = getSupportFragmentManager().findFragmentByTag("DIALOG_PROGRESS");
                (shown instanceof ProgressDialogFragment ? (ProgressDialogFragment) shown : progressDialog).dismiss();
            }
            return Unit.INSTANCE;
        }));

        viewModel.getCaptchaResult().observe(this, new EventObserver<>(captchaInfo -> {
            if(captchaInfo != null) {
                this.captcha = captchaInfo;
                // Clicking the captcha image requests a fresh one for the same account and type.
                binding.logoImage.setOnClickListener(view -> {
                    viewModel.requestCaptcha(captchaInfo.getAccount(), captchaInfo.getType());
                });
                binding.passwordContainer.setVisibility(View.VISIBLE);
                BindingAdapters.bindImageBinary(binding.logoImage, captchaInfo.getImage(), -1);
            }
            return Unit.INSTANCE;
        }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear disposes a pending login, so its callbacks do not run on a destroyed activity.
        disposables.clear();
    }
}
