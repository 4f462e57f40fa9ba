/*
 * Holds the posts of one news feed and serves them to list rows by position. loadNewPosts replaces
 * the list with the first page. loadMorePosts sends the first and last post ids, appends older
 * posts and puts newer ones at the front, then reports both counts so the caller can notify exact
 * ranges. Per-position getters format distance, speed, duration and dates for binding. Like,
 * appeal and detail actions change posts in place or emit a detail event through LiveData. The
 * loading flag stops page requests from overlapping.
 */
package tw.com.prinevia.ridelifegc.ui.news;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.StringDef;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.Observable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.Event;
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel;
import tw.com.prinevia.ridelifegc.model.news.News;
import tw.com.prinevia.ridelifegc.model.news.NewsDetail;
import tw.com.prinevia.ridelifegc.model.news.NewsLike;
import tw.com.prinevia.ridelifegc.model.news.NewsModel;
import tw.com.prinevia.ridelifegc.util.DensityUtils;
import tw.com.prinevia.ridelifegc.util.BrowserLauncher;
import tw.com.prinevia.ridelifegc.util.DialogUtils;
import tw.com.prinevia.ridelifegc.util2.RoundingKt;
import tw.com.prinevia.ridelifegc.ui.BindingAdapters;
import tw.com.prinevia.ridelifegc.widget.ToastHelper;

public class NewsListViewModel extends AndroidViewModel {
    /**
     * The adapter reads this list by position and every getter indexes into it, so positions must
     * be within its current size.
     */
    private final List<News.Post> posts = new ArrayList<>();
    /**
     * Set when loadMorePosts builds its request and cleared when the page arrives or the stream
     * ends; canLoadMore reads it.
     */
    private boolean loading = false;
    /**
     * Formats post dates as year-month-day with US digits, in the device's default time zone.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    public static final String TYPE_OFFICIAL = "official";
    public static final String TYPE_PERSONAL = "personal";
    public static final String TYPE_FRIEND = "friend";
    static final String
            TYPE_UNKNOWN = "unknown",
            TYPE_CYCLING = "cycling",
            TYPE_MEDALS = "medals",
            TYPE_OFFICIAL_LIST = "official";

    /**
     * Values held in each post's impeachment status field.
     */
    public static final String
            APPEALED ="appealed",
            UNAPPEALED = "unappealed";

    @Retention(RetentionPolicy.SOURCE)
    @StringDef({TYPE_OFFICIAL, TYPE_PERSONAL, TYPE_FRIEND})
    public @interface SourceRetention {
    }

    @Retention(RetentionPolicy.SOURCE)
    @StringDef({APPEALED, UNAPPEALED})
    public @interface ImpeachmentRetention {
    }

    @StringDef({APPEALED, UNAPPEALED})
    public @interface AppealStatus {
    }

    private final NewsModel repository;

    private String userId;
    private String type;

    /**
     * With this constructor userId stays null, and the feed requests pass it as null.
     */
    public NewsListViewModel(@SourceRetention String type, Application application) {
        super(application);
        this.type = type;
        this.repository = new NewsModel();
    }

    public NewsListViewModel(@SourceRetention String type, String userId, Application application) {
        this(type, application);
        this.userId = userId;
    }

    /**
     * Every post with the same cycling id and an impeachment gets the new status. A null bikingId
     * changes nothing. Setting the observable field updates the views bound to it.
     */
    void updateAppealStatus(final String bikingId, @AppealStatus final String status) {
        for (News.Post post : posts) {
            if (bikingId != null &&
                    bikingId.equals(post.getCyclingId()) &&
                    post.getImpeachment() != null) {
                post.getImpeachment().getStatus().set(status);
            }
        }
    }

    private boolean isPersonal() {
        return type.equals(NewsListViewModel.TYPE_PERSONAL);
    }

    private MutableLiveData<Event<NewsDetail>> detailData = new MutableLiveData<>();

