/*
 * Manages the user's favourite bikes and their warranty binding by wrapping calls to
 * BikeRepository, WarrantyRepository, UserRepository and ImageUtils in RxJava Observables. Most of
 * these subscribe on io and deliver on the main thread. Loading with "SyncAndList", saving and
 * removing a bike each start a background user refresh through syncBikes. Several helpers change
 * caller-owned lists in place to mark the default bike or to find or replace a bike by id.
 * getQrLink checks a warranty against the current user and builds either an activation URL or the
 * user bike URL. A static binding adapter loads bike images and skips reloading an id it already
 * shows.
 */
package tw.com.prinevia.ridelifegc.viewmodel.favoriteBike;

import androidx.lifecycle.ViewModel;
import android.content.Context;
import androidx.databinding.BindingAdapter;
import android.net.Uri;
import androidx.appcompat.widget.AppCompatImageView;
import android.text.TextUtils;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.RideLifeGCApp;
import tw.com.prinevia.ridelifegc.api.ApiException;
import tw.com.prinevia.ridelifegc.model.bike.BikeRepository;
import tw.com.prinevia.ridelifegc.model.bike.FavoriteBike;
import tw.com.prinevia.ridelifegc.model.bike.warranty.Warranty;
import tw.com.prinevia.ridelifegc.model.bike.warranty.WarrantyRepository;
import tw.com.prinevia.ridelifegc.model.user.UserRepository;
import tw.com.prinevia.ridelifegc.model.user.dataclass.User;
import tw.com.prinevia.ridelifegc.model.utils.ImageUtils;
import tw.com.prinevia.ridelifegc.model.utils.RawJsonParser;
import tw.com.prinevia.ridelifegc.model.utils.dataclass.Tire;
import tw.com.prinevia.ridelifegc.model.utils.dataclass.TireList;
import tw.com.prinevia.ridelifegc.model.utils.json.JsonParserFactory;

public class FavoriteBikeViewModel extends ViewModel {

    /**
     * Takes one placeholder, the access token; getQrLink and getUserLoveBikeUrl fill it.
     */
    public static final String USER_LOVE_BIKE_URL_FORMAT = "https://bikelink.example/front/toUserLoveBike?accessToken=%s";
    private static final String TAG = "FavoriteBikeViewModel";
    /**
     * Takes two placeholders in a fixed order: first the bike id, then the token.
     */
    private static final String ACTIVATION_URL_FORMAT = "https://bikelink.example/front/toactivation?qrcode=%s&accessToken=%s";

    private BikeRepository bikeRepository;
    private ImageUtils imageLoader;
    private WarrantyRepository warrantyRepository;
    private UserRepository userRepository;

    /**
     * Builds its own collaborators; the second constructor lets callers supply them instead.
     */
    public FavoriteBikeViewModel() {
        this.bikeRepository = new BikeRepository();
        this.imageLoader = new ImageUtils();
        this.warrantyRepository = new WarrantyRepository();
        this.userRepository = new UserRepository();
    }

    public FavoriteBikeViewModel(BikeRepository bikeRepository,
                                 UserRepository userRepository,
                                 ImageUtils imageLoader,
                                 WarrantyRepository warrantyRepository) {
        this.bikeRepository = bikeRepository;
        this.userRepository = userRepository;
        this.imageLoader = imageLoader;
        this.warrantyRepository = warrantyRepository;
    }

