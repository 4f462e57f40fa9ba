/*
 * Shows an existing favorite bike passed in through the "bike" intent extra. For bikes marked
 * deletable, it lets the user change the name, model, year, tire spec and photo. Edits are written
 * both into the bike object and straight into the bound views. Back or Up always saves: editBike
 * is sent only when an info field changed, then a new crop is uploaded if there is one, and
 * finishWithResult returns the bike. Failures open retry dialogs that re-enter the same chain.
 */
package tw.com.prinevia.ridelifegc.settings.favorite.edit;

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
import tw.com.prinevia.ridelifegc.databinding.EditFavoriteBikeBinding;
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel;
import tw.com.prinevia.ridelifegc.model.bike.FavoriteBike;
import tw.com.prinevia.ridelifegc.settings.favorite.tire.TireSpecActivity;
import tw.com.prinevia.ridelifegc.settings.favorite.tire.TireSpecExplanationActivity;
import tw.com.prinevia.ridelifegc.utils.CameraUtils;
import tw.com.prinevia.ridelifegc.utils.CropUtils;
import tw.com.prinevia.ridelifegc.utils.ui.DialogUtils;
import tw.com.prinevia.ridelifegc.viewmodel.favoriteBike.FavoriteBikeViewModel;

public class EditFavoriteBikeActivity extends BaseActivity {

    private static final String TAG = "EditFavoriteBike";
    /**
     * Request codes matched in onActivityResult, using the same 0, 1 and 2 as the add screen.
     */
    private static final int REQUEST_CAMERA = 0;
    private static final int REQUEST_GALLERY = 1;
    private static final int REQUEST_TIRE_SPEC = 2;

