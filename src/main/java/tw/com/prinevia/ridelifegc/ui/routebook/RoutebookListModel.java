/*
 * Holds one list of routebooks for a list screen, and layout bindings read each row through
 * getters that take a position. One of the load methods fills the list: keyword search pages,
 * category pages, bookmarks, or routebooks being made. Each load replaces or appends to the shared
 * routebooks field on the main thread and clears the loading flag, and loadMore and
 * loadMoreBookmarks fetch the next page by the last item's id. Item actions (like, bookmark,
 * download, open) run repository calls on the io scheduler and show a spinner while they run. They
 * update the item's observable fields on success and register in one CompositeDisposable, which
 * clearDisposables empties.
 */
package tw.com.prinevia.ridelifegc.ui.routebook;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.api.ApiException;
import tw.com.prinevia.ridelifegc.common.event.RoutebookSelectedEvent;
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel;
import tw.com.prinevia.ridelifegc.model.notice.RealmUnreadNoticeDataSource;
import tw.com.prinevia.ridelifegc.model.notice.dataclass.UnreadNotice;
import tw.com.prinevia.ridelifegc.model.notice.UnreadNoticeDao;
import tw.com.prinevia.ridelifegc.model.routebook.Category;
import tw.com.prinevia.ridelifegc.model.routebook.Routebook;
import tw.com.prinevia.ridelifegc.model.routebook.RoutebookBookmark;
import tw.com.prinevia.ridelifegc.model.routebook.RoutebookBookmarkRepository;
import tw.com.prinevia.ridelifegc.model.routebook.RoutebookBookmarkTypeAdapter;
import tw.com.prinevia.ridelifegc.model.routebook.RoutebookEntity;
import tw.com.prinevia.ridelifegc.model.routebook.RoutebookRepository;
import tw.com.prinevia.ridelifegc.ui.BindingAdapters;
import tw.com.prinevia.ridelifegc.ui.routebook.onlinecontent.RoutebookOnlineContentActivity;
import tw.com.prinevia.ridelifegc.util.BrowserLauncher;
import tw.com.prinevia.ridelifegc.util.DialogUtils;
import tw.com.prinevia.ridelifegc.widget.ToastHelper;

public class RoutebookListModel {
    /**
     * "bookmark" selects RoutebookBookmarkRepository and the bookmark download path; any other
     * value, including the default "recommend", uses RoutebookRepository.
     */
    private final String mode;
    private final RoutebookRepository repository;
    /**
     * Last page envelope emitted by loadPage or loadCategoryPage; getCurrentPage, getLastPage and
     * getTotal read it, so one of those loads must have emitted first.
     */
    private RoutebookEntity entity;
    /**
     * Set when a paged load starts and cleared when its result arrives; hasMore reads it so a
     * second page is not requested while one is in flight.
     */
    private boolean loading;
    private final CompositeDisposable disposables = new CompositeDisposable();
    public final ObservableBoolean noData = new ObservableBoolean(false);
    /**
     * Null until the first load; every position-based getter indexes into it, so they need a
     * completed load. Page 1 replaces the list and later pages append to it.
     */
    private List<Routebook> routebooks;
    /**
     * Keyword of the search that started the current list; loadPage records it only when it starts
     * a new list.
     */
    private String keyword;
    /**
     * Set only by the Category constructor; without it the category getters return empty defaults
     * and loadCategoryPage emits an error.
     */
    private Category category;
    private UnreadNoticeDao noticeRepository = new RealmUnreadNoticeDataSource();
    /**
     * Posted by refreshUnread and exposed read-only through getUnreadNotice.
     */
    private MutableLiveData<Boolean> unreadNotice = new MutableLiveData<>();


    /**
     * Recommend mode, with no category.
     */
    public RoutebookListModel() {
        this("recommend");
    }

    public RoutebookListModel(String mode) {
        this.mode = mode;
        // A null mode throws NullPointerException here.
        if (mode.equals("bookmark")) {
            repository = new RoutebookBookmarkRepository(RoutebookBookmark.class, new RoutebookBookmarkTypeAdapter());
        } else {
            repository = new RoutebookRepository();
        }
    }

    /**
     * Recommend repository plus a category, which loadCategoryPage, the category getters and
     * openCrmCategory rely on.
     */
    public RoutebookListModel(Category category) {
        this("recommend");
        this.category = category;
    }

