/*
 * Holds the medal statistics that the honor API returns, filled by Gson from keys such as
 * amount_of_medal and amount_of_caught. It is a plain holder with getter and setter pairs, and
 * HonorModel.getMedalStatistics unwraps it from the reply envelope.
 */
package tw.com.prinevia.ridelifegc.model.honor;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class HonorCount {
    @Expose @SerializedName("_id") private String id;
    /**
     * The int counters stay at 0 when the reply lacks a key, because the default constructor
     * leaves them at their zero value and Gson only writes keys that are present.
     */
    @Expose @SerializedName("amount_of_medal") private int amountOfMedal;
    @Expose @SerializedName("amount_of_latest_medal") private int amountOfLatestMedal;
    @Expose @SerializedName("amount_of_latest_receive") private int amountOfLatestReceive;
    @Expose @SerializedName("amount_of_caught") private int amountOfCaught;
    @Expose @SerializedName("amount_of_uncatch") private int amountOfUncatch;

    public int getAmountOfCaught() { return amountOfCaught; }

    public int getAmountOfLatestMedal() { return amountOfLatestMedal; }

    public int getAmountOfLatestReceive() { return amountOfLatestReceive; }

    public int getAmountOfMedal() { return amountOfMedal; }

    public int getAmountOfUncatch() { return amountOfUncatch; }

    public String getId() { return id; }

    public void setAmountOfCaught(int amountOfCaught) { this.amountOfCaught = amountOfCaught; }

    public void setAmountOfLatestMedal(int amountOfLatestMedal) { this.amountOfLatestMedal = amountOfLatestMedal; }

    public void setAmountOfLatestReceive(int amountOfLatestReceive) { this.amountOfLatestReceive = amountOfLatestReceive; }

    public void setAmountOfMedal(int amountOfMedal) { this.amountOfMedal = amountOfMedal; }

    public void setAmountOfUncatch(int amountOfUncatch) { this.amountOfUncatch = amountOfUncatch; }

    public void setId(String id) { this.id = id; }
}
