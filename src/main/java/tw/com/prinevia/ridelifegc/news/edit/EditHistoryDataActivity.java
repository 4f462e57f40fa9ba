/*
 * Edits an existing post: its open flag, title and image list, all passed in through the launching
 * Intent. The image list keeps an empty Image at index 0 as the add cell, so real images start at
 * index 1 and every list sent out drops it with subList(1, size). Adding goes through a photo
 * picker whose result arrives in onActivityResult and is uploaded. Tapping an image offers editing
 * in EditHistoryImageActivity or deletion on the server. Back and up both call saveData. The
 * activity finishes only when the update reports success or when the cancel choice of the fail
 * dialog is taken.
 */
package tw.com.prinevia.ridelifegc.news.edit;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.BaseActivity;
import tw.com.prinevia.ridelifegc.databinding.ActivityEditHistoryDataBinding;
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel;
import tw.com.prinevia.ridelifegc.model.news.dataclass.Image;
import tw.com.prinevia.ridelifegc.news.edit.image.EditHistoryImageActivity;
import tw.com.prinevia.ridelifegc.utils.BikeCallback;
import tw.com.prinevia.ridelifegc.utils.CameraUtils;
import tw.com.prinevia.ridelifegc.util.DensityUtils;
import tw.com.prinevia.ridelifegc.widget.ToastHelper;
import tw.com.prinevia.ridelifegc.utils.ui.DialogUtils;
import tw.com.prinevia.ridelifegc.viewmodel.news.NewsViewModel;

public class EditHistoryDataActivity extends BaseActivity {
    private static final String TAG = "EditHistoryDataActivity";
    private static final int REQUEST_EDIT_IMAGE = 100;
    /**
     * onActivityResult treats request code 0 as a camera capture stored at photoUri and code 1 as
     * a gallery pick carrying its Uri in data.
     */
    private static final int REQUEST_CAMERA = 0;
    private static final int REQUEST_GALLERY = 1;
    /**
     * Used both by the grid layout manager and by the spacing math in the item decoration.
     */
    private static final int GRID_SPAN_COUNT = 3;

    private ActivityEditHistoryDataBinding binding;

    private List<Image> images;

    private ImageGridAdapter imageAdapter;

    private NewsViewModel viewModel = new NewsViewModel();

    private BikeCallback<Object> addImageAction;

    private BikeCallback<Image> editImageAction;

    /**
     * Replaced in onCreate by the Intent extra, which is null when the extra is absent.
     */
    private String postId = "";

    /**
     * Created each time the picker is offered and read back when a camera result arrives.
     */
    private Uri photoUri;

    private ProgressDialog progressDialog;