    public void clearDisposables() {
        disposables.clear();
    }

    private String routebookIdAt(int position) {
        return routebooks.get(position).getId();
    }

    public String getCoverId(int position) {
        return routebooks.get(position).getCoverId();
    }

    public String getRoutebookTitle(int position) {
        return routebooks.get(position).getTitle();
    }

    public String getNumberText(int position) {
        // Zero-pads to six digits: number 42 gives "#000042"; numbers with more digits print in
        // full.
        return String.format(Locale.US, "#%06d", routebooks.get(position).getNumber());
    }

    public String getDistanceText(int position) {
        // Meters are rounded up to whole kilometres: 1200 m gives 1.2, ceil 2.0, "2"; 0 m gives
        // "0".
        return String.format(Locale.US, "%.0f", Math.ceil(routebooks.get(position).getMeters() / 1000.0));
    }

    public ObservableBoolean isLikedAt(int position) {
        return routebooks.get(position).isLiked();
    }

    public ObservableField<String> getLikeCount(int position) {
        return routebooks.get(position).getLikeCount();
    }

    public ObservableField<String> commentCountAt(int position) {
        return routebooks.get(position).getCommentCount();
    }

    public ObservableField<String> bookmarkCountAt(int position) {
        return routebooks.get(position).getBookmarkCount();
    }

    /**
     * Refreshes the item's downloaded flag from local storage on every call, so the bound view
     * shows downloads saved since the list loaded; an item without an id keeps its stored flag.
     */
    public ObservableBoolean downloadedAt(int position) {
        Routebook routebook = routebooks.get(position);
        if (routebook.getId() == null) {
            return routebook.isDownloaded();
        }
        routebook.isDownloaded().set(repository.existsLocally(routebook.getId()));
        return routebook.isDownloaded();
    }

    public ObservableBoolean bookmarkedAt(int position) {
        return routebooks.get(position).isBookmarked();
    }

    public boolean hasMore() {
        // True only when no paged load is in flight and the list has at least one item; needs the
        // list to exist.
        return !loading && routebooks.size() > 0;
    }

    public String getUserPictureIdAt(int position) {
        return routebooks.get(position).getUserPictureId();
    }

    public String getUserNicknameAt(int position) {
        return routebooks.get(position).getUserNickname();
    }

    public String getUserGenderAt(int position) {
        return routebooks.get(position).getUserGender();
    }

    public String getLandscapeAt(int position) {
        // Returns "" when there is no category; otherwise the position must be below
        // getLandscapeCount.
        if (category == null) return "";
        return category.getLandscapes().get(position);
    }

    public int getLandscapeCount() {
        if (category == null) return 0;
        // Zero when there is no category or its landscape list is null.
        return category.getLandscapes() == null ? 0 : category.getLandscapes().size();
    }

    public String getLikesText() {
        if (category == null) return "0";
        return String.valueOf(category.getLikes());
    }

    public String getCategoryTitle() {
        if (category == null) return "";
        return category.getTitle();
    }

    LiveData<Boolean> getUnreadNotice() {
        return unreadNotice;
    }

    /**
     * Sets loading as soon as it is called, then runs searchRoutebooks on the io scheduler with
     * the page number as a string and handles each result on the main thread.
     */
    public Observable<RoutebookEntity> loadPage(String keyword, int page) {
        this.loading = true;
        return repository
                .searchRoutebooks(keyword, String.valueOf(page))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(entity -> {
                    this.entity = entity;
                    // The first result, or any page-1 result, starts a fresh list and records the
                    // keyword; page 3 after page 2 appends to what is held.
                    if (this.routebooks == null || page == 1) {
                        this.routebooks = new ArrayList<>();
                        this.keyword = keyword;
                    }
                    this.routebooks.addAll(entity.getListData());
                    this.loading = false;
                });
    }

