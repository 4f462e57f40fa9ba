/*
 * Builds the three-section area picker used for rankings. Section 0 holds a national entry plus
 * the user's local city, section 1 the cities returned by the ranking service, and section 2 the
 * remaining cities grouped by province from a bundled raw resource. loadCityData must run once the
 * service list arrives and before any getter is used, because every count, name, check state and
 * position lookup reads the lists it fills. Selection is tracked by area id through one
 * ObservableBoolean per id, so selectCity flips two shared flags that bound rows observe.
 * filterCities fills a separate flat result list that the getFiltered methods read.
 */
package tw.com.prinevia.ridelifegc.ui.ranking;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;

import io.realm.RealmList;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.RideLifeGCApp;
import tw.com.prinevia.ridelifegc.model.area.Area;
import tw.com.prinevia.ridelifegc.model.area.City;
import tw.com.prinevia.ridelifegc.model.area.Province;
import tw.com.prinevia.ridelifegc.model.auth.User;
import tw.com.prinevia.ridelifegc.model.auth.UserModel;
import tw.com.prinevia.ridelifegc.model.ranking.RankingModel;
import tw.com.prinevia.ridelifegc.model.statistics.AreaRepository;
import tw.com.prinevia.ridelifegc.model.staticmodel.StaticModel;

public class RankingAreaViewModel {

    private static final String TAG = RankingAreaViewModel.class.getSimpleName();

    private final RankingModel rankingRepository = new RankingModel();
    private final List<City> cities = new ArrayList<>();
    private List<City> allCities = Collections.emptyList();
    private final List<Province> provinces = new ArrayList<>();
    /**
     * One flag per area id across all three sections; when the same id appears twice, the later
     * put wins.
     */
    private final Map<String, ObservableBoolean> checkedStates = new HashMap<>();
    /**
     * Reused across calls to getSelectedPosition, so a lookup that finds nothing returns whatever
     * the previous lookup stored, or an empty map.
     */
    private final Map<String, Integer> sectionPositions = new TreeMap<>();
    private final List<City> filteredCities = new ArrayList<>();
    private final Context context;

    private City selectedCity;

    RankingAreaViewModel(Context context, City selectedCity) {
        this.context = context;
        this.selectedCity = selectedCity;
        // With no selection, the national "total" entry is selected; loadCityData puts an entry
        // with the same id at the head of section 0, so that row starts checked.
        if (this.selectedCity == null) {
            this.selectedCity = new City()
                .setAreaId("total")
                .setAreaName(this.context.getString(R.string.rankAreaNational));
        }
    }

    /**
     * Section 0 is cities, section 1 is allCities and section 2 is provinces, matching the
     * branches in getItemCount, getAreaNameAt and getCityAt.
     */
    public int getSectionCount() {
        return 3;
    }

    /**
     * Searches only the copied province data, so it returns the same City object held in a
     * province list, and renaming it also renames that province entry. When nothing matches it
     * returns a new City with an empty id and name rather than null.
     */
    private City findCityById(String cityId) {
        for (Province pro : provinces) {
            if (pro.getCities() != null) {
                for (City city : pro.getCities()) {
                    if (city.getAreaId().equals(cityId)) {
                        return city;
                    }
                }
            }
        }
        return new City().setAreaId("").setAreaName("");
    }

