/*
 * Backs the friend screens by wrapping repository calls in observables that run on the io
 * scheduler and mostly deliver on the main thread. It keeps three caches: friendList, filled when
 * a fetchFriend subscription emits, and searchResults and remoteFriends, filled by loadFriends. It
 * publishes a loading flag and sectioned results through LiveData. loadFriends searches locally in
 * friendList, so a fetchFriend subscription must have emitted first or local matches are empty.
 * Removals prune the caches, and refreshSections rebuilds sections from them. Helpers group
 * friends by the initial letter of their nickname, do index arithmetic for sectioned lists, draw
 * QR bitmaps and read phone numbers from the contacts provider.
 */
package tw.com.prinevia.ridelifegc.ui.friend;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import com.github.promeg.pinyinhelper.Pinyin;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.model.auth.User;
import tw.com.prinevia.ridelifegc.model.auth.UserModel;
import tw.com.prinevia.ridelifegc.model.friend.Friend;
import tw.com.prinevia.ridelifegc.model.friend.FriendInfo;
import tw.com.prinevia.ridelifegc.model.friend.FriendModel;
import tw.com.prinevia.ridelifegc.model.honor.Honor;
import tw.com.prinevia.ridelifegc.model.honor.HonorModel;
import tw.com.prinevia.ridelifegc.model.statistics.BestStatistics;
import tw.com.prinevia.ridelifegc.model.statistics.StatisticsRepository;
import tw.com.prinevia.ridelifegc.util.Validator;

public class FriendListViewModel extends AndroidViewModel {
    static final String RECOMMEND_TAG = "RECOMMEND_FRIEND";
    static final String PHONE_BOOK_TAG = "PHONE_BOOK_FRIEND";
    /**
     * Written as a string under SECTION_KEY by buildSections, to tell the local-match section from
     * the search-result section.
     */
    public static final int MY_FRIEND_SECTION = 100;
    public static final int SEARCH_RESULT_SECTION = 101;

    /**
     * Keys of each section descriptor map that buildSections creates.
     */
    public static final String SECTION_KEY = "section";
    public static final String HEADER_KEY = "header";
    private static final String TAG = "FriendViewModel";
    private final FriendModel friendRepository = new FriendModel();
    private final UserModel userRepository = new UserModel();
    private final StatisticsRepository statisticsRepository = new StatisticsRepository();
    private final HonorModel honorRepository = new HonorModel();
    /**
     * Holds the loadFriends, refreshSections and syncUser subscriptions; onCleared disposes them.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Local matches kept by the last successful loadFriends. removeFriend prunes it in place and
     * clearFriends sets it to null.
     */
    private List<FriendInfo> searchResults;
    /**
     * Repository results kept by the last successful loadFriends. removeFriend leaves it
     * unchanged; clearFriends sets it to null.
     */
    private List<FriendInfo> remoteFriends;
    /**
     * Assigned on the io thread each time a fetchFriend subscription emits. searchFriends reads it
     * and removeFriend prunes it.
     */
    private List<FriendInfo> friendList;

    /**
     * The first list holds section descriptors and the second holds the friend lists at the same
     * indexes. The value is null after clearFriends.
     */
    public final MutableLiveData<Pair<List<Map<String, String>>, List<List<FriendInfo>>>> sectionsLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();

    public FriendListViewModel(Application application) {
        super(application);
    }