    /**
     * Emits a pair of where the new items start and how many arrived. Page 1 gives (0, n); with 20
     * items held and a 20-item page it gives (20, 20).
     */
    public Observable<Pair<Integer, Integer>> loadCategoryPage(int page) {
        if (category == null) {
            return Observable.error(new Exception("category is null"));
        }
        this.loading = true;
        return repository
                .getCategoryPage(category.getId(), String.valueOf(page))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(entity -> {
                    this.entity = entity;
                    if (this.routebooks == null || page == 1) {
                        this.routebooks = new ArrayList<>();
                    }
                    // Built before addAll, so the first value is the old size, which is the index
                    // of the first new item.
                    Pair<Integer, Integer> pair = new Pair<>(this.routebooks.size(), entity.getListData().size());
                    this.routebooks.addAll(entity.getListData());
                    this.loading = false;
                    return Observable.just(pair);
                });
    }

    /**
     * Replaces the whole list with the repository's bookmarks, sets noData when that list is
     * empty, and emits true once the list is in place.
     */
    public Observable<Boolean> loadLocalRoutebooks() {
        return repository.getBookmarks()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(data -> {
                    if (this.routebooks == null) {
                        this.routebooks = new ArrayList<>();
                    }
                    noData.set(data.size() <= 0);
                    this.routebooks = data;
                    return true;
                });
    }

    /**
     * Same replacement as loadLocalRoutebooks, but with routebooks being made, and it emits Unit.
     */
    public Observable<Unit> loadOfflineRoutebooks() {
        return repository.getRoutebookMaking()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(data -> {
                    if (this.routebooks == null) {
                        this.routebooks = new ArrayList<>();
                    }
                    noData.set(data.size() <= 0);
                    this.routebooks = data;
                    return Unit.INSTANCE;
                });
    }

    /**
     * Fetches the next page of routebooks being made, keyed by the id of the last item held. It
     * emits an error when there is no list yet or that id is empty. An empty list makes get(-1)
     * throw IndexOutOfBoundsException instead.
     */
    public Observable<Pair<Integer, Integer>> loadMore() {
        if (this.routebooks == null) {
            return Observable.error(new IllegalArgumentException("data is null"));
        }

        String id = this.routebooks.get(this.routebooks.size() - 1).getId();

        if (TextUtils.isEmpty(id)) {
            return Observable.error(new IllegalArgumentException("lastId is null or empty"));
        }

        this.loading = true;

        return repository.getRoutebookMaking(id)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(data -> {
                    // The pair is taken before appending: 15 held plus 10 fetched gives (15, 10).
                    Pair<Integer, Integer> pair = new Pair<>(this.routebooks.size(), data.size());
                    this.routebooks.addAll(data);

                    this.loading = false;

                    return pair;
                });
    }

    /**
     * Fetches the next bookmark page, keyed by the last item's bookmark id rather than its
     * routebook id. The cast requires that item to be a RoutebookBookmark, which only
     * bookmark-mode lists provide.
     */
    public Observable<Pair<Integer, Integer>> loadMoreBookmarks() {
        if (this.routebooks == null) {
            return Observable.error(new IllegalArgumentException("data is null"));
        }

        String id = ((RoutebookBookmark) this.routebooks.get(this.routebooks.size() - 1)).getBookmarkId();
        this.loading = true;

        return repository.getBookmarks(id)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(data -> {
                    Pair<Integer, Integer> pair = new Pair<>(this.routebooks.size(), data.size());
                    this.routebooks.addAll(data);
                    this.loading = false;

                    return pair;
                });
    }

    public String getKeyword() {
        // A null or empty keyword comes back as "".
        return TextUtils.isEmpty(keyword) ? "" : keyword;
    }

    public int getCurrentPage() {
        return entity.getCurrentPage();
    }

    public int getLastPage() {
        return entity.getLastPage();
    }

    public int getTotal() {
        return entity.getTotal();
    }

    /**
     * Returns 0 before any load, so adapters can call it at any time.
     */
    public int getCount() {
        return routebooks == null ? 0 : routebooks.size();
    }

    /**
     * Opens the item as its owner. A context that is not an Activity does nothing, and bookmark
     * items take the bookmark path.
     */
    public void openItem(View view, int index) {
        if (view.getContext() instanceof Activity) {
            Activity activity = (Activity) view.getContext();
            if (routebooks.get(index) instanceof RoutebookBookmark) {
                openBookmarkContent(activity, true, (RoutebookBookmark) routebooks.get(index));
            } else {
                openRoutebookContent(activity, true, routebooks.get(index));
            }
        }
    }

