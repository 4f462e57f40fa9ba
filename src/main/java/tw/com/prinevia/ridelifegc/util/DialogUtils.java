/*
 * Builds the app's themed dialogs through static factories: alert dialogs with one to three
 * buttons, list and single-choice pickers, text-input forms, two-wheel pickers for areas and goal
 * values, a number picker, progress dialogs, a date picker, a photo-source chooser and a
 * permission-settings dialog. Most factories configure an AlertDialog.Builder with the
 * AppTheme_Dialog style and return the created dialog without showing it, so the caller has to
 * call show(). The two date picker factories differ: they show the dialog themselves before
 * returning it. Selections reach the caller through DialogInterface listeners or the nested
 * listener interfaces, and those callbacks read picker or text state at the moment the positive
 * button is clicked. Each dialog keeps its own state in captured locals such as an AtomicInteger
 * or a data-binding object, and the class holds no state apart from constants.
 */
package tw.com.prinevia.ridelifegc.util;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import pub.devrel.easypermissions.AppSettingsDialog;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.databinding.DialogInputBinding;
import tw.com.prinevia.ridelifegc.databinding.DialogSingleInputBinding;
import tw.com.prinevia.ridelifegc.databinding.DialogWheelBinding;
import tw.com.prinevia.ridelifegc.databinding.NumberPickerDialogBinding;
import tw.com.prinevia.ridelifegc.model.area.City;
import tw.com.prinevia.ridelifegc.model.area.Province;
import tw.com.prinevia.ridelifegc.model.routebook.Category;
import tw.com.prinevia.ridelifegc.widget.OptionListAdapter;
import tw.com.prinevia.ridelifegc.widget.IconOptionListAdapter;

public class DialogUtils
{
    public static final int MODE_DEFAULT   = 0;
    public static final int MODE_ALT       = 1;

    /**
     * Delegates to showConfirmDialog with the platform's own OK and Cancel labels. The result is
     * the same non-cancelable two-button dialog, and it is returned unshown.
     */
    public static AppCompatDialog showOkCancelDialog(@NonNull Context context, @Nullable String title, @NonNull String message,
                                       @Nullable DialogInterface.OnClickListener okClickListener,
                                       @Nullable DialogInterface.OnClickListener cancelClickListener)
    {
        return showConfirmDialog(context,
                                 title,
                                 message,
                                 context.getString(android.R.string.ok),
                                 context.getString(android.R.string.cancel),
                                 okClickListener,
                                 cancelClickListener);
    }