    /**
     * Yields zero, one or two sections, with the local one first. Example: no local matches and
     * three repository results give one section with id 101 and one chunk of three. The chunks are
     * the given lists themselves, so pruning searchResults in place also changes a chunk already
     * posted.
     */
    private Pair<List<Map<String, String>>, List<List<FriendInfo>>> buildSections(@NonNull List<FriendInfo> userResults,
                                                                                  @NonNull List<FriendInfo> remoteResults) {
        List<Map<String, String>> sections = new LinkedList<>();
        List<List<FriendInfo>> chunks = new LinkedList<>();

        if (!userResults.isEmpty()) {
            Map<String, String> section = new ArrayMap<>();
            section.put(SECTION_KEY, String.valueOf(MY_FRIEND_SECTION));
            section.put(HEADER_KEY, getApplication().getString(R.string.myFriend));
            sections.add(section);
            chunks.add(userResults);
        }

        if (!remoteResults.isEmpty()) {
            Map<String, String> section = new ArrayMap<>();
            section.put(SECTION_KEY, String.valueOf(SEARCH_RESULT_SECTION));
            section.put(HEADER_KEY, getApplication().getString(R.string.searchResult));
            sections.add(section);
            chunks.add(remoteResults);
        }

        return new Pair<>(sections, chunks);
    }

    /**
     * Returns the upper-cased first letter of the pinyin of the nickname's first character. A null
     * or empty nickname gives an empty string, which sorts before any letter.
     */
    private String sectionLetter(String nickname) {
        if (!TextUtils.isEmpty(nickname)) {
            return Pinyin.toPinyin(nickname.charAt(0)).substring(0, 1).toUpperCase();
        }
        return "";
    }


    /**
     * Iterator removal avoids ConcurrentModificationException and drops every entry with that
     * friend id, not only the first.
     */
    private void removeFriend(@NonNull String removeId) {
        if (searchResults != null) {
            for (Iterator<FriendInfo> iterator = searchResults.iterator(); iterator.hasNext(); ) {
                FriendInfo item = iterator.next();
                if (item.getFriendId().equals(removeId)) {
                    iterator.remove();
                }
            }
        }

        if (friendList != null) {
            for (Iterator<FriendInfo> iterator = friendList.iterator(); iterator.hasNext(); ) {
                FriendInfo item = iterator.next();
                if (item.getFriendId().equals(removeId)) {
                    iterator.remove();
                }
            }
        }
    }

    private Observable<List<FriendInfo>> searchFriends(@NonNull String userFilter) {
        if (friendList == null || friendList.isEmpty()) {
            return Observable.just(Collections.emptyList());
        }
        // The copy of friendList is made when searchFriends is called, not on subscription, so
        // later reassignment or pruning of the field does not affect this search. Matching is a
        // case-sensitive substring test on nickname, account or phone, and null fields are
        // skipped.
        return Observable.fromIterable(new ArrayList<>(friendList))
                .filter((friend) -> (friend.getNickname() != null && friend.getNickname().contains(userFilter)) || (friend.getAccount() != null && friend.getAccount().contains(userFilter)) || (friend.getPhone() != null && friend.getPhone().contains(userFilter)))
                .toList()
                .toObservable();
    }

