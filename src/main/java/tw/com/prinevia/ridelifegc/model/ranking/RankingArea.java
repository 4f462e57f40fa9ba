package tw.com.prinevia.ridelifegc.model.ranking;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;

import java.util.List;

import tw.com.prinevia.ridelifegc.model.area.City;

/**
 * The ranking-areas response: the cities that have a ranking.
 */
@Keep
public class RankingArea {

    @Expose
    private List<City> citys;

    public List<City> getCitys() {
        return citys;
    }
}
