/*
 * Lets the user fill in a new favorite bike, starting from default values, then sends it to the
 * server and returns it to the caller. Edits come from input dialogs, a year picker, the tire spec
 * screen and a camera or gallery photo that is cropped before use. Each confirmed edit writes into
 * the shared bike object, rebinds it and sets the changed flag. Back or Up runs the save chain:
 * addBike, then uploadPicture with the returned id, then finishWithResult, which puts the bike in
 * the result intent. Failures open retry dialogs that re-enter the same chain, and the created id
 * is kept so that a retry after a successful add skips adding again.
 */
package tw.com.prinevia.ridelifegc.settings.favorite.add;

import android.app.ProgressDialog;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import com.yalantis.ucrop.UCrop;

import java.util.Calendar;
import java.util.concurrent.atomic.AtomicInteger;

import rx.Subscription;

import tw.com.prinevia.ridelifegc.BaseActivity;
import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.databinding.AddFavoriteBikeBinding;
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel;
import tw.com.prinevia.ridelifegc.model.bike.FavoriteBike;
import tw.com.prinevia.ridelifegc.model.user.dataclass.User;
import tw.com.prinevia.ridelifegc.settings.favorite.tire.TireSpecActivity;
import tw.com.prinevia.ridelifegc.settings.favorite.tire.TireSpecExplanationActivity;
import tw.com.prinevia.ridelifegc.utils.CameraUtils;
import tw.com.prinevia.ridelifegc.utils.CropUtils;
import tw.com.prinevia.ridelifegc.utils.ui.DialogUtils;
import tw.com.prinevia.ridelifegc.viewmodel.favoriteBike.FavoriteBikeViewModel;

