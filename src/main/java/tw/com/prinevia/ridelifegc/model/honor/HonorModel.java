/*
 * Wraps the HonorApi calls behind the medal screens and turns each reply into an Observable of its
 * payload. Every method starts a call on the API supplied by BaseApiModel and strips the
 * GlobalJson envelope with getRetVal, so subscribers see only medal data or an error.
 */
package tw.com.prinevia.ridelifegc.model.honor;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import tw.com.prinevia.ridelifegc.api.GlobalJson;
import tw.com.prinevia.ridelifegc.api.service.HonorApi;
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel;
import tw.com.prinevia.ridelifegc.ui.goal.HonorPagerAdapter;

public class HonorModel extends BaseApiModel<HonorApi> {
    public HonorModel() {super(HonorApi.class);}

    public Observable<HonorCount> getMedalStatistics() {
        // A null retVal makes Observable.just throw inside flatMap, and that reaches the
        // subscriber as an error, not as a null item.
        return getApi().getMedalStatistics().flatMap(honorCountGlobalJson -> Observable.just(honorCountGlobalJson.getRetVal()));
    }

    public Observable<List<Honor>> getHonorsOf(String id) {
        return getApi().getLatestMedals(id).flatMap(honors -> Observable.just(honors.getRetVal()));
    }


    public Observable<List<MainHonorFragmentation>> getMainHonors() {
        return getApi().getFragmentMedals().map(GlobalJson::getRetVal);
    }

    /**
     * Tab 1 selects career medals and tab 2 activity medals; any other value, 0 included, falls
     * back to the normal medal list.
     */
    public Observable<ArrayList<Honor>> getHonors(@HonorPagerAdapter.HonorTab int tab) {
        Observable<GlobalJson<ArrayList<Honor>>> source;
        switch (tab) {
            case 1:
                source = getApi().getCareerMedals();
                break;
            case 2:
                source = getApi().getActivityMedals();
                break;
            default:
                source = getApi().getNormalMedals();
                break;
        }
        return source.flatMap(listGlobalJson -> Observable.just(listGlobalJson.getRetVal()));
    }
}