    private EditFavoriteBikeBinding binding;
    private FavoriteBikeViewModel viewModel = new FavoriteBikeViewModel();
    private Uri cameraImageUri;
    private Uri croppedImageUri;
    private Subscription fetchSubscription;
    private Subscription updateSubscription;
    private Subscription imageUploadSubscription;
    /**
     * Read from the "bike" intent extra. It stays null when the extra is missing.
     */
    private FavoriteBike bike;
    private ProgressDialog progressDialog;
    /**
     * Set by any confirmed info edit, and it decides whether saveBike calls editBike. A new photo
     * alone does not set it.
     */
    private boolean infoChanged;
    /**
     * Set only by a successful crop. It gates the upload together with croppedImageUri.
     */
    private boolean pictureChanged = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_favorite_bike);
        setSupportActionBar(binding.toolbarLayout.toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        progressDialog = DialogUtils.createProgressDialog(this, null, getString(R.string.dialogDataProcess));

        loadBikeFromIntent();
    }

    private void loadBikeFromIntent() {
        // Without the extra, nothing is bound and no listeners are attached.
        bike = getIntent().getParcelableExtra("bike");
        if (bike != null) {
            binding.setBike(bike);
            // Only bikes whose canDelete flag is set get edit listeners, and the rows of other
            // bikes do nothing when pressed. Bikes created on the add screen have this flag set
            // before they are returned.
            boolean canEdit = bike.isCanDelete();
            setUpEditListeners(canEdit);
        }
    }

    private void setUpEditListeners(boolean canEdit) {
        if (canEdit) {
            binding.pictureButton.setOnClickListener(v -> {
                // A fresh camera target is made on each press, and onActivityResult crops the file
                // that was made last.
                cameraImageUri = CameraUtils.createCameraImageUri(EditFavoriteBikeActivity.this);
                DialogUtils.createPhotoSourceDialog(EditFavoriteBikeActivity.this, cameraImageUri, getString(R.string.dialogAddPhotoTitle)).show();
            });

            binding.nameLayout.setOnClickListener(v -> {
                // The dialog is prefilled from the displayed text rather than from the bike field.
                CharSequence text = binding.nameText.getText();

                DialogUtils.createInputDialog(EditFavoriteBikeActivity.this,
                        getString(R.string.editFavoriteBikeName),
                        getString(R.string.editFavoriteBikeNameHint),
                        getString(R.string.dialogDetermine),
                        getString(R.string.dialogCancel),
                        1,
                        (dialog1, input1, input2) -> {
                            // Empty input is ignored. The view and the bike are both updated by
                            // hand, because the binding is not set again here.
                            if (!TextUtils.isEmpty(input1)) {
                                markInfoChanged();
                                binding.nameText.setText(input1);
                                bike.setName(input1.toString());
                            }
                        },
                        null,
                        text
                ).show();
            });

            binding.tireSpecLayout.setOnClickListener(v -> {
                Intent intent = new Intent(EditFavoriteBikeActivity.this, TireSpecActivity.class);
                intent.putExtra("bike", bike);
                startActivityForResult(intent, REQUEST_TIRE_SPEC);
            });

            binding.tireSpecExplanation.setOnClickListener(v -> {
                Intent intent = new Intent(this, TireSpecExplanationActivity.class);
                startActivity(intent);
            });


            binding.modelLayout.setOnClickListener(v -> {
                CharSequence text = binding.modelText.getText();
                // When the model row shows the placeholder resource, the dialog opens empty
                // instead of prefilled with the placeholder.
                if (text.equals(getString(R.string.addFavoriteBikeUnDefine))) {
                    text = "";
                }

                DialogUtils.createInputDialog(EditFavoriteBikeActivity.this,
                        getString(R.string.editFavoriteBikeModel),
                        getString(R.string.editFavoriteBikeModelHint),
                        getString(R.string.dialogDetermine),
                        getString(R.string.dialogCancel),
                        1,
                        (dialog1, input1, input2) -> {
                            if (!TextUtils.isEmpty(input1)) {
                                markInfoChanged();
                                binding.modelText.setText(input1);
                                bike.setModel(input1.toString());
                            }
                        },
                        null,
                        text
                ).show();
            });

            binding.yearLayout.setOnClickListener(v -> {
                int currentYear = Calendar.getInstance().get(Calendar.YEAR);
                // The range runs from 1901 to next year. A stored year of 1900 or less starts the
                // wheel at the current year.
                int maxValue = currentYear + 1;

                int initValue;
                if (bike.getYear() > 1900) {
                    initValue = bike.getYear();
                } else {
                    initValue = currentYear;
                }
                // Mutable holder for the lambdas. The change listener stores each value, and the
                // confirm handler writes the last one to the bike and the year text, even if the
                // wheel never moved.
                AtomicInteger newVal = new AtomicInteger(initValue);

                DialogUtils.createNumberPickerDialog(
                        EditFavoriteBikeActivity.this,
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
                            binding.yearText.setText(String.valueOf(newVal.get()));
                        },
                        null
                ).show();
            });
        }
    }


    /**
     * Shows progress first. Every branch ends by hiding it, either through uploadPicture or
     * through a failure path.
     */
    private void saveBike() {
        setProgressVisible(true);
        // Example: if only a new photo was cropped, infoChanged is false, so editBike is skipped
        // and the chain goes straight to the upload under the existing id.
        if (infoChanged) {
            updateSubscription = viewModel.editBike(bike)
                    .lift(BaseApiModel.forActivity(this))
                    .subscribe(editStatus -> {
                        // A false status is treated like an error: progress is hidden and the
                        // retry dialog opens. Its retry calls saveBike, which sends the edit
                        // again.
                        if (editStatus) {
                            uploadPicture();
                        } else {
                            setProgressVisible(false);
                            showUploadFailureDialog();
                        }
                    }, error -> {
                        setProgressVisible(false);
                        showUploadFailureDialog();
                        error.printStackTrace();
                    });
        } else {
            uploadPicture();
        }
    }

    /**
     * Uploads under the bike's own id. doOnTerminate hides progress after success or error, so the
     * retry button shows it again itself.
     */
    private void uploadPicture() {
        if (croppedImageUri != null && pictureChanged) {
            imageUploadSubscription = viewModel.uploadPicture(bike.getId(), croppedImageUri, this)
                    .lift(BaseApiModel.forActivity(this))
                    .doOnTerminate(() -> setProgressVisible(false))
                    .subscribe(storagePath -> {
                        // An empty path still finishes, and the bike keeps its previous picture
                        // value.
                        if (!TextUtils.isEmpty(storagePath)) {
                            bike.setPicture(storagePath);
                        }
                        finishWithResult();
                    }, error -> {
                        error.printStackTrace();
                        // The info edit has already succeeded here, so the failure dialog retries
                        // only the upload. Giving up still returns the edited bike.
                        showImageUploadFailureDialog();
                    });
        } else {
            setProgressVisible(false);
            finishWithResult();
        }
    }

    private void showUploadFailureDialog() {
        if (!isFinishing()) {
            DialogUtils.createConfirmDialog(
                    EditFavoriteBikeActivity.this,
                    getString(R.string.dialogFailTitle),
                    getString(R.string.dialogDataUploadFailContent),
                    (dialog, which) -> saveBike(),
                    (dialog, which) -> {
                        // Leaves without setResult, so the caller gets the default cancelled
                        // result and not the bike.
                        super.onBackPressed();
                    }
            ).show();
        }
    }

    private void showImageUploadFailureDialog() {
        if (!isFinishing()) {
            DialogUtils.createConfirmDialog(
                    EditFavoriteBikeActivity.this,
                    getString(R.string.dialogFailTitle),
                    getString(R.string.dialogEditFailContent1),
                    (dialog, which) -> {
                        setProgressVisible(true);
                        uploadPicture();
                    },
                    (dialog, which) -> {
                        finishWithResult();
                    }
            ).show();
        }
    }

    /**
     * Checks isShowing before each change, so repeated calls from the chain have no extra effect.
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
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return false;
    }

    /**
     * Puts the edited bike in the result as RESULT_OK. super.onBackPressed is used because this
     * class's own override would start another save.
     */
    private void finishWithResult() {
        Intent data = new Intent();
        data.putExtra("bike", bike);
        setResult(RESULT_OK, data);
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Every back press saves, and there is no discard prompt. With no changes, the chain skips
        // both network steps and returns the unchanged bike.
        saveBike();
    }

    @Override
    protected void onPause() {
        // Cancelling in-flight work means no finish path runs, so the screen stays open. The next
        // back press runs the chain again and re-sends the edit while infoChanged is still true.
        if (fetchSubscription != null && !fetchSubscription.isUnsubscribed()) {
            fetchSubscription.unsubscribe();
        }
        if (updateSubscription != null && !updateSubscription.isUnsubscribed()) {
            updateSubscription.unsubscribe();
        }
        if (imageUploadSubscription != null && !imageUploadSubscription.isUnsubscribed()) {
            imageUploadSubscription.unsubscribe();
        }
        setProgressVisible(false);
        super.onPause();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled here. A crop error is logged below.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case UCrop.REQUEST_CROP:
                    Uri outputUri = UCrop.getOutput(data);
                    if (outputUri != null) {
                        croppedImageUri = outputUri;
                        com.bumptech.glide.Glide.with(this).load(outputUri).into(binding.bikeImage);
                        // A crop does not mark info as changed, unlike on the add screen, so an
                        // edit that only changes the photo skips editBike.
                        pictureChanged = true;
                    }
                    break;
                case REQUEST_CAMERA:
                    if (cameraImageUri != null) {
                        // Camera and gallery images go through the same crop call with the same
                        // figures. The cropped result comes back under UCrop.REQUEST_CROP.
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
                    // A missing type defaults to 1, which picks the tire spec label, and any other
                    // value picks the perimeter unit label. An empty size discards the result,
                    // type included.
                    int tireType = data.getIntExtra("tireType", 1);
                    String tireSpec = getString(tireType == 1
                            ? R.string.editFavoriteBikeTireSpec
                            : R.string.editFavoriteBikeTirePerimeterUnit);

                    if (!TextUtils.isEmpty(tireSize)) {
                        markInfoChanged();
                        bike.setTireSize(tireSize);
                        bike.setTireType(tireType);
                        binding.tireSizeText.setText(tireSize);
                        binding.tireUnitText.setText(tireSpec);
                    }
                    break;
            }
        }
        // Checked apart from RESULT_OK because a crop failure arrives with UCrop.RESULT_ERROR. It
        // is only logged.
        if (resultCode == UCrop.RESULT_ERROR) {
            Throwable error = UCrop.getError(data);
            if (error != null) {
                error.printStackTrace();
            }
        }
    }
}