    /**
     * Subscribed on Schedulers.io() and observed on AndroidSchedulers.mainThread(), so subscriber callbacks run on mainThread().
     */
    Observable<List<City>> loadCities() {
        return rankingRepository.getRankingAreas()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Section 2 counts provinces, not cities; getProvinceCityCount gives the city count per
     * province.
     */
    int getItemCount(int section) {
        if (section == 0) {
            return cities.size();
        } else if (section == 1) {
            return allCities.size();
        } else {
            return provinces.size();
        }
    }

    City getSelectedCity() {
        return selectedCity;
    }

    /**
     * Locates the selected city. "section" is the section index. "secondary" is the 1-based index
     * within section 0 or 1, but the 0-based province index in section 2. "position" is a flat
     * count in which each header and item adds one and each province adds a single row. Example: 2
     * entries in section 0, 3 in section 1, and the selection is the second city of the second
     * province. That gives 2, plus the header makes 3, plus 3 makes 6, plus the header makes 7,
     * the two provinces make 9, and city 2 gives position 11 with secondary 1.
     */
    Map<String, Integer> getSelectedPosition() {
        int count = 0;
        int pos = 0;
        for (City area : cities) {
            count++;
            pos++;
            if (area.getAreaId().equals(selectedCity.getAreaId())) {
                sectionPositions.put("section", 0);
                sectionPositions.put("secondary", pos);
                sectionPositions.put("position", count);
                return sectionPositions;
            }
        }
        // Counts the section 1 header row before its items.
        count++;
        pos = 0;
        for (City area : allCities) {
            count++;
            pos++;
            if (area.getAreaId().equals(selectedCity.getAreaId())) {
                sectionPositions.put("section", 1);
                sectionPositions.put("secondary", pos);
                sectionPositions.put("position", count);
                return sectionPositions;
            }
        }
        // Counts the section 2 header row.
        count++;
        int pos2 = 0;
        for (Province pro : provinces) {
            // Each province adds one row here whatever its size; only the matching province's
            // cities are added, through pos.
            count++;
            pos = 0;
            for (City city : pro.getCities()) {
                pos++;
                int sum = count + pos;
                if (city.getAreaId().equals(selectedCity.getAreaId())) {
                    sectionPositions.put("section", 2);
                    sectionPositions.put("secondary", pos2);
                    sectionPositions.put("position", sum);
                    return sectionPositions;
                }
            }
            pos2++;
        }
        return sectionPositions;
    }

    /**
     * Fills all three sections from the service list and the bundled province data. The steps run
     * in this order because each relies on the one before. First the local city is picked from the
     * copied provinces. It is then dropped from allCities and from its province, and province
     * names are prefixed onto allCities names. Cities already in allCities are removed from
     * provinces, so each id shows in one section, and check flags are built last for what remains.
     * A second call would add another national entry to cities.
     */
    void loadCityData(List<City> cities) {
        this.cities.add(new City().setAreaId("total")
            .setAreaName(context.getString(R.string.rankAreaNational)));
        // The list is kept by reference, so the removals and renames below act on the caller's
        // list.
        this.allCities = cities;

        // Load province/city data
        AreaRepository areaRepository = AreaRepository.create();
        // Parsed on the calling thread from the bundled city raw resource.
        Area area = new StaticModel<>(areaRepository)
            .loadFromStream(RideLifeGCApp.appContext.getResources().openRawResource(R.raw.city));

        // Extract City code from user info
        String localUserAreaId = "";
        UserModel userModel = new UserModel();
        User localUser = userModel.getLocalUser();

        // The local area id stays empty when there is no valid local user or the user has no area
        // id.
        if (localUser != null) {
            if (localUser.isValid() && !TextUtils.isEmpty(localUser.getAreaId())) {
                localUserAreaId = localUser.getAreaId();
            }
        }

        if (area != null) {
            if (area.isValid()) {
                List<Province> localAreaProvinces;
                if (area.getProvinces() != null) {
                    localAreaProvinces = area.getProvinces();
                } else {
                    localAreaProvinces = Collections.emptyList();
                }
                for (int i = 0; i < localAreaProvinces.size(); i++) {
                    if (localAreaProvinces.get(i) == null) {
                        continue;
                    }
                    // Provinces and cities are copied into new objects, so the removals and
                    // renames below change only this view model's lists and not the loaded Area.
                    Province localAreaProvince = new Province();
                    localAreaProvince.setAreaId(localAreaProvinces.get(i).getAreaId());
                    localAreaProvince.setAreaName(localAreaProvinces.get(i).getAreaName());

                    RealmList<City> realmCityList = new RealmList<>();

                    if (localAreaProvinces.get(i).getCities() != null) {
                        for (int j = 0; j < localAreaProvinces.get(i).getCities().size(); j++) {
                            City temp = new City();
                            temp.setAreaId(localAreaProvinces.get(i).getCities().get(j).getAreaId());
                            temp.setAreaName(localAreaProvinces.get(i).getCities().get(j).getAreaName());
                            temp.setChecked(localAreaProvinces.get(i).getCities().get(j).isChecked());

                            realmCityList.add(temp);
                        }
                        localAreaProvince.setCities(realmCityList);
                    }

                    provinces.add(localAreaProvince);
                }
            }
        }

        // A local row is added only when a city was found, since the not-found fallback has an
        // empty name. The city is relabeled through rankAreaLocal with its own name.
        City localAreaCity = findCityById(localUserAreaId);
        if (!TextUtils.isEmpty(localAreaCity.getAreaName())) {
            localAreaCity.setAreaName(context
                .getString(R.string.rankAreaLocal, localAreaCity.getAreaName()));
            this.cities.add(localAreaCity);
        }

        // Remove duplicate city from allCities
        for (City city : this.allCities) {
            // Only the first match is removed, and the loop stops at once, so the for-each
            // iterator is never advanced after the list has changed.
            if (city.getAreaId().equals(localUserAreaId)) {
                this.allCities.remove(city);
                break;
            }
        }

        // Append province name to city name
        // Remove duplicate city from provinces
        Province localAreaProvince = null;
        City localProvinceCity = null;
        provinceLoop:
        for (Province pro : provinces) {
            if (pro.getCities() == null) {
                continue;
            }
            for (City city : pro.getCities()) {
                for (City allCity : this.allCities) {
                    // A service city whose id is found in a province is renamed "Province - City";
                    // for example, city B in province A becomes "A - B". filterCities then
                    // searches these prefixed names.
                    if (city.getAreaId().equals(allCity.getAreaId())) {
                        allCity.setAreaName(pro.getAreaName() + " - " + allCity.getAreaName());
                    }
                }
                // Only the first province city with the user's area id is remembered; its removal
                // waits until after the loop so no list changes while it is iterated.
                if (localProvinceCity == null && city.getAreaId().equals(localUserAreaId)) {
                    localAreaProvince = pro;
                    localProvinceCity = city;
                }
            }
        }
        if (localAreaProvince != null) {
            // The local city now appears only in section 0, and a province left with no cities is
            // dropped so section 2 shows no empty group.
            localAreaProvince.getCities().remove(localProvinceCity);
            if (localAreaProvince.getCities().isEmpty()) {
                provinces.remove(localAreaProvince);
            }
        }

        // Remove cities already listed in allCities from provinces
        cityLoop:
        for (City city : this.allCities) {
            // For each service city, the first province city with the same id is removed, and the
            // search jumps to the next service city, so no iterator over a changed list is
            // advanced.
            for (Province pro : provinces) {
                if (pro.getCities() != null) {
                    for (City proCity : pro.getCities()) {
                        if (proCity.getAreaId().equals(city.getAreaId())) {
                            pro.getCities().remove(proCity);
                            if (pro.getCities().isEmpty()) {
                                provinces.remove(pro);
                            }
                            continue cityLoop;
                        }
                    }
                }
            }
        }

        // Flags are built only after all removals, so the keys match the rows shown; the one whose
        // id equals the selected city's starts true.
        for (City city : this.cities) {
            ObservableBoolean checked = new ObservableBoolean(false);
            if (selectedCity.getAreaId().equals(city.getAreaId())) {
                checked.set(true);
            }
            checkedStates.put(city.getAreaId(), checked);
        }

        for (City city : this.allCities) {
            ObservableBoolean checked = new ObservableBoolean(false);
            if (selectedCity.getAreaId().equals(city.getAreaId())) {
                checked.set(true);
            }
            checkedStates.put(city.getAreaId(), checked);
        }

        for (Province pro : provinces) {
            if (pro == null) {
                continue;
            }
            if (pro.getCities() == null) {
                continue;
            }
            for (City city : pro.getCities()) {
                ObservableBoolean checked = new ObservableBoolean(false);
                if (selectedCity.getAreaId().equals(city.getAreaId())) {
                    checked.set(true);
                }
                checkedStates.put(city.getAreaId(), checked);
            }
        }
    }

    /**
     * Only province rows in section 2 that have a city list are selectable; position here is a
     * province index.
     */
    boolean isSelectable(int section, int position) {
        return section == 2
            && position >= 0
            && position < provinces.size()
            && provinces.get(position).getCities() != null;
    }

    /**
     * Both the new id and the current id must have flags; otherwise nothing changes, selectedCity
     * included.
     */
    void selectCity(City city) {
        ObservableBoolean newChecked = checkedStates.get(city.getAreaId());
        ObservableBoolean oldChecked = checkedStates.get(selectedCity.getAreaId());

        if (newChecked != null && oldChecked != null) {
            newChecked.set(true);
            oldChecked.set(false);
            selectedCity = city;
        }
    }

    /**
     * Gives the province name for a section 2 group row; other sections or an index past the end
     * give an empty string.
     */
    String getCityNameAt(int section, int pos) {
        if (section == 2 && provinces.size() > pos) {
            return provinces.get(pos).getAreaName();
        }
        return "";
    }

    /**
     * pos1 is the row in sections 0 and 1 but the province index in section 2, where pos2 picks
     * the city; any out-of-range index gives an empty string.
     */
    String getAreaNameAt(int section, int pos1, int pos2) {
        String area = "";
        if (section == 0) {
            if (cities.size() > pos1) {
                area = cities.get(pos1).getAreaName();
            }
        } else if (section == 1) {
            if (allCities.size() > pos1) {
                area = allCities.get(pos1).getAreaName();
            }
        } else if (section == 2 && provinces.size() > pos1) {
            if (provinces.get(pos1).getCities() != null
                && provinces.get(pos1).getCities().size() > pos2) {
                area = provinces.get(pos1).getCities().get(pos2).getAreaName();
            }
        }
        return area;
    }

    String getFilteredName(int position) {
        return filteredCities.get(position).getAreaName();
    }

    int getFilteredCount() {
        return filteredCities.size();
    }

    /**
     * An unknown id gets a fresh false flag that is not stored in the map, so selectCity can never
     * turn it on.
     */
    ObservableBoolean getCheckedState(City city) {
        ObservableBoolean checked = checkedStates.get(city.getAreaId());
        if (checked != null) {
            return checked;
        }
        return new ObservableBoolean(false);
    }

    /**
     * Uses the same indexing as getAreaNameAt; out of range it returns a new City with an empty id
     * and name instead of null.
     */
    City getCityAt(int section, int pos1, int pos2) {
        City city = new City().setAreaId("").setAreaName("");
        if (section == 0) {
            if (cities.size() > pos1) {
                city = cities.get(pos1);
            }
        } else if (section == 1) {
            if (allCities.size() > pos1) {
                city = allCities.get(pos1);
            }
        } else if (section == 2 && provinces.size() > pos1) {
            if (provinces.get(pos1).getCities() != null
                && provinces.get(pos1).getCities().size() > pos2) {
                city = provinces.get(pos1).getCities().get(pos2);
            }
        }
        return city;
    }

    /**
     * Section 0 has no label.
     */
    public String getSectionLabel(int section, Context context) {
        if (section == 1) {
            return context.getString(R.string.rankAreaLabel1);
        }
        if (section == 2) {
            return context.getString(R.string.rankAreaLabel2);
        }
        return "";
    }

    /**
     * Counts the cities of the province at position, only for section 2; every other section gives
     * 0.
     */
    int getProvinceCityCount(int section, int position) {
        if (section == 2 && provinces.size() > 0) {
            return provinces.get(position).getCities().size();
        }
        return 0;
    }

    /**
     * Results keep section order: 0, then 1, then 2. A one-character query that Pinyin.isChinese rejects is
     * matched as an initial. Any other query is a case-sensitive substring match on the shown
     * names, which include the province prefix and local label.
     */
    void filterCities(String query) {
        // Cleared first, so the results reflect only the latest query.
        filteredCities.clear();

        // A one-letter Latin query is compared, upper-cased, with the first letter of the Pinyin
        // of each name's first character.
        if (query.length() == 1 && !com.github.promeg.pinyinhelper.Pinyin.isChinese(query.charAt(0))) {
            for (City city : cities) {
                if (matchesInitial(city.getAreaName(), query)) {
                    filteredCities.add(city);
                }
            }
            for (City area : allCities) {
                if (matchesInitial(area.getAreaName(), query)) {
                    filteredCities.add(area);
                }
            }
            for (Province pro : provinces) {
                for (City city : pro.getCities()) {
                    if (matchesInitial(city.getAreaName(), query)) {
                        filteredCities.add(city);
                    }
                }
            }
        } else {
            for (City city : cities) {
                if (city.getAreaName().contains(query)) {
                    filteredCities.add(city);
                }
            }
            for (City area : allCities) {
                if (area.getAreaName().contains(query)) {
                    filteredCities.add(area);
                }
            }
            for (Province pro : provinces) {
                for (City city : pro.getCities()) {
                    if (city.getAreaName().contains(query)) {
                        filteredCities.add(city);
                    }
                }
            }
        }
    }

    /**
     * Runs the name's first character through Pinyin.toPinyin and compares the first character of that result
     * with the upper-cased query. A null name never matches, and the name must be non-empty.
     */
    private boolean matchesInitial(String query1, String query2) {
        if (query1 == null) {
            return false;
        }
        return com.github.promeg.pinyinhelper.Pinyin.toPinyin(query1.charAt(0))
            .substring(0, 1)
            .equals(query2.toUpperCase());
    }

    /**
     * position indexes the last filterCities result, not a section.
     */
    City getFilteredCity(int position) {
        return filteredCities.get(position);
    }
}