    /**
     * Builds a single-button dialog that back press and outside taps can't dismiss, so the button
     * is the only way out. A null onClick still closes the dialog, because AlertDialog buttons
     * dismiss after their listener runs.
     */
    public static AppCompatDialog createMessageDialog(@NonNull Context context, @Nullable String title, @NonNull String message,
                                            @NonNull String buttonText, @Nullable DialogInterface.OnClickListener onClick)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppTheme_Dialog);

        builder.setTitle(title)
               .setMessage(message)
               .setPositiveButton(buttonText, onClick);

        final AlertDialog dialog = builder.create();
        // Both flags are cleared so back press and outside taps are ignored; otherwise a tap
        // outside would close the dialog without any listener running.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        return dialog;
    }


    /**
     * Configured the same way as createMessageDialog and likewise returned without being shown, so
     * the caller must still call show().
     */
    public static AppCompatDialog showMessageDialog(@NonNull Context context, @Nullable String title, @NonNull String message,
                                                @NonNull String buttonText, @Nullable DialogInterface.OnClickListener onClick)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppTheme_Dialog);

        builder.setTitle(title)
               .setMessage(message)
               .setPositiveButton(buttonText, onClick);

        final AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        return dialog;
    }

    /**
     * Two-button dialog with caller-supplied labels. Like the other alert factories it blocks back
     * press and outside taps, so the user must pick a button, and each button dismisses the dialog
     * after its listener, if any, runs.
     */
    public static AppCompatDialog showConfirmDialog(@NonNull Context context, @Nullable String title, @NonNull String message,
                                                String positiveText, String negativeText,
                                                @Nullable DialogInterface.OnClickListener okClickListener,
                                                @Nullable DialogInterface.OnClickListener cancelClickListener)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppTheme_Dialog);

        builder.setTitle(title)
               .setMessage(message)
               .setPositiveButton(positiveText, okClickListener)
               .setNegativeButton(negativeText, cancelClickListener);

        final AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        return dialog;
    }

    /**
     * Spinner dialog for work of unknown length. Because it can't be cancelled, the caller owns
     * dismissing it when the work ends; otherwise it stays on screen.
     */
    public static ProgressDialog createSpinnerDialog(@NonNull Context context, @Nullable String title, @NonNull String message)
    {
        final ProgressDialog dialog = new ProgressDialog(context, R.style.AppTheme_Dialog_Progress);

        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setIndeterminate(false);
        dialog.setCancelable(false);

        return dialog;
    }

    /**
     * Same two buttons as showConfirmDialog, but cancelable decides whether back press closes the
     * dialog, while outside taps stay disabled either way. Closing by back press runs neither
     * button listener.
     */
    public static AppCompatDialog showCancelableConfirmDialog(@NonNull Context context, @Nullable String title, @NonNull String message,
                                                          String positiveText, String negativeText,
                                                          @Nullable DialogInterface.OnClickListener okClickListener,
                                                          @Nullable DialogInterface.OnClickListener cancelClickListener,
                                                          boolean cancelable)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppTheme_Dialog);

        builder.setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText, okClickListener)
                .setNegativeButton(negativeText, cancelClickListener);

        final AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(cancelable);

        return dialog;
    }

    /**
     * Adds a neutral button to the confirm layout. The dialog stays non-cancelable, so one of the
     * three buttons is the only exit.
     */
    public static AppCompatDialog showThreeButtonDialog(@NonNull Context context, @Nullable String title, @NonNull String message,
                                                    String positiveText, String negativeText, String neutralText,
                                                    @Nullable DialogInterface.OnClickListener okClickListener,
                                                    @Nullable DialogInterface.OnClickListener cancelClickListener,
                                                    @Nullable DialogInterface.OnClickListener neutralClickListener)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppTheme_Dialog);

        builder.setTitle(title)
               .setMessage(message)
               .setPositiveButton(positiveText, okClickListener)
               .setNegativeButton(negativeText, cancelClickListener)
               .setNeutralButton(neutralText,neutralClickListener);

        final AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        return dialog;
    }

    /* Show icon list that contains labels and icons */
    public static AppCompatDialog showIconListDialog(@NonNull Context context,
                                                  @Nullable String title,
                                                  @Nullable DialogInterface.OnClickListener itemClickListener,
                                                  @NonNull String[] iconLabels,
                                                  int[] iconIds)
    {
        // iconLabels and iconIds are parallel arrays: row n shows iconLabels[n] with drawable
        // iconIds[n], and itemClickListener receives n as which. Tapping a row dismisses the
        // dialog.
        final AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppTheme_Dialog);

        builder.setTitle(title);
        builder.setAdapter(new IconOptionListAdapter(context, iconLabels, iconIds), itemClickListener);
        // The cancel button has no listener; AlertDialog dismisses on any button click, so this
        // button only closes the dialog.
        builder.setNegativeButton(R.string.dialogOptionListCancel, null);

        return builder.create();
    }

    public static AppCompatDialog showListDialog(@NonNull Context context, @Nullable String title,
                                             @Nullable DialogInterface.OnClickListener itemClickListener,
                                             @NonNull String[] items)
    {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppTheme_Dialog);
        builder.setTitle(title);
        // Text-only variant: the items are wrapped in a fixed-size List view for
        // OptionListAdapter, and which is the index into items.
        builder.setAdapter(new OptionListAdapter(Arrays.asList(items)), itemClickListener);
        builder.setNegativeButton(R.string.dialogOptionListCancel, null);
        return builder.create();
    }

    public static AppCompatDialog showChoiceDialog(Context context, String title,
                                               String positiveText, String negativeText,
                                               final DialogInterface.OnClickListener positiveListener,
                                               final DialogInterface.OnClickListener negativeListener,
                                               String... items)
    {
        // The chosen index lives in an AtomicInteger because the lambdas can only capture
        // effectively final locals, so it serves as a mutable holder. It starts at 0 to match the
        // preselected first item.
        final AtomicInteger mode = new AtomicInteger(0);
        // Tapping a radio item only records it. Single-choice items don't close the dialog, so the
        // positive button confirms the choice.
        DialogInterface.OnClickListener choiceListener = (dialog, which) -> {
            mode.set(which);
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppTheme_Dialog);
        builder.setTitle(title)
               .setSingleChoiceItems(items, 0, choiceListener)
               .setPositiveButton(positiveText, (dialog, which) -> {
                    // The positive button's own which is BUTTON_POSITIVE, so the stored index
                    // replaces it: tapping item 2 and then OK calls
                    // positiveListener.onClick(dialog, 2). If no item is tapped, 0 is reported.
                    if (positiveListener != null)
                    {
                        positiveListener.onClick(dialog, mode.get());
                    }
                })
               .setNegativeButton(negativeText, negativeListener);
        return builder.create();
    }

    public static AppCompatDialog showChoiceDialogWithSelection(Context context, String title,
                                                            String positiveText, String negativeText,
                                                            final DialogInterface.OnClickListener positiveListener,
                                                            final DialogInterface.OnClickListener negativeListener,
                                                            int defaultSelectedIndex,
                                                            String... items)
    {
        // Seeded with defaultSelectedIndex so that confirming without touching the list reports
        // the preselected row, e.g. 3 for defaultSelectedIndex 3. The index must lie within items.
        final AtomicInteger mode = new AtomicInteger(defaultSelectedIndex);
        DialogInterface.OnClickListener choiceListener = (dialog, which) -> {
            mode.set(which);
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppTheme_Dialog);
        builder.setTitle(title)
                .setSingleChoiceItems(items, defaultSelectedIndex, choiceListener)
                .setPositiveButton(positiveText, (dialog, which) -> {
                    if (positiveListener != null)
                    {
                        // Forwards the stored index in place of the button constant, as in
                        // showChoiceDialog.
                        positiveListener.onClick(dialog, mode.get());
                    }
                })
                .setNegativeButton(negativeText, negativeListener);
        return builder.create();
    }

    public static AppCompatDialog showThreeChoiceDialog(Context context, String title,
                                                    String positiveText, String negativeText,
                                                    final DialogInterface.OnClickListener choiceListener,
                                                    final DialogInterface.OnClickListener positiveListener,
                                                    final DialogInterface.OnClickListener negativeListener,
                                                    int defaultSelectedIndex,
                                                    String... items)
    {
        // The three listeners are passed straight through, so positiveListener receives the button
        // constant rather than the selection. The caller tracks the chosen index through
        // choiceListener, which fires on each item tap.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppTheme_Dialog);
        builder.setTitle(title)
                .setSingleChoiceItems(items, defaultSelectedIndex, choiceListener)
                .setPositiveButton(positiveText,positiveListener)
                .setNegativeButton(negativeText, negativeListener);
        return builder.create();
    }

    public static AppCompatDialog showCategoryDialog(Context context, String title,
                                                 String positiveText, String negativeText,
                                                 final DialogInterface.OnClickListener positiveListener,
                                                 final DialogInterface.OnClickListener negativeListener,
                                                 @Nullable String id,
                                                 @NonNull List<Category> categoryList)
    {
        // Titles are copied in list order so picker row i is categoryList.get(i), which lets the
        // reported index be used directly on categoryList.
        final String[] categoryArray = new String[categoryList.size()];
        for (int i = 0 ;i < categoryList.size();i++) {
            categoryArray[i] = categoryList.get(i).getTitle();
        }
        // The preselected row is the first category whose id equals id. A null or empty id, no
        // match, or categories without an id leave it at 0. For ids A, B, C and id B the dialog
        // opens on row 1.
        int defaultIndex = 0;
        if(!TextUtils.isEmpty(id)){
            for (int i = 0; i < categoryList.size(); i++) {
                if(!TextUtils.isEmpty(categoryList.get(i).getId())){
                    if(categoryList.get(i).getId().equals(id)){
                        defaultIndex = i;
                        break;
                    }
                }
            }
        }
        // Holds the row to report on confirm, starting at the preselected one.
        final AtomicInteger mode = new AtomicInteger(defaultIndex);
        DialogInterface.OnClickListener choiceListener = (dialog, which) -> {
            mode.set(which);
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppTheme_Dialog);
        builder.setTitle(title)
                .setSingleChoiceItems(categoryArray, defaultIndex, choiceListener)
                .setPositiveButton(positiveText, (dialog, which) -> {
                    // Reports the stored row index rather than the button constant.
                    if (positiveListener != null)
                    {
                        positiveListener.onClick(dialog, mode.get());
                    }
                })
                .setNegativeButton(negativeText, negativeListener);
        return builder.create();
    }

    /**
     * Maps cities to their area names in the same order, so a picker row index is also an index
     * into cities. An empty list gives an empty array.
     */
    private static String[] getCityNames(List<City> cities){
        String[] cityNames = new String[cities.size()];
        for (int i = 0; i < cities.size(); i++){
            cityNames[i] = cities.get(i).getAreaName();
        }
        return cityNames;
    }

    public static AppCompatDialog showTextInputDialog(Context context, String title,
                                                  String nameHint, String contentHint,
                                                  String positiveText, String negativeText,
                                                  boolean isNameCounterEnable, int nameCounterMaxLength,
                                                  boolean isContentCounterEnable, int contentCounterMaxLength,
                                                  final InputConfirmListener confirmListener,
                                                  final DialogInterface.OnClickListener negativeListener)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppTheme_Dialog);
        // The layout is inflated without a parent because AlertDialog attaches it through setView.
        // The binding is captured by the positive-button lambda, so the fields are read only when
        // OK is clicked.
        DialogInputBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_input, null, false);

        builder.setTitle(title)
               .setView(binding.getRoot())
               .setPositiveButton(positiveText, (dialog, which) -> {
                   // name and content are the live Editable of each field at click time, or null
                   // when a layout has no EditText.
                   if (confirmListener != null)
                   {
                       confirmListener.onConfirm(dialog,
                           binding.nameLayout.getEditText() != null ? binding.nameLayout.getEditText().getText() : null,
                           binding.contentLayout.getEditText() != null ? binding.contentLayout.getEditText().getText() : null);
                   }
               })
               .setNegativeButton(negativeText, negativeListener);

        // Hints and counters are set after the builder is configured. That order works because the
        // builder holds the same view objects and nothing is drawn until the dialog is shown.
        binding.nameLayout.setHint(nameHint);
        binding.contentLayout.setHint(contentHint);

        binding.nameLayout.setCounterEnabled(isNameCounterEnable);
        binding.nameLayout.setCounterMaxLength(nameCounterMaxLength);

        binding.contentLayout.setCounterEnabled(isContentCounterEnable);
        binding.contentLayout.setCounterMaxLength(contentCounterMaxLength);

        return builder.create();
    }

    public static AppCompatDialog showSingleInputDialog(Context context, String title,
                                                    String hint, String positiveText, String negativeText,
                                                    int inputType,
                                                    final InputConfirmListener confirmListener,
                                                    final DialogInterface.OnClickListener negativeListener)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppTheme_Dialog);
        DialogSingleInputBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_single_input, null, false);

        // The hint sits on the surrounding layout, while inputType, made of InputType flags such
        // as a number or password class, goes on the field itself.
        binding.inputLayout.setHint(hint);
        binding.input.setInputType(inputType);

        builder.setView(binding.getRoot())
            .setTitle(title)
            .setNegativeButton(negativeText, negativeListener)
            .setPositiveButton(positiveText, (dialog, which) -> {
                // Only the single field is reported, as name; content is passed as null here.
                if (confirmListener != null)
                {
                    confirmListener.onConfirm(
                            dialog,
                            binding.inputLayout.getEditText() != null ? binding.inputLayout.getEditText().getText() : null,
                            null);
                }
            });

        return builder.create();
    }

    public static AppCompatDialog showSingleInputDialogWithText(Context context,String title,
                                                            String hint, String positiveText, String negativeText,
                                                            int inputType,
                                                            final InputConfirmListener confirmListener,
                                                            final DialogInterface.OnClickListener negativeListener,
                                                            CharSequence text)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppTheme_Dialog);
        DialogSingleInputBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_single_input, null, false);

        binding.inputLayout.setHint(hint);
        binding.input.setInputType(inputType);
        // Prefills the field with text. The Editable reported on confirm reflects any edits made
        // since then.
        binding.input.setText(text);

        builder.setView(binding.getRoot())
                .setTitle(title)
                .setNegativeButton(negativeText, negativeListener)
                .setPositiveButton(positiveText, (dialog, which) -> {
                    if (confirmListener != null)
                    {
                        confirmListener.onConfirm(
                                dialog,
                                binding.inputLayout.getEditText() != null ? binding.inputLayout.getEditText().getText() : null,
                                null);
                    }
                });

        return builder.create();
    }

    public static DatePickerDialog showDatePickerDialog(@NonNull Context context,
                                                        @Nullable DatePickerDialog.OnDateSetListener onDateSetListener)
    {
        // Opens on today's date from the default-locale calendar. Calendar.MONTH is zero-based,
        // which is the form DatePickerDialog expects, so March arrives as 2 and is passed on
        // unchanged.
        final Calendar calendar = Calendar.getInstance();
        final int year = calendar.get(Calendar.YEAR);
        final int month = calendar.get(Calendar.MONTH);
        final int day = calendar.get(Calendar.DAY_OF_MONTH);

        return showDatePickerDialogAt(context, onDateSetListener, year, month, day);
    }

    public static DatePickerDialog showDatePickerDialogAt(@NonNull Context context,
                                                          @Nullable DatePickerDialog.OnDateSetListener onDateSetListener,
                                                          int year, int month, int day)
    {
        // month is zero-based like Calendar.MONTH: passing 1 for January would open February.
        DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                R.style.AppTheme_DatePicker,
                onDateSetListener,
                year,
                month,
                day);
        datePickerDialog.setTitle("");
        // Unlike the alert factories, this one shows the dialog before returning it. The listener
        // gets the picked year, the zero-based month and the day.
        datePickerDialog.show();

        return datePickerDialog;
    }

    /**
     * Horizontal bar from 0 to 100, so callers report percentages through setProgress. It uses the
     * platform's default dialog theme rather than the app style, and because it is non-cancelable
     * the caller must dismiss it.
     */
    public static ProgressDialog createProgressBarDialog(@NonNull Context context, @Nullable String title, @NonNull String message)
    {
        final ProgressDialog dialog = new ProgressDialog(context);

        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setIndeterminate(false);
        dialog.setCancelable(false);
        dialog.setMax(100);
        dialog.setProgress(0);

        return dialog;
    }

    public static AppCompatDialog showPhotoSourceDialog(Activity activity, Uri uri, String fileName) {
        // Offers two rows whose order must match the cases below: which 0 is the camera row and 1
        // is the album row. Each row first requests its permission, and nothing is launched unless
        // it is granted. Results come back to the activity's onActivityResult with request code 0
        // for the camera and 1 for the album, which is how the activity tells them apart. fileName
        // is shown as the dialog title.
        return DialogUtils.showIconListDialog(activity, fileName,
                (dialog, which) -> {
                    switch (which) {
                        case 0:
                            com.solnolix.rxpermission.PermissionRequester.obtain(activity)
                                    .newBuilder()
                                    .permissions(Manifest.permission.CAMERA)
                                    .rationale(activity.getResources().getString(R.string.cameraPermissionPicture), false, null, R.style.AppTheme_Dialog)
                                    .allGranted()
                                    .subscribe((allGranted) -> {
                                        if (allGranted) {
                                            // The capture intent writes the full photo to uri
                                            // instead of returning a thumbnail, and the read and
                                            // write grant flags let the camera app access that
                                            // uri.
                                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                                            activity.startActivityForResult(intent, 0);
                                        }
                                    });
                            break;
                        case 1:
                            com.solnolix.rxpermission.PermissionRequester.obtain(activity)
                                    .newBuilder()
                                    .permissions(Manifest.permission.READ_EXTERNAL_STORAGE)
                                    .rationale(activity.getString(R.string.albumPermissionDialog), false, null, R.style.AppTheme_Dialog)
                                    .allGranted()
                                    .subscribe((allGranted) -> {
                                        if (allGranted) {
                                            // GET_CONTENT with CATEGORY_OPENABLE limits picks to
                                            // images that can be opened as a stream; the chosen
                                            // content Uri arrives as the result Intent's data.
                                            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                                            intent.setType("image/*");
                                            intent.addCategory(Intent.CATEGORY_OPENABLE);
                                            activity.startActivityForResult(intent, 1);
                                        }
                                    });
                            break;
                    }
                },
                new String[]{
                        activity.getResources().getString(R.string.dialogAddPhotoCamera),
                        activity.getResources().getString(R.string.dialogAddPhotoAlbum)
                },
                new int[] {
                        R.drawable.icon_camera_grey,
                        R.drawable.icon_album_grey
                }
        );
    }

    public static AlertDialog showAreaPickerDialog(final Context context, String title, String positiveText, String negativeText,
                                                   final List<Province> provinces, final AreaSelectionListener listener,
                                                   final DialogInterface.OnClickListener negativeListener) {
        // No ids are passed, so the wheels open on the first province and its first city.
        return showAreaPickerDialogWithSelection(context, title, positiveText, negativeText, provinces, null, null, listener, negativeListener);
    }

    public static AlertDialog showAreaPickerDialogWithSelection(final Context context, String title, String positiveText, String negativeText,
                                                   final List<Province> provinces, final String provinceId, final String cityId,
                                                   final AreaSelectionListener listener,
                                                   final DialogInterface.OnClickListener negativeListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppTheme_Dialog);
        // In the wheel layout, minutePicker lists provinces and hourPicker lists the cities of the
        // province shown on minutePicker.
        final DialogWheelBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_wheel, null, false);
        // State saving is turned off on both pickers so a framework state restore can't put a
        // stale value or range back over the selection set below.
        binding.minutePicker.setSaveFromParentEnabled(false);
        binding.minutePicker.setSaveEnabled(false);
        binding.hourPicker.setSaveFromParentEnabled(false);
        binding.hourPicker.setSaveEnabled(false);
        builder.setView(binding.getRoot());
        builder.setTitle(title)
                .setPositiveButton(positiveText,  (dialogInterface, i) -> {
                    // Province and city are read from the pickers at click time. hourPicker's
                    // value indexes the cities of the province currently shown. A province with no
                    // cities reports nothing.
                    if (listener != null && !provinces.get(binding.minutePicker.getValue()).getCities().isEmpty())
                            listener.onAreaSelected(
                                    provinces.get(binding.minutePicker.getValue()).getAreaId(),
                                    provinces.get(binding.minutePicker.getValue()).getCities().get(binding.hourPicker.getValue()).getAreaId(),
                                    provinces.get(binding.minutePicker.getValue()).getAreaName(),
                                    provinces.get(binding.minutePicker.getValue()).getCities().get(binding.hourPicker.getValue()).getAreaName());
                })
                .setNegativeButton(negativeText, negativeListener);

        // Blocking descendant focus keeps each picker's inner text field from taking focus and
        // raising the keyboard, so values change only by scrolling.
        binding.minutePicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        binding.hourPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        // A null or empty list leaves both pickers unconfigured.
        if(provinces != null && provinces.size() > 0){
            binding.minutePicker.setMaxValue(provinces.size() - 1);
            String[] provinceNames = new String[provinces.size()];
            int provinceSelection = 0;
            // The loop keeps running after a match, so if several provinces share provinceId the
            // last one is selected. A null or unmatched provinceId leaves index 0.
            for (int i = 0; i < provinces.size(); i++){
                provinceNames[i] = provinces.get(i).getAreaName();
                if (provinceId != null && provinces.get(i).getAreaId().equals(provinceId)){
                    provinceSelection = i;
                }
            }

            List<City> cityList = provinces.get(provinceSelection).getCities();
            int citySelection = 0;
            // The city is matched only among the chosen province's cities, and the first match
            // wins. If cityId is the id of the third city, citySelection is 2.
            for (int j = 0; cityId != null && j < cityList.size(); j++){
                if (cityList.get(j).getAreaId().equals(cityId)){
                    citySelection = j;
                    break;
                }
            }

            // The province wheel's max was set first, so the label array length equals the range
            // size: for 5 provinces the max is 4 and five names are shown.
            binding.minutePicker.setDisplayedValues(provinceNames);
            binding.minutePicker.setValue(provinceSelection);

            String[] cityNames = getCityNames(provinces.get(provinceSelection).getCities());
            // The city wheel is sized to the selected province before its value is set, so
            // citySelection stays inside the range.
            binding.hourPicker.setMaxValue(cityNames.length - 1);
            binding.hourPicker.setDisplayedValues(cityNames);
            binding.hourPicker.setValue(citySelection);

            // On each province change the city wheel is rebuilt for the new province. Labels are
            // cleared first so the wheel isn't left on the old label array while its max changes.
            // A province with no cities keeps the old max and shows plain numbers. The current
            // city row is kept, and NumberPicker lowers it to the new max if it is now out of
            // range.
            binding.minutePicker.setOnValueChangedListener((numberPicker, oldVal, newVal) -> {
                binding.hourPicker.setDisplayedValues(null);
                if(provinces.get(newVal).getCities().size() > 0){
                    binding.hourPicker.setMaxValue(provinces.get(newVal).getCities().size() - 1);
                    binding.hourPicker.setDisplayedValues(getCityNames(provinces.get(newVal).getCities()));
                }
            });
        }

        return builder.create();
    }
    /**
     * Receives the ids and names of the province and city showing on the wheels when the positive
     * button is clicked.
     */
    public interface AreaSelectionListener
    {
        void onAreaSelected(String provinceId, String cityId, String provinceName,String cityName);
    }

    public static AlertDialog showValuePickerDialog(final Context context, String title, String positiveText, String negativeText,
                                                    final List<String> value, final List<String> displayValue,
                                                    final List<int[]> valueRange, List<String> unitList,
                                                    String valueKey, int defaultValue, final ValueSelectionListener listener,
                                                    final DialogInterface.OnClickListener negativeListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppTheme_Dialog);
        // minutePicker lists the entries of value, labelled by displayValue, and hourPicker lists
        // the numbers allowed for the entry shown. valueRange.get(i) holds {start, end, step} for
        // entry i, and unitList.get(i) holds its unit label. The key "default" marks an entry that
        // shows one recommended label instead of numbers.
        final DialogWheelBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_wheel, null, false);
        binding.minutePicker.setSaveFromParentEnabled(false);
        binding.minutePicker.setSaveEnabled(false);
        binding.hourPicker.setSaveFromParentEnabled(false);
        binding.hourPicker.setSaveEnabled(false);
        builder.setView(binding.getRoot());
        builder.setTitle(title)
                .setPositiveButton(positiveText,  (dialogInterface, i) -> {
                    if (listener != null)
                    {
                        String selectedValue = value.get(binding.minutePicker.getValue());
                        // With a step present, the reported number is start + row * step: for {10,
                        // 50, 5} and row 3 that is 25. A range without a step reports the raw row
                        // index instead.
                        if (valueRange.get(binding.minutePicker.getValue()).length > 2)
                        {
                            listener.onValueSelected(selectedValue,
                                    valueRange.get(binding.minutePicker.getValue())[0] + binding.hourPicker.getValue() * valueRange.get(binding.minutePicker.getValue())[2]);
                        }
                        else
                        {
                            listener.onValueSelected(selectedValue,
                                    binding.hourPicker.getValue());
                        }
                    }
                })
                .setNegativeButton(negativeText, negativeListener);

        binding.minutePicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        binding.hourPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        // value, displayValue, valueRange and unitList are parallel lists indexed by the same row.
        binding.minutePicker.setMaxValue(value.size() - 1);

        // Opens on the first entry whose key equals valueKey, or on row 0 if none does.
        int selection = 0;
        for (int i = 0; i < value.size(); i++)
        {
            if (valueKey.equals(value.get(i)))
            {
                selection = i;
                break;
            }
        }

        binding.minutePicker.setDisplayedValues(displayValue.toArray(new String[displayValue.size()]));
        binding.minutePicker.setValue(selection);
        // show recommend means default
        if (valueKey.equals("default"))
        {
            // For the default entry, the second wheel shows one recommended label instead of
            // numbers.
            binding.hourPicker.setDisplayedValues(new String[] {
                    context.getApplicationContext().getString(R.string.goalRecommendDisplayValue)
            });
        }
        else
        {
            binding.hourPicker.setVisibility(View.VISIBLE);
            // Counts the steps from start to end inclusive: {10, 50, 5} gives (50 - 10) / 5 + 1 =
            // 9 rows. Integer division drops a partial last step, so {10, 52, 5} also gives 9.
            int range = (valueRange.get(selection)[1] - valueRange.get(selection)[0]) / valueRange.get(selection)[2] + 1;

            binding.hourPicker.setMaxValue(range - 1);

            String[] displayedValues = new String[range];

            // k walks start, start + step and so on alongside row j, giving labels such as "10
            // min", "15 min" for unit "min".
            for (int j = 0, k = valueRange.get(selection)[0]; j < displayedValues.length; j++, k += valueRange.get(selection)[2])
            {
                displayedValues[j] = k + " " + unitList.get(selection);
            }

            binding.hourPicker.setDisplayedValues(displayedValues);
            // Turns defaultValue back into a row: with start 10, step 5 and defaultValue 25 the
            // row is 3. A value between grid points lands on the lower row.
            binding.hourPicker.setValue((defaultValue - valueRange.get(selection)[0]) / valueRange.get(selection)[2]);
        }

        // Rebuilds the second wheel whenever the first changes, following the same rules as the
        // initial setup. Labels are cleared first so NumberPicker doesn't keep the previous
        // entry's label array while its max changes. Switching entries doesn't reapply
        // defaultValue.
        binding.minutePicker.setOnValueChangedListener((numberPicker, oldVal, newVal) -> {
            binding.hourPicker.setDisplayedValues(null);
            if (value.get(newVal).equals("default"))
            {
                // A max of 0 leaves exactly one row for the single recommended label.
                binding.hourPicker.setMaxValue(0);
                binding.hourPicker.setDisplayedValues(new String[] {
                        context.getApplicationContext().getString(R.string.goalRecommendDisplayValue)
                });
            }
            else
            {
                binding.hourPicker.setVisibility(View.VISIBLE);
                int range = (valueRange.get(newVal)[1] - valueRange.get(newVal)[0]) / valueRange.get(newVal)[2] + 1;

                binding.hourPicker.setMaxValue(range - 1);
                String[] displayedValues = new String[range];

                for (int j = 0, k = valueRange.get(newVal)[0]; j < displayedValues.length; j++, k += valueRange.get(newVal)[2])
                {
                    displayedValues[j] = k + " " + unitList.get(newVal);
                }

                binding.hourPicker.setDisplayedValues(displayedValues);
            }
        });

        return builder.create();
    }

    /**
     * Receives the chosen entry key and either the computed number or, for ranges without a step,
     * the raw row index.
     */
    public interface ValueSelectionListener
    {
        void onValueSelected(String value, int mode);
    }

    public static AlertDialog showNumberPickerDialog(final Context context, String title, String positiveText, String negativeText, int min, int max, int defaultValue, NumberPicker.OnValueChangeListener listener, DialogInterface.OnClickListener positiveListener, final DialogInterface.OnClickListener negativeListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppTheme_Dialog);
        final NumberPickerDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_number_picker, null, false);
        binding.picker.setSaveFromParentEnabled(false);
        binding.picker.setSaveEnabled(false);
        builder.setView(binding.getRoot());
        builder.setTitle(title)
                .setPositiveButton(positiveText,  positiveListener)
                .setNegativeButton(negativeText, negativeListener);
        // The max is set before the min, then the start value, so defaultValue should lie within
        // min and max.
        binding.picker.setMaxValue(max);
        binding.picker.setMinValue(min);
        binding.picker.setValue(defaultValue);
        // The positive listener gets no picker value, so the caller reads the choice through this
        // listener, which fires on each change of value.
        binding.picker.setOnValueChangedListener(listener);
        return builder.create();
    }

    /**
     * Receives the dialog and the field texts on confirm. content is null for the single-field
     * dialogs.
     */
    public interface InputConfirmListener
    {
        void onConfirm(DialogInterface dialogInterface, CharSequence name, CharSequence content);
    }

    /**
     * Builds, without showing, an EasyPermissions dialog that sends the user to the app's system
     * settings. The result comes back to the fragment's onActivityResult under requestCode.
     */
    public static AppSettingsDialog createAppSettingsDialog(@NonNull Fragment fragment, @NonNull int requestCode, @NonNull String rationale){
        return new AppSettingsDialog.Builder(fragment)
                .setRequestCode(requestCode)
                .setPositiveButton(R.string.dialogDetermine)
                .setNegativeButton(R.string.dialogCancel)
                .setTitle(R.string.requirePermission)
                .setRationale(rationale)
                .setThemeResId(R.style.AppTheme_Dialog)
                .build();
    }

    /**
     * Callback shape for delivering a picked image's local path together with the image view it is
     * meant for.
     */
    public interface ImageSourceListener{
        void onImageSelected(DialogInterface dialogInterface, String localPath, AppCompatImageView imageView);
    }
}