    /**
     * Sends a cancel or a like depending on the item's current flag and shows a spinner until the
     * stream ends. Only an Activity context acts.
     */
    public void toggleLike(View view, int index) {
        if (view.getContext() instanceof Activity) {
            Activity activity = (Activity) view.getContext();
            ProgressDialog progressDialog = DialogUtils.createSpinnerDialog(view.getContext(), null, "");
            Observable<Boolean> observable = routebooks.get(index).isLiked().get()
                    ? repository.cancelLike(routebookIdAt(index))
                    : repository.likeRoutebook(routebookIdAt(index));

            progressDialog.show();
            disposables.add(observable
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .lift(BaseApiModel.forActivity(activity))
                    .lift(BaseApiModel.forContext(activity))
                    .doFinally(progressDialog::dismiss)
                    .subscribe(liked -> {
                        // The count moves by the emitted flag, not by the request sent: with "7"
                        // likes and true emitted, the count becomes "8"; with false it becomes
                        // "6". The count string must parse as an integer.
                        final int likeCount = liked
                                ? Integer.parseInt(routebooks.get(index).getLikeCount().get()) + 1
                                : Integer.parseInt(routebooks.get(index).getLikeCount().get()) - 1;
                        routebooks.get(index).isLiked().set(liked);
                        routebooks.get(index).getLikeCount().set(String.valueOf(likeCount));
                    }, Throwable::printStackTrace));
        }
    }

    /**
     * Adds or removes a bookmark depending on the current flag, passing the item's owner id, and
     * shows a spinner until the stream ends. On success the bookmark count moves by one in the
     * direction of the emitted value.
     */
    public void toggleBookmark(View view, int index) {
        if (view.getContext() instanceof Activity) {
            Activity activity = (Activity) view.getContext();
            ProgressDialog progressDialog = DialogUtils.createSpinnerDialog(view.getContext(), null, "");
            String userId = routebooks.get(index).getUserId();

            Observable<Boolean> observable = routebooks.get(index).isBookmarked().get()
                    ? repository.removeBookmark(routebookIdAt(index), userId)
                    : repository.addBookmark(routebookIdAt(index), userId);
            progressDialog.show();
            disposables.add(observable
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .lift(BaseApiModel.forActivity(activity))
                    .doFinally(progressDialog::dismiss)
                    .subscribe(isBookmark -> {
                        final int bookmarkCount = isBookmark
                                ? Integer.parseInt(routebooks.get(index).getBookmarkCount().get()) + 1
                                : Integer.parseInt(routebooks.get(index).getBookmarkCount().get()) - 1;
                        routebooks.get(index).isBookmarked().set(isBookmark);
                        routebooks.get(index).getBookmarkCount().set(String.valueOf(bookmarkCount));
                    }, (Throwable throwable) -> {
                        throwable.printStackTrace();
                        // A BookmarkException shows one of two deny messages and an ApiException
                        // shows its own message; any other error is only logged.
                        if (throwable instanceof RoutebookRepository.BookmarkException) {
                            boolean flag = ((RoutebookRepository.BookmarkException) throwable).getFlag();
                            // flag true selects routebookMakingDenyBookmark; false selects
                            // routebookMakingDenyCancelBookmark.
                            String message = flag ? view.getContext().getString(R.string.routebookMakingDenyBookmark) : view.getContext().getString(R.string.routebookMakingDenyCancelBookmark);
                            ToastHelper.makeText(view.getContext(), message).show();
                        } else if (throwable instanceof ApiException) {
                            ToastHelper.makeText(view.getContext(), ((ApiException) throwable).getErrorMessage()).show();
                        }
                    }));
        }
    }

    /**
     * Bookmark mode takes the bookmark path, which needs the RoutebookBookmarkRepository cast;
     * every other mode takes the routebook path.
     */
    public void onDownloadClick(Context context, int index) {
        if (mode.equals("bookmark")) {
            downloadBookmark(context, index);
        } else {
            downloadRoutebook(context, index);
        }
    }

