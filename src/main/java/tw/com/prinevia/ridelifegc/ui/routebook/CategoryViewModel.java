/*
 * Loads route-book categories from RoutebookRepository and keeps the sorted result for
 * position-based reads by the list adapter. loadCategories builds one of two RxJava chains.
 * Without a location it puts pinned categories first; with one it orders categories by distance
 * from the user, with pinned ones first. Either chain stores the list in the categories field as
 * it succeeds, then delivers it on the main thread, so the position getters and getCount read
 * whatever the last successful load stored.
 */
package tw.com.prinevia.ridelifegc.ui.routebook;

import android.location.Location;
import android.util.Pair;

import androidx.databinding.BaseObservable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import tw.com.prinevia.ridelifegc.model.routebook.Category;
import tw.com.prinevia.ridelifegc.model.routebook.RoutebookRepository;

public class CategoryViewModel extends BaseObservable {

    private final RoutebookRepository repository = new RoutebookRepository();

    /**
     * This is null until a load succeeds. The position getters need a load first, while getCount
     * treats null as empty.
     */
    private List<Category> categories;

    public Observable<List<Category>> loadCategories(Location currentLocation) {
        return (currentLocation == null ?
                repository.getCategories()
                .flatMap(Observable::fromIterable)
                .toSortedList((a, b) -> Boolean.compare(b.isPinned(), a.isPinned()))
                        .doOnSuccess((Consumer<List<Category>>) categories -> this.categories = categories)
                        .toObservable() :
                repository.getCategories()
                        .flatMap(Observable::fromIterable)
                        .map(category -> {
                            Location location = toLocation(category.getLocation());
                            // distanceBetween writes the distance in metres into the first slot of
                            // this array.
                            float[] result = new float[1];
                            Location.distanceBetween(
                                    currentLocation.getLatitude(), currentLocation.getLongitude(),
                                    location.getLatitude(), location.getLongitude(), result);
                            // Pinned categories get distance 0 so they sort first
                            if (category.isPinned()) {
                                return new Pair<>(category, 0f);
                            }
                            return new Pair<>(category, result[0]);
                        })
                        .toSortedList((a, b) -> {
                            if (a.second > b.second) {
                                return 1;
                            } else if (a.second < b.second) {
                                return -1;
                            }
                            return 0;
                        })
                        .flatMapObservable((Function<List<Pair<Category, Float>>, Observable<Pair<Category, Float>>>) Observable::fromIterable)
                        .map(categoryFloatPair -> categoryFloatPair.first)
                        .toList()
                        .doOnSuccess((Consumer<List<Category>>) categories -> this.categories = categories)
                        .toObservable()
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public String getCoverAt(int position) {
        return categories.get(position).getCover();
    }

    public String getLikesAt(int position) {
        return String.valueOf(categories.get(position).getLikes());
    }

    public String getTitleAt(int position) {
        return categories.get(position).getTitle();
    }

    public Category getCategoryAt(int position) {
        return categories.get(position);
    }

    // Missing or out-of-range coordinates are replaced by a far-off sentinel value
    private Location toLocation(Category.Location location) {
        Location newLocation = new Location("gps");
        if (location == null) {
            newLocation.setLatitude(Integer.MAX_VALUE);
            newLocation.setLongitude(Integer.MAX_VALUE);
            return newLocation;
        }
        if (location.getLatitude() < -90 || location.getLatitude() > 90) {
            newLocation.setLatitude(Integer.MAX_VALUE);
        } else {
            newLocation.setLatitude(location.getLatitude());
        }

        if (location.getLongitude() < -180 || location.getLongitude() > 180) {
            newLocation.setLongitude(Integer.MAX_VALUE);
        } else {
            newLocation.setLongitude(location.getLongitude());
        }
        return newLocation;
    }

    /**
     * Returns 0 while no load has succeeded, so the adapter reports no rows while the list is
     * still null.
     */
    public int getCount() {
        return categories == null ? 0 : categories.size();
    }
}