    /**
     * Finds the cycling id of the post with this id, keeping the last match, or null when none
     * matches. The event carries it with the post id, whether the feed is personal, and whether to
     * go to the appeal step.
     */
    private void postDetail(String postId, @AppealStatus String appeal, boolean goAppeal) {
        String cyclingId = null;
        for (News.Post post : posts) {
            if (post.getPostId().equals(postId)) cyclingId = post.getCyclingId();
        }
        detailData.setValue(new Event<>(new NewsDetail(cyclingId, postId, isPersonal(), false, goAppeal)));
    }

    /**
     * Copies the liked flag and count returned by the detail screen into every post with the same
     * id.
     */
    void updatePostLike(NewsLike newsLike) {
        for (News.Post post: posts) {
            if (post.getPostId().equals(newsLike.getPostId())) {
                post.setLike(newsLike.isLike());
                post.setNumberOfLike(newsLike.getCount());
            }
        }
    }

    public LiveData<Event<NewsDetail>> getDetailEvents() {
        return detailData;
    }

    /**
     * Opens the url only when the view's context is an activity and the url is not empty.
     */
    public void openPostUrl(View view, int position) {
        if (view.getContext() instanceof Activity) {
            String url = posts.get(position).getUrl();
            if (!TextUtils.isEmpty(url)) {
                BrowserLauncher.open((Activity) view.getContext(), url, true);
            }
        }
    }

    public boolean isAppealable(int position) {
        return false;
    }

    /**
     * A post whose status is unappealed opens the appeal screen with its cycling id and reason.
     * Any other post shows a deny toast.
     */
    public void showAppeal(Context context, int position) {
        if (context instanceof Activity) {
            if (isUnappealed(position)) {
                context.startActivity(BikingAppealsActivity.createIntent(
                        context, posts.get(position).getCyclingId(),
                        posts.get(position).getImpeachment().getReason()));
            } else {
                ToastHelper.makeText(context, context.getString(R.string.newsAppealDeny)).show();
            }
        }
    }

    /**
     * Returns false for a null post or one without an impeachment, so showAppeal never reads a
     * missing reason.
     */
    private boolean isUnappealed(int position) {
        return posts.get(position) != null &&
                posts.get(position).getImpeachment() != null &&
                posts.get(position).getImpeachment().getStatus().get().equals(UNAPPEALED);
    }

    public void markAppealed(String postId, String appealStatus) {
        postDetail(postId, appealStatus, true);
    }

    public void markUnappealed(String postId, String appealStatus) {
        postDetail(postId, appealStatus, false);
    }

    public void clearAppeal(String postId, String appealStatus) {
        postDetail(postId, appealStatus, false);
    }

    /**
     * Out-of-range positions and posts without an id are ignored. The spinner dialog is dismissed
     * when the stream ends, whether it succeeds or fails. The liked flag is set on the io thread
     * as soon as the response arrives. The count then moves by one on the main thread, so a post
     * at 5 likes that becomes liked shows 6.
     */
    public void toggleLike(Context context, int position) {
        if (posts.size() > position && !TextUtils.isEmpty(posts.get(position).getPostId())) {
            // Despite its name, this holds the application context, which is what forContext
            // receives; the dialog uses the given context.
            Context activityContext = context.getApplicationContext();
            ProgressDialog dialog = DialogUtils.createSpinnerDialog(context, null, "");
            dialog.show();
            final News.Post post = posts.get(position);
            repository.toggleLike(post.getPostId())
                    .doOnNext(isLike -> {
                        post.setLike(isLike);
                    })
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .lift(BaseApiModel.forContext(activityContext))
                    .doFinally(dialog::dismiss)
                    .subscribe(isLike -> {
                        if (isLike) {
                            post.setNumberOfLike(post.numberOfLike + 1);
                        } else {
                            post.setNumberOfLike(post.numberOfLike - 1);
                        }
                    }, Throwable::printStackTrace);
        }
    }

