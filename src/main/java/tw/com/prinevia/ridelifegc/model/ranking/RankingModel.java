/*
 * Fetches rankings and the list of ranking areas from the remote ranking API, unwrapping each
 * GlobalJson response to its return value. The string constants are the scope and period values
 * callers pass in.
 */
package tw.com.prinevia.ridelifegc.model.ranking;

import io.reactivex.Observable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import tw.com.prinevia.ridelifegc.api.GlobalJson;
import tw.com.prinevia.ridelifegc.api.service.RankingApi;
import tw.com.prinevia.ridelifegc.model.area.City;
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel;

public class RankingModel extends BaseApiModel<RankingApi> {

  public static final String SCOPE_FRIEND = "friend";
  public static final String SCOPE_COUNTRY = "country";
  public static final String PERIOD_YEAR = "year";
  public static final String PERIOD_MONTH = "month";
  public static final String PERIOD_WEEK = "week";

  public RankingModel() {
    super(RankingApi.class);
  }

  public Observable<Ranking> fetchRanking(
      final String cityCode, final @RankingScope String scope, final @RankingPeriod String period) {
    // Errors from the API pass through unchanged; map only unwraps the payload.
    return getApi().getRankingByArea(cityCode, scope, period).map(GlobalJson::getRetVal);
  }

  public Observable<Ranking> fetchRankingSummary(
      final @RankingScope String scope, final @RankingPeriod String period) {
    return getApi().getRanking(scope, period).map(GlobalJson::getRetVal);
  }

  public Observable<List<City>> getRankingAreas() {
    // Yields the city list from the response payload.
    return getApi().getRankingAreas().map(json -> json.getRetVal().getCitys());
  }

  /**
   * Source retention drops the marker at compile time, so nothing checks which strings are passed.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface RankingScope {

  }

  @Retention(RetentionPolicy.SOURCE)
  public @interface RankingPeriod {

  }

}