    /**
     * Reports the download to the server and writes the returned count into the item's
     * downloadCount field; only an Activity context does this.
     */
    private void countDownloads(Context context, int index) {
        if (context instanceof Activity) {
            disposables.add(repository.addDownloadCount(routebookIdAt(index))
                    .lift(BaseApiModel.forActivity((Activity) context))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .subscribe(count -> routebooks.get(index).getDownloadCount().set(String.valueOf(count)), Throwable::printStackTrace));
        }
    }

    /**
     * Skips items with no id or already stored locally. Otherwise it fetches the full bookmark and
     * saves it locally. On success it marks the item downloaded and reports the download; on
     * failure it shows the download-fail toast.
     */
    private void downloadBookmark(Context context, int index) {
        Routebook routebook = routebooks.get(index);

        if (routebook.getId() == null) {
            return;
        }

        if (repository.existsLocally(routebook.getId())) {
            return;
        }

        // The dialog is dismissed in both the success and error handlers.
        Dialog dialog = DialogUtils.createSpinnerDialog(context, null, "");
        dialog.show();

        disposables.add(((RoutebookBookmarkRepository) repository).getRoutebookBookmark(routebook.getId())
                .flatMap(data -> {
                    // bookmarks are stored locally under their bookmark id
                    data.setId(data.getBookmarkId());
                    return repository.saveToLocal(data, context);
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(content -> {
                    dialog.dismiss();
                    routebook.isDownloaded().set(true);
                    countDownloads(context, index);
                }, (Throwable throwable) -> {
                    dialog.dismiss();
                    throwable.printStackTrace();
                    ToastHelper.makeText(context, context.getString(R.string.routebookDownloadFail)).show();
                }));
    }

    /**
     * Same flow as downloadBookmark, but fetches with getRoutebook and saves under the routebook's
     * own id.
     */
    private void downloadRoutebook(Context context, int index) {
        Routebook routebook = routebooks.get(index);

        if (routebook.getId() == null) {
            return;
        }

        if (repository.existsLocally(routebook.getId())) {
            return;
        }

        Dialog dialog = DialogUtils.createSpinnerDialog(context, null, "");
        dialog.show();
        disposables.add(repository.getRoutebook(routebook.getId())
                .flatMap(data -> repository.saveToLocal(data, context))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(content -> {
                    dialog.dismiss();
                    routebook.isDownloaded().set(true);
                    countDownloads(context, index);
                }, throwable -> {
                    dialog.dismiss();
                    throwable.printStackTrace();
                    ToastHelper.makeText(context, context.getString(R.string.routebookDownloadFail)).show();
                }));
    }

    /**
     * Fetches the full bookmark and, on the io thread, links it to the list item before posting it
     * and opening the content screen. The item is posted as a sticky event before startActivity,
     * so subscribers that register later still receive it.
     */
    private void openBookmarkContent(Activity activity, boolean isOwner, RoutebookBookmark bookmark) {
        ProgressDialog progressDialog = DialogUtils.createSpinnerDialog(activity, null, "");
        progressDialog.show();
        disposables.add(((RoutebookBookmarkRepository) repository).getRoutebookBookmark(bookmark.getId())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnNext((RoutebookBookmark item) -> {
                    // Stored under the bookmark id, the same key downloadBookmark saves with.
                    item.setId(item.getBookmarkId());
                    item.setLiked(bookmark.isLiked());
                    // Each count pattern copies the freshly fetched value into the list item's
                    // field and then gives that same field object to the fetched item, so a change
                    // on the content screen also shows in the list row.
                    bookmark.getLikeCount().set(item.getLikeCount().get());
                    item.setLikeCount(bookmark.getLikeCount());
                    item.setBookmarked(bookmark.isBookmarked());
                    bookmark.getBookmarkCount().set(item.getBookmarkCount().get());
                    item.setBookmarkCount(bookmark.getBookmarkCount());
                    bookmark.getCommentCount().set(item.getCommentCount().get());
                    item.setCommentCount(bookmark.getCommentCount());
                    // The liked, bookmarked and downloaded flags are shared as the list item's own
                    // objects without copying a fetched value.
                    item.setDownloaded(bookmark.isDownloaded());
                    bookmark.getDownloadCount().set(item.getDownloadCount().get());
                    item.setDownloadCount(bookmark.getDownloadCount());
                })
                .observeOn(AndroidSchedulers.mainThread())
                .lift(BaseApiModel.forActivity(activity))
                .lift(BaseApiModel.forContext(activity))
                .doFinally(progressDialog::dismiss)
                .subscribe((RoutebookBookmark data) -> {
                    org.greenrobot.eventbus.EventBus.getDefault().postSticky(new RoutebookSelectedEvent(data));
                    activity.startActivity(RoutebookOnlineContentActivity.createIntent(activity, isOwner));
                }, Throwable::printStackTrace));
    }

    /**
     * Same linking as openBookmarkContent for plain routebooks; the id is kept as it is.
     */
    private void openRoutebookContent(Activity activity, boolean isOwner, Routebook routebook) {
        ProgressDialog progressDialog = DialogUtils.createSpinnerDialog(activity, null, "");
        progressDialog.show();
        disposables.add(repository.getRoutebook(routebook.getId())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnNext((Routebook item) -> {
                    item.setLiked(routebook.isLiked());
                    routebook.getLikeCount().set(item.getLikeCount().get());
                    item.setLikeCount(routebook.getLikeCount());
                    item.setBookmarked(routebook.isBookmarked());
                    routebook.getBookmarkCount().set(item.getBookmarkCount().get());
                    item.setBookmarkCount(routebook.getBookmarkCount());
                    routebook.getCommentCount().set(item.getCommentCount().get());
                    item.setCommentCount(routebook.getCommentCount());
                    item.setDownloaded(routebook.isDownloaded());
                    routebook.getDownloadCount().set(item.getDownloadCount().get());
                    item.setDownloadCount(routebook.getDownloadCount());
                })
                .observeOn(AndroidSchedulers.mainThread())
                .lift(BaseApiModel.forActivity(activity))
                .lift(BaseApiModel.forContext(activity))
                .doFinally(progressDialog::dismiss)
                .subscribe((Routebook data) -> {
                    org.greenrobot.eventbus.EventBus.getDefault().postSticky(new RoutebookSelectedEvent(data));
                    activity.startActivity(RoutebookOnlineContentActivity.createIntent(activity, isOwner));
                }, Throwable::printStackTrace));
    }

    /**
     * "0" gives the male icon and "1" the female icon; any other value falls back to the female
     * icon. A null gender throws NullPointerException in the switch.
     */
    public Drawable getGenderIcon(int index, Context context) {
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.icon_gender_female);
        switch (routebooks.get(index).getUserGender()) {
            case "0":
                drawable = ContextCompat.getDrawable(context, R.drawable.icon_gender_male);
                break;
            case "1":
                drawable = ContextCompat.getDrawable(context, R.drawable.icon_gender_female);
                break;
        }
        return drawable;
    }

    @BindingAdapter("app:routeBookPictureId")
    public static void bindRoutebookPicture(AppCompatImageView view, String pictureId) {
        // The placeholder is set first, so an empty id leaves the placeholder instead of a picture
        // from a previous binding.
        view.setImageResource(R.drawable.route_book_default_image);
        if (!TextUtils.isEmpty(pictureId)) {
            BindingAdapters.bindImageId(view, pictureId, R.drawable.route_book_default_image);
        }
    }

    public void openCrmCategory(View view) {
        if (view.getContext() instanceof Activity) {
            // Joins the base address, "category/" and the category id; it needs a category, and
            // only an Activity context opens the browser.
            BrowserLauncher.open((Activity) view.getContext(), String.format(Locale.US, "%s%s%s", "https://crm.example/", "category/", category.getId()), true);
        }
    }

    /**
     * Same as openItem, but opens the content screen with isOwner false.
     */
    public void openItemDetail(View view, int index) {
        if (view.getContext() instanceof Activity) {
            Activity activity = (Activity) view.getContext();
            if (routebooks.get(index) instanceof RoutebookBookmark) {
                openBookmarkContent(activity, false, (RoutebookBookmark) routebooks.get(index));
            } else {
                openRoutebookContent(activity, false, routebooks.get(index));
            }
        }
    }

    /**
     * Sets the flag true when any unread notice of the local offline routebook update type exists.
     * It reads storage on the calling thread, and setValue must run on the main thread.
     */
    public void refreshUnread() {
        List<UnreadNotice> notices = noticeRepository.findByType("localOfflineRoutebookUpdate");
        unreadNotice.setValue(notices.size() > 0);
    }

}