    /**
     * This and the other fetch methods run the repository call on the io scheduler and deliver on
     * the main thread, so subscribers may update views directly.
     */
    Observable<BestStatistics> fetchStatistics(String userToken) {
        return statisticsRepository.fetchBest(userToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    Observable<User> fetchUser(String userId) {
        return userRepository.getUser(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    Observable<List<Honor>> fetchHonors(String userToken) {
        return honorRepository.getHonorsOf(userToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * FriendCheckAdapter calls this once per row bind.
     */
    Observable<Integer> fetchFriendCount(String userId) {
        return friendRepository.countFriendInfos(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<FriendInfo>> fetchFriendList(String userToken) {
        return friendRepository.fetchFriendInfoList(userToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    void loadFriends(@NonNull String userFilter) {
        // setValue must run on the main thread, so loadFriends must be called there. The later
        // updates use postValue because, with no observeOn, the subscriber runs on the io thread.
        loadingLiveData.setValue(true);
        // zip pairs the single local search result with the repository result for the same filter
        // text. Both must emit before sections are built.
        disposables.add(Observable.zip(searchFriends(userFilter),
                friendRepository.fetchFriendInfoList(userFilter),
                (search, fetch) -> {
                    final Pair<List<Map<String, String>>, List<List<FriendInfo>>> pair = buildSections(search, fetch);
                    // The caches are set only on success, inside the zipper on the io thread,
                    // which gives refreshSections something to rebuild from.
                    searchResults = search;
                    remoteFriends = fetch;
                    return pair;
                })
                .subscribeOn(Schedulers.io())
                .subscribe((pair) -> {
                    loadingLiveData.postValue(false);
                    sectionsLiveData.postValue(pair);
                }, throwable -> {
                    // The loading flag is reset on failure too, and the caches keep their earlier
                    // values.
                    loadingLiveData.postValue(false);
                    throwable.printStackTrace();
                }));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancels only this model's pending work; FriendCheckAdapter releases its own
        // subscriptions through clearSubscriptions.
        disposables.clear();
    }

    void clearFriends() {
        // friendList is kept, so a later loadFriends can search again without a new fetchFriend.
        // Observers must accept the null pair posted here.
        searchResults = null;
        remoteFriends = null;
        sectionsLiveData.postValue(null);
    }

    public Observable<Friend> fetchFriend() {
        // doOnNext sits before observeOn, so friendList is filled on the io thread before the
        // subscriber runs. Nothing is cached unless the caller subscribes.
        return friendRepository.getFriends()
                .subscribeOn(Schedulers.io())
                .doOnNext(friendProxy -> friendList = friendProxy.getFriendList())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public void syncUser() {
        final User user = userRepository.getLocalUser();
        // No request is made when there is no valid local user or any of the three credentials is
        // empty. The refresh result is ignored and errors are only printed.
        if (user == null || !user.isValid()) return;
        if (TextUtils.isEmpty(user.getId())
                || TextUtils.isEmpty(user.getAccessToken())
                || TextUtils.isEmpty(user.getdLineToken())) return;

        disposables.add(userRepository.refreshLoginSession(user.getId(), user.getAccessToken(), user.getdLineToken())
                .subscribeOn(Schedulers.io())
                .subscribe(inserted -> {

                }, Throwable::printStackTrace));
    }

    public User getCurrentUser() {
        return userRepository.getLocalUser();
    }

    /**
     * Rebuilds sections from the cached results of the last `loadFriends`. Does nothing when
     * either cache is null, as before `loadFriends` completes or after `clearFriends`.
     */
    public void refreshSections() {
        // The local copies keep the lists read here even if clearFriends nulls the fields before
        // the callable runs.
        final List<FriendInfo> search = searchResults;
        final List<FriendInfo> remote = remoteFriends;
        if (search == null || remote == null) return;
        // As in loadFriends, setValue means this must be called on the main thread.
        loadingLiveData.setValue(true);
        disposables.add(Observable.fromCallable(() -> buildSections(search, remote))
                .subscribeOn(Schedulers.io())
                .subscribe((pair) -> {
                    loadingLiveData.postValue(false);
                    sectionsLiveData.postValue(pair);
                }, throwable -> {
                    loadingLiveData.postValue(false);
                    throwable.printStackTrace();
                }));
    }

    public Observable<Boolean> deleteFriend(String userId) {
        // The caches are pruned on each emission, whatever its Boolean value, on the io thread.
        // Sections are not rebuilt here.
        return friendRepository.removeFriend(userId)
                .subscribeOn(Schedulers.io())
                .doOnNext(deleted -> removeFriend(userId))
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Map<String, Integer> countByInitial(List<FriendInfo> friendList) {
        // TreeMap keeps keys in String order, the same order sortByNickname uses, so counts line
        // up with the sorted runs. Example: initials B, A, B give {A=1, B=2}.
        Map<String, Integer> results = new TreeMap<>();
        for (FriendInfo friend : friendList) {
            String firstInitial = sectionLetter(friend.getNickname());
            if (results.get(firstInitial) == null) {
                results.put(firstInitial, 1);
            } else {
                results.put(firstInitial, results.get(firstInitial) + 1);
            }
        }
        return results;
    }

    public void sortByNickname(List<FriendInfo> friendList) {
        // Only the initial letters are compared. Collections.sort is stable, so friends sharing an
        // initial keep their input order.
        Collections.sort(friendList, (f1, f2) -> sectionLetter(f1.getNickname()).compareTo(sectionLetter(f2.getNickname())));
    }

    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            // Only an OK result with request code 241 that carries a user_id extra prunes that id
            // and rebuilds sections from the caches.
            if (requestCode == 241 && data != null && data.hasExtra("user_id")) {
                final String removeId = data.getStringExtra("user_id");
                if (removeId != null) {
                    removeFriend(removeId);
                    refreshSections();
                }
            }
        }
    }

    Observable<List<FriendInfo>> loadPhoneBookFriends(Context context) {
        // The subscribeOn below also moves the contact reading in readPhoneContacts onto the io
        // thread.
        return readPhoneContacts(context)
                .flatMap(pair -> {
                    final List<String> phones = pair.second;
                    // An empty phone list returns an empty result without calling the repository;
                    // the names list is not checked.
                    if (phones.isEmpty()) {
                        return Observable.just(Collections.<FriendInfo>emptyList());
                    } else {
                        return friendRepository.searchFriends(pair);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Boolean> checkFriend(String account){
        return friendRepository.addFriend(account)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<FriendInfo>> filterFriends(List<FriendInfo> friends, String userFilter){
        // Uses the same match rule as searchFriends, but iterates the given list at subscription
        // time without copying it.
        return Observable.fromIterable(friends)
                .filter((friend) -> (friend.getNickname() != null && friend.getNickname().contains(userFilter))
                        || (friend.getAccount() != null && friend.getAccount().contains(userFilter))
                        || (friend.getPhone() != null && friend.getPhone().contains(userFilter)))
                .toList()
                .toObservable();
    }

    public List<Integer> getSectionSizes(Map<String, Integer> sectionIndex) {
        // Follows the map's own iteration order. With the TreeMap from countByInitial, sizes and
        // titles line up index by index.
        List<Integer> sectionSizes = new ArrayList<>();
        for (Map.Entry<String, Integer> entry : sectionIndex.entrySet()) {
            sectionSizes.add(entry.getValue());
        }
        return sectionSizes;
    }

    public List<String> getSectionTitles(Map<String, Integer> sectionIndex) {
        List<String> sectionTitles = new ArrayList<>();
        for (Map.Entry<String, Integer> entry : sectionIndex.entrySet()) {
            sectionTitles.add(entry.getKey());
        }
        return sectionTitles;
    }

    List<FriendInfo> getSectionFriends(int viewSection, List<Integer> sectionSizes, List<FriendInfo> friends) {
        int size = sectionSizes.get(viewSection);
        List<FriendInfo> results = new ArrayList<>();
        int startIndex = 0;
        // The start is the sum of the earlier section sizes. Example: sizes [2, 3, 1] and
        // viewSection 1 give start 2 and end 5, so friends 2 to 4. The friends list must be sorted
        // as for countByInitial, and the sizes must fit within it.
        for (int i = 0; i < viewSection; i++) {
            startIndex += sectionSizes.get(i);
        }
        int endIndex = startIndex + size;
        for (int i = startIndex; i < endIndex; i++) {
            results.add(friends.get(i));
        }
        return results;
    }

    int findUserSection(List<FriendInfo> friends, User user) {
        List<String> sectionTitles = getSectionTitles(countByInitial(friends));
        // Returns the matching title's index plus one, or -1 when the user's initial is not among
        // the titles. Example: titles [A, B, C] and a user whose initial is B give 2.
        for (int i = 0; i < sectionTitles.size(); i++) {
            if (sectionTitles.get(i).equals(sectionLetter(user.getNickname()))) {
                return i + 1;
            }
        }
        return -1;
    }

    public int markInvited(List<FriendInfo> adapterFriendList, User user, boolean invited) {
        for (int i = 0; i < adapterFriendList.size(); i++) {
            // Compares each friend id with the user id, updates only the first match and returns
            // its index, or -1.
            if (adapterFriendList.get(i).getFriendId().equals(user.getId())) {
                adapterFriendList.get(i).setInvited(invited);
                return i;
            }
        }
        return -1;
    }

    Bitmap createQrCode(String code, int size, int primaryColor, int accentColor) {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // Text is encoded as UTF-8, and a margin of 0 leaves no quiet-zone border in the matrix.
        // Any encoder failure returns null.
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 0);
        BitMatrix bitMatrix;
        try {
            bitMatrix = new MultiFormatWriter().encode(code, BarcodeFormat.QR_CODE, size, size, hints);
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }

        // The bitmap takes the matrix's own dimensions, not the requested size.
        int bitWidth = bitMatrix.getWidth();
        int bitHeight = bitMatrix.getHeight();
        int[] pixels = new int[bitWidth * bitHeight];

        for (int y = 0; y < bitHeight; y++) {
            // Pixels are row-major: pixel (x, y) goes to index y * width + x, so with width 4 the
            // pixel (1, 2) lands at index 9. Set modules take primaryColor and the rest take
            // accentColor, both as ARGB ints.
            int offset = y * bitWidth;
            for (int x = 0; x < bitWidth; x++) {
                pixels[offset + x] = bitMatrix.get(x, y) ? primaryColor : accentColor;
            }
        }

        Bitmap qrcode = Bitmap.createBitmap(bitWidth, bitHeight, Bitmap.Config.ARGB_8888);
        qrcode.setPixels(pixels, 0, bitWidth, 0, 0, bitWidth, bitHeight);
        return qrcode;
    }

    public int removeUserFromList(List<FriendInfo> list, User user) {
        for (int i = 0; i < list.size(); i++) {
            // Compares getUserId, unlike markInvited, which compares getFriendId. Removes only the
            // first match and returns the index it had, or -1.
            if (list.get(i).getUserId().equals(user.getId())) {
                list.remove(i);
                return i;
            }
        }
        return -1;
    }

    // Emits (names, phones); names is never filled
    private Observable<Pair<List<String>, List<String>>> readPhoneContacts(Context context) {
        // The work runs on whichever thread subscribes.
        return Observable.create(emitter -> {
            final List<String> phones = new ArrayList<>();
            final List<String> names = new ArrayList<>();
            // try-with-resources closes the contacts cursor; each per-contact phone cursor is
            // closed by hand below.
            try (final Cursor cursor = context.getContentResolver()
                    .query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null)) {
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        final String id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                        // Runs one query per contact, selecting the phone rows whose CONTACT_ID
                        // equals that contact's id.
                        final Cursor phoneCursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{id}, null);
                        if (phoneCursor != null) {
                            while (phoneCursor.moveToNext()) {
                                String phone = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                // Separators are stripped and empty numbers are dropped.
                                // Duplicates across contacts are kept.
                                phone = Validator.stripSeparators(phone);
                                if (!TextUtils.isEmpty(phone)) {
                                    phones.add(phone);
                                }
                            }
                            phoneCursor.close();
                        }
                    }
                }
            } catch (Exception exception) {
                // After onError the emitter reports itself disposed, so the emission below is
                // skipped.
                if (!emitter.isDisposed()) emitter.onError(exception);
            }
            if (!emitter.isDisposed()) {
                emitter.onNext(new Pair<>(names, phones));
                emitter.onComplete();
            }
        });
    }

    public int findSectionPosition(List<Integer> sectionSizes, List<String> sectionTitles, String headerTitle) {
        if (TextUtils.isEmpty(headerTitle))
            return -1;
        // Counts flat adapter rows, where each earlier section takes one header row plus its
        // items. Example: sizes [2, 3] and titles [A, B] give 3 for B. An empty or unknown title
        // gives -1.
        int position = 0;
        for (int i = 0; i < sectionTitles.size(); i++) {
            // 找到對應字首位置
            if (sectionTitles.get(i).equals(headerTitle))
                return position;
            position++;
            position += sectionSizes.get(i);
        }
        return -1;
    }

}