    /**
     * The request uses the first and last post ids as bounds, so the list must not be empty. Older
     * posts are appended before newer ones go in at index 0. With 20 posts, 5 older land at 20 to
     * 24 and then shift to 22 to 26 once 2 newer are prepended. When no load is allowed, it emits
     * zero counts, which the fragment treats as no more data.
     */
    public Observable<PostCounts> loadMorePosts() {
        if (canLoadMore()) {
            // Set when the request is built, before anyone subscribes, so canLoadMore turns false
            // right away.
            loading = true;
            return repository.getNewsFeed(type, userId, posts.get(0).getPostId(), posts.get(posts.size() - 1).getPostId())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .doFinally(() -> loading = false)
                    .flatMap(news -> {
                        // doFinally runs only after the subscriber has handled this page, so the
                        // flag is cleared here too, making canLoadMore true inside the fragment's
                        // callback.
                        loading = false;
                        if (news.getPostList().size() > 0) {
                            posts.addAll(news.getPostList());
                        }
                        if (news.getNewPostList().size() > 0) {
                            posts.addAll(0, news.getNewPostList());
                        }
                        return Observable.just(new PostCounts(news.getNewPostList().size(), news.getPostList().size()));
                    });
        }
        return Observable.just(new PostCounts(0, 0));
    }

    /**
     * Sizes of one page: newPostCount items were inserted at the front and postCount items
     * appended at the end.
     */
    public class PostCounts {
        public int newPostCount, postCount;

        PostCounts(int newPostCount, int postCount) {
            this.newPostCount = newPostCount;
            this.postCount = postCount;
        }
    }

    int getItemCount() {
        return posts.size();
    }

    public int getPostCount() {
        return posts.size();
    }

    News.Post getPostAt(int position) { return posts.get(position); }

    /**
     * A null or empty location is shown as two dashes.
     */
    public String getLocationAt(int position) {
        return !TextUtils.isEmpty(posts.get(position).getLocation()) ?
                posts.get(position).getLocation() : "--";
    }

    /**
     * Only the gender string "1" returns true.
     */
    public boolean isMaleAt(int position) {
        return posts.get(position).getGender().equals("1");
    }