    /**
     * Shared by upload, delete and save; each new request replaces the reference, and onPause
     * unsubscribes only the current one.
     */
    private Subscription subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_history_data);
        setSupportActionBar(binding.toolbarLayout.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        progressDialog = DialogUtils.createProgressDialog(this, null, getString(R.string.dialogDataProcess));

        // Runs before setupImageGrid so the adapter is given the two callbacks already built.
        createActions();

        postId = getIntent().getStringExtra("post_id");

        // May be null; in that case setupImageGrid returns early and the list gets no adapter.
        images = getIntent().getParcelableArrayListExtra("images");
        setupImageGrid();
        setHeaderValues(
                getIntent().getBooleanExtra("isOpen", false),
                getIntent().getStringExtra("title")
        );
    }

    private void setHeaderValues(boolean isOpen, String title) {
        binding.openSwitch.setChecked(isOpen);
        binding.titleEdit.setText(title);
    }

    private void setupImageGrid() {
        // Without images, no decoration, layout manager or adapter is attached, and the add and
        // edit actions do nothing.
        if (images == null) {
            return;
        }

        // The first item is a placeholder for the "add image" cell
        images.add(0, new Image());

        binding.imageList.addItemDecoration(
                new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                        // With hOffset at 12px, column 0 gets left 0 and right 8, column 1 gets 4
                        // and 4, and column 2 gets 8 and 0. Every cell loses 8px of width, and
                        // each gap between columns is 12px.
                        int column = parent.getChildAdapterPosition(view) % GRID_SPAN_COUNT;
                        int hOffset = (int) DensityUtils.dpToPx(6, EditHistoryDataActivity.this);
                        int vOffset = (int) DensityUtils.dpToPx(8, EditHistoryDataActivity.this);
                        outRect.left = (hOffset * column) / GRID_SPAN_COUNT; // column * ((1f / spanCount) * spacing)
                        outRect.right = hOffset - ((column + 1) * hOffset) / GRID_SPAN_COUNT; // spacing - (column + 1) * ((1f / spanCount) * spacing)
                        // Positions 0 to 2 form the first row and get no top offset; every later
                        // row is spaced by vOffset.
                        if (parent.getChildAdapterPosition(view) >= GRID_SPAN_COUNT) {
                            outRect.top = vOffset;
                        }
                    }
                }
        );

        imageAdapter = new ImageGridAdapter(images, addImageAction, editImageAction);

        binding.imageList.setLayoutManager(new GridLayoutManager(this, GRID_SPAN_COUNT));

        binding.imageList.setAdapter(imageAdapter);
    }

    private void createActions() {
        addImageAction = ignored -> {

            if (images != null) {

                // The size includes the add cell. With 8 real images the size is 9 and one more
                // may be added; with 9 it is 10 and the toast is shown instead.
                if (images.size() < 10) {
                    // A fresh Uri is made on each add tap, and a camera result uploads whichever
                    // Uri was made last.
                    photoUri = CameraUtils.createPhotoUri(EditHistoryDataActivity.this);
                    DialogUtils.createPhotoPickerDialog(
                            EditHistoryDataActivity.this,
                            photoUri,
                            getString(R.string.dialogAddBikingPhotoTitle))
                            .show();

                } else {
                    ToastHelper.makeText(EditHistoryDataActivity.this, getString(R.string.editHistoryDataTooMost)).show();
                }
            }

        };

        editImageAction = image -> {

            if (images != null && image != null) {

                // indexOf depends on Image equality; the index counts the add cell, so the first
                // real image is 1.
                int index = images.indexOf(image);

                boolean canPerformAction = index >= 0 & index < images.size();

                if (canPerformAction) {

                    DialogInterface.OnClickListener dialogListener = (dialogInterface, i) -> {
                        switch (i) {
                            case 0:
                                Intent intent = new Intent(this, EditHistoryImageActivity.class);
                                intent.putExtra("postId", postId);
                                // Only real images are sent, so the passed index is one more than
                                // the tapped image's position in the sent list.
                                intent.putParcelableArrayListExtra("images", new ArrayList<>(images.subList(1, images.size())));
                                intent.putExtra("index", index);
                                startActivityForResult(intent, REQUEST_EDIT_IMAGE);
                                break;

                            case 1:
                                deleteImage(image);
                                break;

                            default:
                                break;
                        }
                    };

                    String[] bottomMenus = {getResources().getString(R.string.dialogEditNSetting), getResources().getString(R.string.dialogDelete)};
                    int[] leftIcons = {R.drawable.icon_edit_gray, R.drawable.icon_delete_gray};

                    DialogUtils.createMenuDialog(
                            this,
                            getString(R.string.dialogEditBikingPhotoTitle, index, images.size() - 1),
                            dialogListener,
                            bottomMenus,
                            leftIcons
                    ).show();
                }
            }

        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results are ignored, including a cancelled camera capture with photoUri
        // already set.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                case REQUEST_CAMERA:

                    if (photoUri != null)
                        uploadImage(

                                viewModel.uploadImage(postId, photoUri, "", this));
                    break;

                case REQUEST_GALLERY:
                    if (data.getData() != null)

                        uploadImage(

                                viewModel.uploadImage(postId, data.getData(), "", this));
                    break;

                case REQUEST_EDIT_IMAGE:

                    // The edit screen returns its own image list. Both lists go to updateImages,
                    // and the whole grid is redrawn because any position may have changed.
                    ArrayList<Image> receivedImages = data.getParcelableArrayListExtra("images");

                    if (receivedImages != null) {
                        viewModel.updateImages(images, receivedImages);
                        imageAdapter.notifyDataSetChanged();
                    }

                    break;
            }
        }
    }

    private void uploadImage(Observable<String> imageObservable) {
        showProgress(true);
        subscription = imageObservable
                .lift(BaseApiModel.forActivity(this))
                .doOnUnsubscribe(() -> showProgress(false))
                .subscribe(newPhotoId -> {

                    // An empty id adds nothing to the grid.
                    if (TextUtils.isEmpty(newPhotoId)) {
                        return;
                    }

                    Image newImage = new Image();
                    newImage.setPhotoId(newPhotoId);

                    // Appended after the add cell and the existing images, so the new cell appears
                    // last.
                    images.add(newImage);
                    int index = images.indexOf(newImage);
                    if (index >= 0 && index < images.size()) {
                        imageAdapter.notifyItemInserted(index);
                    }
                }, error -> {
                    error.printStackTrace();
                    // Retrying subscribes to the same Observable again instead of building a new
                    // request.
                    showUploadFailDialog(imageObservable);
                });
    }

    private void deleteImage(Image image) {

        showProgress(true);
        subscription = viewModel.deleteImage(postId, image.getPhotoId())
                .lift(BaseApiModel.forActivity(this))
                .doOnUnsubscribe(() -> showProgress(false))
                .subscribe(isSuccess -> {

                    // A false result leaves the grid unchanged and shows no message.
                    if (isSuccess) {

                        // The index is taken before removal so notifyItemRemoved points at the
                        // cell that disappears.
                        int index = images.indexOf(image);

                        if (index >= 0 && index < images.size()) {
                            images.remove(image);
                            imageAdapter.notifyItemRemoved(index);
                        }

                    }
                }, error -> {
                    error.printStackTrace();
                    showDeleteFailDialog(image);
                });
    }

    private void saveData() {
        // The open flag is sent as 1 or 0 and returned the same way in the result Intent.
        int isOpen = binding.openSwitch.isChecked() ? 1 : 0;
        String title = binding.titleEdit.getText().toString();

        showProgress(true);
        subscription = viewModel.updatePost(postId, isOpen, title)
                .lift(BaseApiModel.forActivity(this))
                .doOnUnsubscribe(() -> showProgress(false))
                .subscribe(isSuccess -> {
                    // A false result keeps the user on the screen, with the dialog already hidden
                    // by doOnUnsubscribe.
                    if (isSuccess) {
                        finishWithResult(isOpen, title);
                    }
                }, error -> {
                    error.printStackTrace();
                    showSaveFailDialog(isOpen, title);
                });
    }

    private void showProgress(boolean b) {
        if (progressDialog != null) {
            if (b) {
                if (!progressDialog.isShowing()) progressDialog.show();
            } else {
                if (progressDialog.isShowing()) progressDialog.dismiss();
            }
        }
    }

    private void showUploadFailDialog(Observable<String> imageObservable) {

        // No dialog is shown once the activity is finishing, so a failure at that point ends
        // without any prompt.
        if (!isFinishing()) {
            DialogUtils.createConfirmDialog(
                    this,
                    getString(R.string.dialogFailTitle),
                    getString(R.string.dialogImageUploadFailContent),
                    (dialogInterface, i) -> uploadImage(imageObservable),
                    (dialogInterface, i) -> {
                    }).show();
        }
    }

    private void showDeleteFailDialog(Image image) {

        if (!isFinishing()) {
            DialogUtils.createConfirmDialog(
                    this,
                    getString(R.string.dialogFailTitle),
                    getString(R.string.dialogDeleteFailContent),
                    (dialogInterface, i) -> deleteImage(image),
                    (dialogInterface, i) -> {
                    }).show();
        }
    }

    private void showSaveFailDialog(int isOpen, String title) {

        if (!isFinishing()) {
            // Retry calls saveData again. Cancel still finishes with the unsaved values as the
            // result, so the caller receives the local edits even though the update failed.
            DialogUtils.createConfirmDialog(
                    this,
                    getString(R.string.dialogFailTitle),
                    getString(R.string.dialogDataUploadFailContent),
                    (dialogInterface, i) -> saveData(),
                    (dialogInterface, i) -> finishWithResult(isOpen, title)).show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();

            return true;
        }
        // Other items are reported as unhandled without asking the superclass.
        return false;
    }

    private void finishWithResult(int isOpen, String title) {
        Intent result = new Intent();
        // Drops the add cell at index 0 before returning the images.
        result.putParcelableArrayListExtra("images", new ArrayList<>(images.subList(1, images.size())));
        result.putExtra("isOpen", isOpen);
        result.putExtra("title", title);

        setResult(RESULT_OK, result);
        // Calls the superclass directly, because this class's onBackPressed would start saveData
        // again.
        super.onBackPressed();
    }

    // Leaving the screen saves the post first; the result is returned once saving succeeds
    @Override
    public void onBackPressed() {
        saveData();
    }

    @Override
    protected void onPause() {
        // Leaving the foreground cancels any running request; its doOnUnsubscribe then hides the
        // progress dialog.
        if (subscription != null && !subscription.isUnsubscribed()) subscription.unsubscribe();
        super.onPause();
    }
}