public class AddFavoriteBikeActivity extends BaseActivity {
    private static final String TAG = "AddFavoriteBikeActivity";
    private AddFavoriteBikeBinding binding;
    /**
     * Request codes matched in onActivityResult: camera and gallery results are expected under 0
     * and 1, tire spec results under 2, and crop results under the crop library's own code.
     */
    private static final int REQUEST_CAMERA = 0;
    private static final int REQUEST_GALLERY = 1;
    private static final int REQUEST_TIRE_SPEC = 2;
    private ProgressDialog progressDialog;
    /**
     * The bike being built. Every dialog writes into this one object and rebinds it, and it is
     * both what addBike sends and what finishWithResult returns.
     */
    private FavoriteBike bike = new FavoriteBike();
    private Uri croppedImageUri;
    /**
     * Camera target, created anew on each picture button press. The camera result is read from
     * this field, not from the result intent.
     */
    private Uri cameraImageUri;
    private FavoriteBikeViewModel viewModel = new FavoriteBikeViewModel();
    private Subscription saveSubscription;
    private Subscription uploadSubscription;
    /**
     * Id returned by the first successful addBike. Once it is set, saveBike goes straight to the
     * picture step, so retrying after a failed upload does not create a second bike.
     */
    private String createdBikeId;
    /**
     * Set by any confirmed edit, including a crop. onBackPressed uses it to choose between saving
     * and asking first.
     */
    private boolean infoChanged;
    /**
     * Set only by a successful crop. The upload runs only when this flag and croppedImageUri are
     * both set.
     */
    private boolean pictureChanged = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_favorite_bike);
        setSupportActionBar(binding.toolbarLayout.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Built once and reused by setProgressVisible for every step of the save chain.
        progressDialog = DialogUtils.createProgressDialog(this, null, getString(R.string.dialogDataProcess));
        initDefaultBike();
        setUpClickListeners();
    }

    /**
     * Sets the name and brand defaults before the first bind. With a valid user whose gender is
     * "0", the first brand resource is used, and any other non-empty gender picks the second. A
     * null user, an invalid user or a user without a gender also gets the first brand.
     */
    private void initDefaultBike() {
        User user = viewModel.getUser();
        bike.setName(getString(R.string.addFavoriteBikeDefaultName));
        if (user != null
                && user.isValid()
                && !TextUtils.isEmpty(user.getGender())) {
            String bikeBrand;
            if (user.getGender().equals("0")) {
                bikeBrand = getString(R.string.addFavoriteBikeBrandGiant);
            } else {
                bikeBrand = getString(R.string.addFavoriteBikeBrandLiv);
            }
            bike.setBrand(bikeBrand);
        } else {
            bike.setBrand(getString(R.string.addFavoriteBikeBrandGiant));
        }
        binding.setBike(bike);
    }

    private void setUpClickListeners() {
        binding.pictureButton.setOnClickListener(view -> {
            // A fresh camera target is made on every press and handed to the photo source dialog,
            // so onActivityResult crops whichever file was made last.
            cameraImageUri = CameraUtils.createCameraImageUri(this);
            DialogUtils.createPhotoSourceDialog(this, cameraImageUri, getString(R.string.dialogAddPhotoTitle)).show();
        });

        binding.brandLayout.setOnClickListener(view -> {
            CharSequence bikeBrand = bike.getBrand();
            DialogUtils.createInputDialog(this,
                    getString(R.string.addFavoriteBikBrand),
                    getString(R.string.addFavoriteBikBrandHint),
                    getString(R.string.dialogDetermine),
                    getString(R.string.dialogCancel),
                    1,
                    (materialDialog, input1, input2) -> {
                        // Empty input is ignored, so the brand can be replaced but never cleared.
                        // The name and model dialogs below follow the same rule.
                        if (!TextUtils.isEmpty(input1)) {
                            bike.setBrand(input1.toString());
                            binding.setBike(bike);
                            markInfoChanged();
                        }
                    },
                    null,
                    bikeBrand
            ).show();
        });

        binding.nameLayout.setOnClickListener(view -> {
            CharSequence name = bike.getName();
            DialogUtils.createInputDialog(this,
                    getString(R.string.editFavoriteBikeName),
                    getString(R.string.editFavoriteBikeNameHint),
                    getString(R.string.dialogDetermine),
                    getString(R.string.dialogCancel),
                    1,
                    (materialDialog, input1, input2) -> {
                        if (!TextUtils.isEmpty(input1)) {
                            bike.setName(input1.toString());
                            binding.setBike(bike);
                            markInfoChanged();
                        }
                    },
                    null,
                    name
            ).show();
        });

        binding.tireSpecLayout.setOnClickListener(view -> {
            Intent intent = new Intent(this, TireSpecActivity.class);
            // The current bike goes to the tire screen, and its answer comes back through
            // onActivityResult under REQUEST_TIRE_SPEC.
            intent.putExtra("bike", bike);
            startActivityForResult(intent, REQUEST_TIRE_SPEC);
        });

        binding.tireSpecExplanation.setOnClickListener(view -> {
            startActivity(new Intent(this, TireSpecExplanationActivity.class));
        });

        binding.modelLayout.setOnClickListener(view -> {
            String title = getString(R.string.editFavoriteBikeModel);
            String hint = getString(R.string.editFavoriteBikeModelHint);
            // An unset model opens the dialog empty instead of passing null as the prefill.
            CharSequence text = "";
            if (!TextUtils.isEmpty(bike.getModel())) {
                text = bike.getModel();
            }

            DialogUtils.createInputDialog(this,
                    title,
                    hint,
                    getString(R.string.dialogDetermine),
                    getString(R.string.dialogCancel),
                    1,
                    (materialDialog, input1, input2) -> {
                        if (!TextUtils.isEmpty(input1)) {
                            bike.setModel(input1.toString());
                            binding.setBike(bike);
                            markInfoChanged();
                        }
                    },
                    null,
                    text
            ).show();
        });

        binding.yearLayout.setOnClickListener(view -> {
            int currentYear = Calendar.getInstance().get(Calendar.YEAR);
            // The picker allows 1901 up to next year. A stored year of 1900 or less, such as an
            // unset 0, starts the wheel at the current year.
            int maxValue = currentYear + 1;

            int initValue;
            if (bike.getYear() > 1900) {
                initValue = bike.getYear();
            } else {
                initValue = currentYear;
            }

            // Lambdas may capture only effectively final locals, so the AtomicInteger acts as a
            // mutable box. The change listener records each scrolled value and the confirm handler
            // reads the last one. If the wheel never moves, confirming still writes initValue and
            // marks the bike changed.
            AtomicInteger newVal = new AtomicInteger(initValue);

            DialogUtils.createNumberPickerDialog(this,
                    getString(R.string.addFavoriteBikeYear),
                    getString(R.string.dialogDetermine),
                    getString(R.string.dialogCancel),
                    1901,
                    maxValue,
                    initValue,
                    (picker, oldVal, newValAct) -> {
                        newVal.set(newValAct);
                    },
                    (dialog, which) -> {
                        markInfoChanged();
                        bike.setYear(newVal.get());
                        binding.setBike(bike);
                    },
                    null
            ).show();
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // With no edits the user is asked first. That dialog's confirm button still saves the
        // default bike, and its other button leaves without a result.
        if (infoChanged) {
            saveBike();
        } else {
            showDiscardDialog();
        }
    }

    /**
     * Shows progress first. The progress dialog stays up until uploadPicture, a failure or an
     * empty id hides it.
     */
    private void saveBike() {
        setProgressVisible(true);
        // A bike created by an earlier attempt is not added again, and only the picture step is
        // repeated.
        if (createdBikeId != null) {
            uploadPicture(createdBikeId);
            return;
        }
        saveSubscription = viewModel.addBike(bike)
                .lift(BaseApiModel.forActivity(this))
                .subscribe(bikeId -> {
                    if (!TextUtils.isEmpty(bikeId)) {
                        createdBikeId = bikeId;
                        bike.setId(bikeId);
                        bike.setCanDelete(true);
                        uploadPicture(bikeId);
                    } else {
                        // An empty id leaves without setResult, so the caller gets the default
                        // cancelled result.
                        setProgressVisible(false);
                        // super.onBackPressed is called directly throughout, because this class's
                        // own onBackPressed would start another save.
                        super.onBackPressed();
                    }
                }, error -> {
                    setProgressVisible(false);
                    error.printStackTrace();
                    showUploadFailureDialog();
                });
    }

    /**
     * Uploads the cropped photo under the given id when a new one was chosen, and otherwise
     * finishes at once. doOnTerminate hides progress after success or error, so the retry button
     * shows it again itself.
     */
    private void uploadPicture(String bikeId) {
        if (croppedImageUri != null && pictureChanged) {
            uploadSubscription = viewModel.uploadPicture(bikeId, croppedImageUri, this)
                    .lift(BaseApiModel.forActivity(this))
                    .doOnTerminate(() -> setProgressVisible(false))
                    .subscribe(storageUrl -> {
                        // An empty storage URL still finishes, and the bike keeps whatever picture
                        // value it had.
                        if (!TextUtils.isEmpty(storageUrl)) {
                            bike.setPicture(storageUrl);
                        }
                        finishWithResult();
                    }, error -> {
                        // The bike already exists at this point, so the failure dialog retries
                        // only the upload, with the same id.
                        error.printStackTrace();
                        showImageUploadFailureDialog(bikeId);
                    });
        } else {
            setProgressVisible(false);
            finishWithResult();
        }
    }

    /**
     * Returns the bike to the caller as RESULT_OK. By now the bike carries its server id, its
     * delete flag and any picture URL.
     */
    private void finishWithResult() {
        Intent data = new Intent();
        data.putExtra("bike", bike);
        setResult(RESULT_OK, data);
        super.onBackPressed();
    }

    private void showUploadFailureDialog() {
        // Callbacks can arrive after the activity has started finishing, and then no dialog is
        // shown. The retry calls saveBike, which reuses createdBikeId if it is set.
        if (!isFinishing()) {
            DialogUtils.createConfirmDialog(this,
                    getString(R.string.dialogFailTitle),
                    getString(R.string.dialogDataUploadFailContent),
                    (dialog, which) -> saveBike(),
                    (dialog, which) -> {
                        super.onBackPressed();
                    }
            ).show();
        }
    }

    private void showImageUploadFailureDialog(String bikeId) {
        if (!isFinishing()) {
            DialogUtils.createConfirmDialog(this,
                    getString(R.string.dialogFailTitle),
                    getString(R.string.dialogImageUploadFailContent),
                    (dialog, which) -> {
                        setProgressVisible(true);
                        uploadPicture(bikeId);
                    },
                    (dialog, which) -> {
                        // Giving up after the bike was created still returns it, only without the
                        // new picture.
                        finishWithResult();
                    }
            ).show();
        }
    }

    private void showDiscardDialog() {
        if (!isFinishing()) {
            DialogUtils.createConfirmDialog(this,
                    getString(R.string.addFavoriteBikeDialogTitle),
                    getString(R.string.addFavoriteBikeDialogContent),
                    (dialog, which) -> saveBike(),
                    (dialog, which) -> {
                        dialog.dismiss();
                        super.onBackPressed();
                    }
            ).show();
        }
    }

    /**
     * Checks isShowing before each change, so repeated show or hide calls from different steps of
     * the chain have no extra effect.
     */
    private void setProgressVisible(boolean visible) {
        if (progressDialog != null) {
            if (visible) {
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            } else {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        }
    }

    private void markInfoChanged() {
        infoChanged = true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are ignored here. A crop error is handled only below.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case UCrop.REQUEST_CROP:
                    Uri outputUri = UCrop.getOutput(data);
                    if (outputUri != null) {
                        croppedImageUri = outputUri;
                        com.bumptech.glide.Glide.with(this).load(croppedImageUri).into(binding.bikeImage);
                        // A crop counts as an info change, so back saves the bike even when
                        // nothing else was edited.
                        markInfoChanged();
                        pictureChanged = true;
                    }
                    break;
                case REQUEST_CAMERA:
                    if (cameraImageUri != null) {
                        // Camera and gallery images both go through the same crop call with the
                        // same 800, 600, 4 and 3 figures. The cropped result then arrives under
                        // UCrop.REQUEST_CROP.
                        CropUtils.startCrop(this, cameraImageUri, 800, 600, 4.0F, 3.0F);
                    }
                    break;
                case REQUEST_GALLERY:
                    if (data.getData() != null) {
                        CropUtils.startCrop(this, data.getData(), 800, 600, 4.0F, 3.0F);
                    }
                    break;
                case REQUEST_TIRE_SPEC:
                    String tireSize = data.getStringExtra("tireSize");
                    // A missing type defaults to 1. Type 1 selects the tire spec label and any
                    // other value selects the perimeter unit label. An empty or missing size
                    // discards the whole result, type included.
                    int tireType = data.getIntExtra("tireType", 1);

                    String tireSpec = getString(tireType == 1
                            ? R.string.editFavoriteBikeTireSpec
                            : R.string.editFavoriteBikeTirePerimeterUnit);


                    if (!TextUtils.isEmpty(tireSize)) {
                        markInfoChanged();
                        bike.setTireSize(tireSize);
                        bike.setTireType(tireType);
                        binding.setBike(bike);
                        binding.tireUnitText.setText(tireSpec);
                    }
                    break;
            }
        }
        // Checked outside the RESULT_OK block because a crop failure arrives with
        // UCrop.RESULT_ERROR. It is only logged.
        if (resultCode == UCrop.RESULT_ERROR) {
            Throwable error = UCrop.getError(data);
            if (error != null) {
                error.printStackTrace();
            }
        }
    }

    @Override
    protected void onPause() {
        // Leaving mid-save cancels the pending callbacks and hides progress, so the screen stays
        // open. Pressing back again resumes the save, reusing an already created bike.
        if (saveSubscription != null && !saveSubscription.isUnsubscribed()) {
            saveSubscription.unsubscribe();
        }
        if (uploadSubscription != null && !uploadSubscription.isUnsubscribed()) {
            uploadSubscription.unsubscribe();
        }
        setProgressVisible(false);
        super.onPause();
    }
}