    public Observable<List<FavoriteBike>> loadFavoriteBikes(String from) {
        return bikeRepository.loadBikes(from)
                .doOnNext(favoriteBikeList -> {
                    // from must not be null; the sync runs on each emitted list, not once.
                    if (from.equals("SyncAndList")) {
                        syncBikes();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Linear search that returns list.size() when no id matches, so callers must check the bounds
     * before calling get; every element's id must be non-null.
     */
    public int indexOfBike(List<FavoriteBike> list, String id) {
        int i = 0;
        while (i < list.size() && !list.get(i).getId().equals(id)) {
            i++;
        }
        return i;
    }

    /**
     * Changes the list in place: each bike whose id matches becomes default and all others are
     * cleared, so an unknown id leaves no default at all.
     */
    public void setDefaultBikeById(List<FavoriteBike> bikes, String bikeId) {
        for (int i = 0; i < bikes.size(); i++) {
            if (bikes.get(i).getId().equals(bikeId)) {
                bikes.get(i).setDefaultBike(true);
            } else {
                bikes.get(i).setDefaultBike(false);
            }
        }
    }

    //Return the default bike on the list.
    public Observable<FavoriteBike> getDefaultBikes(List<FavoriteBike> bikes) {
        // Emits every flagged bike, so it can emit none or several if the flags were not set
        // through setDefaultBikeById.
        return Observable.from(bikes)
                .filter(FavoriteBike::isDefaultBike);
    }

    public Observable<String> saveBike(FavoriteBike bike) {
        // A sync follows each emitted id; deleteBike below does not start one.
        return bikeRepository.saveBike(bike)
                .doOnNext(id -> syncBikes())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Boolean> deleteBike(FavoriteBike bike) {
        return bikeRepository.deleteBike(bike)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<String> uploadBikePhoto(String id, Uri imageUri, Context context) {
        // "userBike" and the empty argument pass straight through to ImageUtils.uploadImage.
        return imageLoader.uploadImage("userBike", id, imageUri, "", context)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Boolean> removeBike(FavoriteBike bike) {
        return bikeRepository.removeBike(bike.getId()).doOnNext(s -> syncBikes())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Boolean> syncDefaultBike(List<FavoriteBike> bikes) {
        // Each default-flagged bike causes one updateDefaultBike call; flatMap merges their
        // results, so they can arrive in any order.
        return Observable.from(bikes)
                .subscribeOn(Schedulers.io())
                .filter(FavoriteBike::isDefaultBike)
                .flatMap(bike -> bikeRepository.updateDefaultBike(bike))
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Boolean> bindWarrantyBike(String qrLink, String bikeNickname) {
        return warrantyRepository.bindWarrantyBike(qrLink, bikeNickname)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Boolean> verifyWarranty(String warrantyNo, String invoiceDate) {
        // There is no observeOn, so subscribers receive results on the thread the repository emits
        // on.
        return warrantyRepository.verifyWarranty(warrantyNo, invoiceDate)
                .subscribeOn(Schedulers.io());
    }

    public Observable<Warranty> loadWarranty(String warrantyNo) {
        return warrantyRepository.loadWarranty(warrantyNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<String> getQrLink(String warrantyNo) {
        // Zipping with getAccessToken holds the chain until the token emits. The token itself is
        // dropped and only the warranty continues; the URL later uses user.getdLineToken().
        return warrantyRepository.fetchWarranty(warrantyNo).flatMap(warranty -> Observable.zip(Observable.just(warranty), userRepository.getAccessToken(), (warranty1, s) -> warranty1))
                .flatMap(warranty -> {
                    if (warranty.getBike() == null) {
                        // A warranty without a bike ends the stream with an
                        // IllegalArgumentException.
                        return Observable.error(new IllegalArgumentException("bike is null"));
                    }
                    User user = (User) userRepository.getUser();
                    // A warranty with no user may be bound; one owned by a different user id fails
                    // with ApiException code E0391.
                    if (warranty.getUser() != null && !warranty.getUser().getUserId().equals(user.getId())) {
                        return Observable.error(new ApiException("bike is bind", "E0391"));
                    }

                    String url;
                    // Only when both status flags are true does the user get the bike page;
                    // otherwise the activation URL carries the bike id.
                    if (warranty.getBike().isActStatus() && warranty.getBike().isBdStatus()) {
                        url = String.format(FavoriteBikeViewModel.USER_LOVE_BIKE_URL_FORMAT, user.getdLineToken());
                    } else {
                        url = String.format(FavoriteBikeViewModel.ACTIVATION_URL_FORMAT, warranty.getBike().getBikeId(), user.getdLineToken());
                    }
                    return Observable.just(url);

                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public User getCurrentUser() {
        return userRepository.getLocalUser();
    }

    private void syncBikes() {
        // Fire-and-forget: the refreshed user is ignored, errors are only printed, and the
        // callbacks run on io.
        this.userRepository.refreshUser()
                .observeOn(Schedulers.io())
                .subscribe(user -> {

                }, Throwable::printStackTrace);
    }

    public Observable<String> getUserLoveBikeUrl() {
        return userRepository.getAccessToken().map(s -> String.format(USER_LOVE_BIKE_URL_FORMAT, s))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //TireListData
    public List<TireList> loadTireList() {
        // Parses the bundled raw tire JSON through the application instance; a null parse result
        // makes the method return null, not an empty list.
        RawJsonParser<Tire> tireParser = new RawJsonParser<>(JsonParserFactory.create());
        Tire tire = tireParser.parse(RideLifeGCApp.instance.getResources().openRawResource(R.raw.tire));
        if (tire != null) {
            return tire.getTires();
        }
        return null;
    }

    /**
     * Replaces only the first bike with the same id and returns its index; it returns -1 for a
     * null bike or when no id matches.
     */
    public int replaceBike(List<FavoriteBike> bikes, FavoriteBike bike) {
        if (bike == null) {
            return -1;
        }
        for (int i = 0; i < bikes.size(); i++) {
            if (bikes.get(i).getId().equals(bike.getId())) {
                bikes.set(i, bike);
                return i;
            }
        }
        return -1;
    }

    @BindingAdapter("favoriteBikeImageId")
    public static void bindBikeImage(AppCompatImageView imageView, String imageId) {
        if (!TextUtils.isEmpty(imageId)) {
            // The glide_tag tag holds the last id loaded into this view, so rebinding the same id
            // does not start a new load.
            if (imageView.getTag(R.id.glide_tag) == null || !imageView.getTag(R.id.glide_tag).equals(imageId)) {
                ImageUtils.loadImage(imageId, imageView.getContext(), R.drawable.img_bike_default).into(imageView);
                imageView.setTag(R.id.glide_tag, imageId);
            }
        } else {
            // An empty id shows the large default image and clears the tag, so the next non-empty
            // id always loads.
            imageView.setImageResource(R.drawable.img_bike_defaultbig);
            imageView.setTag(R.id.glide_tag, null);
        }
    }
}