    /**
     * Both list changes run after observeOn, on the main thread where the adapter reads the list.
     * On error the list is emptied, so no rows from the previous feed remain.
     */
    public Observable<List<News.Post>> loadNewPosts() {
        return repository.getNewsFeed(type, userId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnError(error -> posts.clear())
                .map(news -> {
                    posts.clear();
                    posts.addAll(news.getPostList());
                    return news.getPostList();
                });
    }

    /**
     * Picks scale type, constraints and placeholder by post type. Medal posts center the image
     * inside, add an 8dp top margin and end above the user image, with a badge placeholder.
     * Cycling posts are cropped and aligned to the bottom of the history layout. Other types are
     * cropped. Rows are reused, so the other branches undo the medal branch's margin and top
     * constraint.
     */
    @androidx.databinding.BindingAdapter({"app:setBackgroundNewsListViewModel", "app:setNewsPostBackgroundPosition"})
    public static void bindBackground(AppCompatImageView view, NewsListViewModel vm, int position) {
        String imageId = vm.posts.get(position).getCover();
        if (!TextUtils.isEmpty(imageId)) {
            int defaultImageId = R.drawable.img_news_default;
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (vm.posts.get(position).getType().equals(NewsListViewModel.TYPE_MEDALS)) {
                 defaultImageId = R.drawable.img_badge_default;
                 view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                 if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                     ((ConstraintLayout.LayoutParams) layoutParams).topMargin = (int) DensityUtils.dpToPx(8, view.getContext());
                     ((ConstraintLayout.LayoutParams) layoutParams).bottomToTop = R.id.news_biking_user_image;
                 }
            } else if (vm.posts.get(position).getType().equals(NewsListViewModel.TYPE_CYCLING)) {
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                    ((ConstraintLayout.LayoutParams) layoutParams).topMargin = 0;
                    ((ConstraintLayout.LayoutParams) layoutParams).bottomToTop = ConstraintLayout.LayoutParams.UNSET;
                    ((ConstraintLayout.LayoutParams) layoutParams).bottomToBottom = R.id.news_biking_history_layout;
                }
            } else {
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                resetMedalsLayout(layoutParams);
            }
            BindingAdapters.bindImageId(view, imageId, defaultImageId);
        } else {
            // Without a cover, the view shows the news placeholder, cropped, with any medal layout
            // undone.
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            resetMedalsLayout(view.getLayoutParams());
            view.setImageResource(R.drawable.img_news_default);
        }
    }

    private static void resetMedalsLayout(ViewGroup.LayoutParams layoutParams) {
        // Only a view the medals branch changed is reset; the official item keeps its own margin.
        if (layoutParams instanceof ConstraintLayout.LayoutParams
                && ((ConstraintLayout.LayoutParams) layoutParams).bottomToTop == R.id.news_biking_user_image) {
            ((ConstraintLayout.LayoutParams) layoutParams).topMargin = 0;
            ((ConstraintLayout.LayoutParams) layoutParams).bottomToTop = ConstraintLayout.LayoutParams.UNSET;
        }
    }

    /**
     * The icon shows only when source is null and an appeal status exists. An unappealed status
     * gets the abnormal background and any other status gets the dark one.
     */
    @androidx.databinding.BindingAdapter({"app:appeal", "app:source"})
    public static void bindAppealIcon(AppCompatImageView view, ObservableField<String> appealStatus, String source) {
        if (source == null) {
            if (appealStatus == null) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
                if (appealStatus.get().equals(NewsListViewModel.UNAPPEALED)) {
                    view.setBackgroundResource(R.drawable.news_list_abnormal_background);
                } else {
                    view.setBackgroundResource(R.drawable.news_list_abnormal_dark_background);
                }
            }
        } else {
            view.setVisibility(View.GONE);
        }
    }

    public ObservableField<String> getLikeCountAt(int position) {
        return posts.get(position).getNumberOfLike();
    }

    /**
     * Returns null for posts without an impeachment, which bindAppealIcon turns into a hidden
     * icon.
     */
    public ObservableField<String> getAppealStatusAt(int position) {
        if (posts.get(position).getImpeachment() == null) return null;
        return posts.get(position).getImpeachment().getStatus();
    }

    public String getUserNameAt(int position) {
        return posts.get(position).getUserName();
    }

    public String getCommentCountAt(int position) {
        return String.valueOf(posts.get(position).getNumberOfComment());
    }

    public String getMedalsTextAt(int position) {
        return String.valueOf(posts.get(position).getNumberOfMedals());
    }

    public String getSpeedTextAt(int position) {
        // The stored value is divided by ten, so 253 is shown as 25.3(km/h).
        float speed = posts.get(position).getAvgSpeed() / 10.0f;
        return String.format(Locale.US, "%.1f(km/h)", speed);
    }

    public String getDurationTextAt(int position) {
        final int hr, min, sec;
        // Splits seconds into hours, minutes and seconds: 3725 gives 1 hour, 125 % 60 = 5 seconds
        // after 2 minutes, shown as 01:02:05. Hours are not capped at 24.
        int duration = posts.get(position).getTotalSecond();
        hr = duration / 3600;
        min = duration % 3600 / 60;
        sec = duration % 3600 % 60;
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", hr, min, sec);
    }

    public String getDateTextAt(int position) {
        // The post time is in seconds, a long, and is multiplied into milliseconds.
        return dateFormat.format(posts.get(position).getTime() * 1000L);
    }

    public String getDistanceTextAt(int position) {
        // Meters become kilometers, so 1234 becomes 1.234, which then goes through ceilToDigits
        // with two digits before being formatted with two decimals.
        double distance = ((double) posts.get(position).getTotalDistance()) / 1000.0;
        distance = RoundingKt.ceilToDigits(distance, 2);
        return String.format(Locale.US, "%.2f(km)", distance);
    }

    public String getTitleAt(int position) {
        return posts.get(position).getTitle();
    }

    public ObservableBoolean isLikeAt(int position) {
        return posts.get(position).isLike();
    }

    /**
     * Returns the list itself. Changes made through it are not included in the counts reported to
     * the fragment.
     */
    public List<News.Post> getPosts() {
        return posts;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * False while a page is loading or while the list is empty, because loadMorePosts needs the
     * first and last post ids.
     */
    public boolean canLoadMore() {
        return !loading && posts.size() > 0;
    }
}
