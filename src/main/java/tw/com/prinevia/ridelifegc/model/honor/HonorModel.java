package tw.com.prinevia.ridelifegc.model.honor;

import j.a.b0;

import java.util.ArrayList;
import java.util.List;

import tw.com.prinevia.ridelifegc.api.GlobalJson;
import tw.com.prinevia.ridelifegc.api.service.HonorApi;
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel;
import tw.com.prinevia.ridelifegc.ui.goal.HonorPagerAdapter;

public class HonorModel extends BaseApiModel<HonorApi> {
    public HonorModel() {super(HonorApi.class);}

    /**
     * Emits only the retVal payload of the statistics response, with the GlobalJson wrapper
     * dropped.
     */
    public b0<HonorCount> createProxy() {
        return getApi().getMedalStatistics().flatMap(honorCountGlobalJson -> b0.just(honorCountGlobalJson.getRetVal()));
    }

    public b0<List<Honor>> getHonorsOf(String id) {
        return getApi().getLatestMedals(id).flatMap(honors -> b0.just(honors.getRetVal()));
    }


    public b0<List<MainHonorFragmentation>> getMainHonors() {
        return getApi().getFragmentMedals().map(GlobalJson::getRetVal);
    }

    /**
     * Tab 1 selects career medals and tab 2 activity medals. Any other value, including 0, falls
     * back to normal medals.
     */
    public b0<ArrayList<Honor>> getHonors(@HonorPagerAdapter.HonorTab int tab) {
        b0<GlobalJson<ArrayList<Honor>>> source;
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
        return source.flatMap(listGlobalJson -> b0.just(listGlobalJson.getRetVal()));
    }
}
