package tw.com.prinevia.ridelifegc;

/**
 * Binding variable and property ids. The data-binding compiler normally writes this class; the
 * values are the ones the binding classes in the tree compare against (_all is always 0).
 */
public class BR {
  public static final int _all = 0;
  public static final int areaId = 60;
  public static final int birthday = 99;
  public static final int email = 65;
  public static final int expanded = 8;
  public static final int gender = 40;
  public static final int height = 20;
  public static final int imageUri = 44;
  public static final int loading = 4;
  public static final int nickname = 46;
  public static final int phone = 101;
  public static final int pictureOrEmpty = 75;
  public static final int storeName = 114;
  public static final int weight = 84;
}
