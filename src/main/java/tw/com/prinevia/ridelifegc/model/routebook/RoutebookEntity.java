/*
 * One page of route books as Gson reads it from JSON: the entries under "data", plus page numbers
 * and a total count. The fields are plain storage with getters and setters, with no checks on
 * their values.
 */
package tw.com.prinevia.ridelifegc.model.routebook;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Kept from shrinking so Gson can still find the fields by reflection.
 */
@Keep
public class RoutebookEntity {
  
  @Expose
  @SerializedName("data")
  private List<Routebook> listData;
  
  @Expose
  @SerializedName("current_page")
  private int currentPage;
  
  @Expose
  @SerializedName("last_page")
  private int lastPage;
  
  @Expose
  private int total;
  
  public int getCurrentPage() {
    return currentPage;
  }
  
  public int getLastPage() {
    return lastPage;
  }
  
  public List<Routebook> getListData() {
    return listData;
  }
  
  public int getTotal() {
    return total;
  }
  
  public void setCurrentPage(int currentPage) {
    this.currentPage = currentPage;
  }
  
  public void setLastPage(int lastPage) {
    this.lastPage = lastPage;
  }
  
  public void setListData(List<Routebook> listData) {
    this.listData = listData;
  }
  
  public void setTotal(int total) {
    this.total = total;
  }
  
}
