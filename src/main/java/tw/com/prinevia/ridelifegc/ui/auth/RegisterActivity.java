/*
 * Registration screen built on BaseAuthActivity. The user requests a captcha for a phone number,
 * fills in nickname, password and captcha, and ticks the terms toggle. Submit validates the
 * fields, checks the captcha through the inherited verifyCaptcha and, on success, opens the
 * profile step for a result; a RESULT_OK from that step finishes this screen. The captcha input
 * and the view model reach the base class through getCaptchaInput and getViewModel.
 */
package tw.com.prinevia.ridelifegc.ui.auth;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import org.jetbrains.annotations.NotNull;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ViewModelFactory;
import tw.com.prinevia.ridelifegc.databinding.RegisterBinding;
import tw.com.prinevia.ridelifegc.model.auth.GeneralRegister;
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel;
import tw.com.prinevia.ridelifegc.model.web.Web;
import tw.com.prinevia.ridelifegc.ui.WebActivity;
import tw.com.prinevia.ridelifegc.ui.auth.revise.PersonalInfoActivity;
import tw.com.prinevia.ridelifegc.ui.auth.revise.RegisterReviseUserProfileActivity;
import tw.com.prinevia.ridelifegc.util.Validator;
import tw.com.prinevia.ridelifegc.widget.GCEditText;
import tw.com.prinevia.ridelifegc.widget.ToastHelper;

public class RegisterActivity extends BaseAuthActivity {

    private static final String TAG = "RegisterActivity";
    /**
     * Links startActivityForResult in register to the check in onActivityResult.
     */
    private static final int REQUEST_CODE = 411;
    private RegisterBinding binding;
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Terms acceptance, flipped by toggleProtocol and required by validateFields; false on a fresh
     * screen.
     */
    private boolean protocolChecked;
    private RegisterViewModel viewModel;

    private void bindListeners() {

        // The phone number is read from confirmInput and must pass validatePhone before a captcha
        // of type 0 is requested for it.
        binding.phoneInput.setButtonOnClickListener(view -> {
            String phone = binding.confirmInput.getText().toString();
            if (!validatePhone(phone)) {
                return;
            }
            viewModel.requestCaptcha(phone, 0);
        });
        binding.nicknameInput.setIconClickListener(view -> {
            if (!binding.nicknameInput.getText().toString().isEmpty()) {
                togglePasswordVisibility();
            }
        });
        binding.backButton.setOnClickListener(view -> {
            toggleProtocol();
        });
        binding.titleText.setOnClickListener(view -> {
            startActivity(WebActivity.Companion.createIntent(this, new Web("https://crm.portal.example/mobileApp/termsandconditions", R.string.servicesTitle, false, false)));
        });
        binding.submitButton.setOnClickListener(view -> {
            // Field mapping: phone from confirmInput, nickname from passwordInput, password from
            // nicknameInput and captcha from phoneInput; the validators mark those same inputs.
            String phone = binding.confirmInput.getText().toString();
            String nickname = binding.passwordInput.getText().toString();
            String password = binding.nicknameInput.getText().toString();
            String captcha = binding.phoneInput.getText().toString();
            // The register object is built before validation but only reaches register when every
            // check passes.
            GeneralRegister registerable = viewModel.createRegister(phone, nickname, captcha, password);

            if (validateFields(phone, nickname, captcha, password, protocolChecked)) {
                register(registerable);
            }
        });
    }

    /**
     * Used only by the captcha button: an empty number gives one toast, and a number failing
     * Validator.isPhone gives another and marks the input.
     */
    private boolean validatePhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastHelper.makeText(getApplication(), getString(R.string.registerPhoneEmpty)).show();
            return false;
        }
        if (!Validator.isPhone(phone)) {
            ToastHelper.makeText(getApplication(), getString(R.string.registerPhoneError)).show();
            binding.confirmInput.activate();
            return false;
        }
        return true;
    }

    /**
     * Stops at the first failure: any empty field, a phone not matching the regex, a nickname
     * under two allowed characters (for example "a"), or unticked terms. The password gets only
     * the non-empty check.
     */
    private boolean validateFields(String phone, String nickname, String captcha, String password, boolean protocolChecked) {
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(nickname) || TextUtils.isEmpty(captcha) || TextUtils.isEmpty(password)) {
            ToastHelper.makeText(this, getString(R.string.registerFieldEmpty)).show();
            return false;
        }
        if (!Validator.isPhone(phone)) {
            ToastHelper.makeText(this, getString(R.string.registerPhoneError)).show();
            binding.confirmInput.activate();
            return false;
        }
        if (!Validator.isNickname(nickname)) {
            ToastHelper.makeText(this, getString(R.string.registerNicknameRegex)).show();
            binding.passwordInput.activate();
            return false;
        }
        if (!protocolChecked) {
            ToastHelper.makeText(this, getString(R.string.registerProtocolEmpty)).show();
            return false;
        }
        return true;
    }

    private void setupValidation() {
        binding.passwordInput.setOnErrorEvent(TextUtils::isEmpty);
        binding.confirmInput.setOnErrorEvent(TextUtils::isEmpty);
        binding.phoneInput.setOnErrorEvent(TextUtils::isEmpty);
        binding.nicknameInput.setOnErrorEvent(TextUtils::isEmpty);
    }

    private void togglePasswordVisibility() {
        // The input's enabled flag serves as the visibility state; each call swaps the input type
        // and icon, then flips the flag.
        if (!binding.nicknameInput.getEnabled()) {
            binding.nicknameInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            binding.nicknameInput.setRightIcon(R.drawable.icon_input_pwclose);
        } else {
            binding.nicknameInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            binding.nicknameInput.setRightIcon(R.drawable.icon_input_pwopen);
        }
        binding.nicknameInput.setEnabled(!binding.nicknameInput.getEnabled());
    }

    private void toggleProtocol() {
        if (!protocolChecked) {
            protocolChecked = true;
            binding.backButton.setImageResource(R.drawable.icon_login_protocol_checkin);
        } else {
            protocolChecked = false;
            binding.backButton.setImageResource(R.drawable.icon_login_protocol_checkout);
        }
    }

    @Override
    @NotNull
    public GCEditText getCaptchaInput() {
        // The captcha text lives in phoneInput, so this is the input the base class receives.
        return binding.phoneInput;
    }

    @Override
    @NotNull
    public BaseCaptchaViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful return from the profile step started in register closes this screen; a
        // cancel leaves it open.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // viewModel and binding are assigned before super.onCreate, so getViewModel and
        // getCaptchaInput already return non-null values while it runs.
        ViewModelFactory viewModelFactory = new ViewModelFactory(getApplication(), null, null, null);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(RegisterViewModel.class);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_register);

        setSupportActionBar(binding.toolbar.toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        setupValidation();
        bindListeners();

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes a pending captcha check so its callbacks do not reach a destroyed activity.
        disposables.clear();
    }

    private void register(GeneralRegister registerable) {
        setLoading(true);
        // Verification runs on the io scheduler and delivers on the main thread, using type 0 as
        // when the captcha was requested. Errors are only printed; doFinally clears loading either
        // way.
        disposables.add(
                verifyCaptcha(registerable.getAccount(), registerable.getCaptcha(), 0)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .lift(BaseApiModel.forContext(getApplication()))
                        .doFinally(() -> setLoading(false))
                        .subscribe(res -> {
                            Intent intent = PersonalInfoActivity.newIntent(this, RegisterReviseUserProfileActivity.class, registerable);
                            startActivityForResult(intent, REQUEST_CODE);
                        }, Throwable::printStackTrace));
    }
}
