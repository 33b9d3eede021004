package com.velvitra.lawnapp.core.data.model.home;

import android.content.res.Resources;
import android.text.TextUtils;

import androidx.annotation.StringRes;

import com.velvitra.lawnapp.core.R;
import com.velvitra.lawnapp.core.data.model.SubscriptionStatus;
import com.velvitra.lawnapp.core.data.model.lcp.GrassType;
import com.velvitra.lawnapp.core.data.model.lcp.Lawn;
import com.velvitra.lawnapp.core.data.model.lcp.PurchaseCategory;
import com.velvitra.lawnapp.core.data.model.lcp.Spreader;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Iterator;
import java.util.List;

import org.parceler.Parcel;

/**
 * Parcelable model of one lawn's location, condition scores, grass type, spreader and onboarding
 * data. Instances are built through Builder, whose setters normalize inputs; the public no-arg
 * constructor exists so the generated parcel reader can fill fields directly.
 */
@Parcel
public class LawnState {

  /**
   * Baseline used by getLawnStateFromLawn. It sets mid scores of 2, lawnSize 0 instead of the
   * builder's -1, and subscription status "NOTPROCESSED" instead of the builder's "".
   */
  final public static LawnState EMPTY = new LawnState.Builder()
      .lawnName("")
      .lawnCondition("")
      .completedQuizId("")
      .zipCode("")
      .thickness(2)
      .color(2)
      .weeds(2)
      .grassType(GrassType.NONE)
      .lawnSize(0)
      .spreader(Spreader.NONE)
      .city("")
      .region("")
      .state("")
      .onboardingType(OnBoardingFlow.Flow.REGULAR_FLOW)
      .bundleId("")
      .prodId("")
      .starting(0)
      .group(0)
      .zoneName("")
      .lawnId(0)
      .recommendationsExists(false)
      .subscriptionStatus("NOTPROCESSED")
      .hasLcpCompleted(false)
      .build();

  //The primary name of the lawn
  String lawnName;

  //The string summary of lawn condition string
  String lawnConditionSummary;

  //The zone name of the lawn
  String zoneName;

  //The encoded form of the lawn condition report
  String lawnCondition;

  //The completedQuizId of the lawn condition report
  String completedQuizId;

  //The zip code of the location selected
  String zipCode;

  //The value of the Thickness score of the lawn
  int thickness;

  //The value of the Color score of the lawn
  int color;

  //The value of the Weeds score of the lawn
  int weeds;

  //The Grass Type selected
  GrassType grassType;

  //The size of the lawn
  int lawnSize;

  //The Spreader selected
  Spreader spreader;

  //The city of the location selected
  String city;

  //The region of the location selected
  String region;

  //The state of the location selected
  String state;

  //The starting value of the lawn
  int starting;

  //The group number taken from the zone name
  int group;

  //The onboarding type, such as Bundle, Product
  String onboardingType;

  //The ID of the related bundle
  String bundleId;

  //The ID of the related Product
  String prodId;

  //The subscription status for a lawn. This is a string representation of SubscriptionStatus Enum.
  String subscriptionStatus;

  //If true, a lawn care plan for this lawn has completed.
  boolean hasLcpCompleted;

  //The ID of the lawn
  public int lawnId;

  //If true, recommendation exists
  boolean recommendationsExists;

  public LawnState() {

  }

  /**
   * lawnConditionSummary is not copied, so every built instance has it null; it is only filled
   * when read from a parcel.
   */
  private LawnState(LawnState.Builder builder) {
    lawnName = builder.lawnName;
    zoneName = builder.zoneName;
    lawnCondition = builder.lawnCondition;
    completedQuizId = builder.completedQuizId;
    zipCode = builder.zipCode;
    thickness = builder.thickness;
    color = builder.color;
    weeds = builder.weeds;
    grassType = builder.grassType;
    lawnSize = builder.lawnSize;
    spreader = builder.spreader;
    city = builder.city;
    region = builder.region;
    state = builder.state;
    starting = builder.starting;
    group = builder.group;
    lawnId = builder.lawnId;
    onboardingType = builder.onboardingType;
    bundleId = builder.bundleId;
    prodId = builder.prodId;
    hasLcpCompleted = builder.hasLcpCompleted;
    subscriptionStatus = builder.subscriptionStatus;
    recommendationsExists = builder.recommendationsExists;
  }

  /**
   * Joins the three score labels with ", ", e.g. thickness 3, color 1, weeds 5 gives the
   * thickness_3, color_1 and weeds_5 strings in that order. A score outside 1..5 contributes the
   * empty resource.
   */
  public String getLawnConditionSummaryString(Resources appDeterminedResources) {
    String conditionThickness = appDeterminedResources.getString(getLawnConditionStringResForThickness());
    String conditionColor =  appDeterminedResources.getString(getLawnConditionStringResForColor());
    String conditionWeeds =  appDeterminedResources.getString(getLawnConditionStringResForWeeds());
    return String.format("%s, %s, %s", conditionThickness, conditionColor, conditionWeeds);
  }

  /**
   * Maps scores 1..5 to their labels. Any other value, such as the 0 a fresh Builder leaves when
   * thickness() is never called, maps to R.string.empty.
   */
  @StringRes
  public int getLawnConditionStringResForThickness() {
    @StringRes int resId;
    switch (thickness) {
      case 1:
        resId = R.string.thickness_1;
        break;
      case 2:
        resId = R.string.thickness_2;
        break;
      case 3:
        resId = R.string.thickness_3;
        break;
      case 4:
        resId = R.string.thickness_4;
        break;
      case 5:
        resId = R.string.thickness_5;
        break;
      default:
        resId = R.string.empty;
    }
    return resId;
  }

  /**
   * Same 1..5 mapping as thickness, for the color score.
   */
  @StringRes
  public int getLawnConditionStringResForColor() {
    @StringRes int resId;
    switch (color) {
      case 1:
        resId = R.string.color_1;
        break;
      case 2:
        resId = R.string.color_2;
        break;
      case 3:
        resId = R.string.color_3;
        break;
      case 4:
        resId = R.string.color_4;
        break;
      case 5:
        resId = R.string.color_5;
        break;
      default:
        resId = R.string.empty;
    }
    return resId;
  }

  /**
   * Same 1..5 mapping as thickness, for the weeds score.
   */
  @StringRes
  public int getLawnConditionStringResForWeeds() {
    @StringRes int resId;
    switch (weeds) {
      case 1:
        resId = R.string.weeds_1;
        break;
      case 2:
        resId = R.string.weeds_2;
        break;
      case 3:
        resId = R.string.weeds_3;
        break;
      case 4:
        resId = R.string.weeds_4;
        break;
      case 5:
        resId = R.string.weeds_5;
        break;
      default:
        resId = R.string.empty;
    }
    return resId;
  }

  public String lawnName() {
    return lawnName;
  }

  public String zoneName() {
    return zoneName;
  }

  public boolean recommendationsExists() {
    return recommendationsExists;
  }

  public String lawnCondition() {
    return lawnCondition;
  }

  public String completedQuizId() {
    return completedQuizId;
  }

  public String zipCode() {
    return zipCode;
  }

  public int thickness() {
    return thickness;
  }

  public int color() {
    return color;
  }

  public int weeds() {
    return weeds;
  }

  public GrassType grassType() {
    return grassType;
  }

  public int lawnSize() {
    return lawnSize;
  }

  public Spreader spreader() {
    return spreader;
  }

  public String city() {
    return city;
  }

  public String region() {
    return region;
  }

  public String state() {
    return state;
  }

  public int starting() {
    return starting;
  }

  public String onboardingType() {
    return onboardingType;
  }

  public String bundleId() {
    return bundleId;
  }

  public String prodId() {
    return prodId;
  }

  /**
   * Stored as a raw string and converted on every call, so a status that is set but never valid is
   * only visible here.
   */
  public SubscriptionStatus subscriptionStatus(){
    return SubscriptionStatus.valueOfEnum(subscriptionStatus);
  }

  public int group() {
    return group;
  }

  /**
   * Rounded mean of the three scores, e.g. 2, 3, 3 gives 8 / 3 = 2.67, which rounds to 3. The
   * float cast keeps the division from truncating to 2.
   */
  public int average() {
    return Math.round((float) (thickness + color + weeds) / 3f);
  }

  public int lawnId() {
    return lawnId;
  }

  public boolean hasLcpCompleted() {
    return hasLcpCompleted;
  }

  /**
   * Compares name, scores, size, starting, group, id, location, grass type, spreader and summary.
   * The condition string, quiz id, zone name, onboarding, bundle, product, subscription and flag
   * fields are not compared.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    final LawnState other = (LawnState) o;
    if (!other.lawnName.equals(this.lawnName)) return false;
    if (this.thickness != other.thickness) return false;
    if (this.color != other.color) return false;
    if (this.weeds != other.weeds) return false;
    if (this.lawnSize != other.lawnSize) return false;
    if (this.starting != other.starting) return false;
    if (this.group != other.group) return false;
    if (this.lawnId != other.lawnId) return false;
    if (zipCode != null ? !zipCode.equals(other.zipCode) : other.zipCode != null) return false;
    if (grassType != null ? !grassType.equals(other.grassType) : other.grassType != null)
      return false;
    if (spreader != null ? !spreader.equals(other.spreader) : other.spreader != null) return false;
    if (city != null ? !city.equals(other.city) : other.city != null) return false;
    if (region != null ? !region.equals(other.region) : other.region != null) return false;
    if (state != null ? !state.equals(other.state) : other.state != null) return false;
    return lawnConditionSummary != null ? lawnConditionSummary.equals(other.lawnConditionSummary) :
        other.lawnConditionSummary == null;
  }

  /**
   * Fields are folded in a fixed order with the usual 31 multiplier; moving a line changes the
   * resulting values.
   */
  @Override
  public int hashCode() {
    int result = zipCode != null ? zipCode.hashCode() : 0;
    result = 31 * result + thickness;
    result = 31 * result + color;
    result = 31 * result + weeds;
    result = 31 * result + (grassType != null ? grassType.hashCode() : 0);
    result = 31 * result + lawnSize;
    result = 31 * result + (spreader != null ? spreader.hashCode() : 0);
    result = 31 * result + (city != null ? city.hashCode() : 0);
    result = 31 * result + (region != null ? region.hashCode() : 0);
    result = 31 * result + (state != null ? state.hashCode() : 0);
    result = 31 * result + starting;
    result = 31 * result + group;
    result = 31 * result + (lawnConditionSummary != null ? lawnConditionSummary.hashCode() : 0);
    result = 31 * result + (lawnName != null ? lawnName.hashCode() : 0);
    result = 31 * result + lawnId;
    return result;
  }

  /**
   * Converts each of the given lawns into a LawnState
   */
  public static LawnState[] getLawnStatesFromLawns(List<Lawn> lawns) {
    // Output keeps the list order, and an empty list gives an empty array.
    LawnState[] lawnStates = new LawnState[lawns.size()];
    int count = 0;
    for (final Lawn lawn : lawns) {
      lawnStates[count] = getLawnStateFromLawn(lawn);
      count++;
    }
    return lawnStates;
  }

  /**
   * Builds a LawnState from a passed in lawn
   */
  private static LawnState getLawnStateFromLawn(Lawn lawn) {
    // Starts from EMPTY, so bundle id and product id keep EMPTY's values.
    return LawnState.Builder.from(EMPTY)
        .onboardingType(lawn.onboardingType)
        .hasLcpCompleted(lawn.hasLcpCompleted)
        .zipCode(lawn.zipCode)
        .city(lawn.city)
        .state(lawn.state)
        .recommendationsExists(lawn.recommendationsExists)
        .region(lawn.lawnRegion)
        .group(Integer.parseInt(TextUtils.isEmpty(lawn.zoneName) ? "0" : lawn.zoneName.split(" ")[1]))
        .zoneName(lawn.zoneName == null ? "" : lawn.zoneName)
        .grassType(GrassType.Builder.from(GrassType.NONE)
            .grassTypeName(lawn.grassName)
            .grassTypeCode(lawn.grassType)
            .build())
        .spreader(Spreader.Builder.from(Spreader.NONE)
            .spreaderName(lawn.spreaderName)
            .spreaderType(lawn.speader)
            .build())
        .starting(lawn.starting)
        .lawnSize((int) lawn.lawnSize)
        .thickness(lawn.thickness - 1 < 0 ? lawn.starting - 1 : lawn.thickness)
        .color(lawn.color - 1 <  0 ? lawn.starting - 1 : lawn.color)
        .weeds(lawn.weeds - 1 <  0 ? lawn.starting - 1 : lawn.weeds)
        .lawnName(lawn.lawnName != null ? lawn.lawnName : "")
        .lawnId(lawn.lawnCarePlanId)
        .completedQuizId(lawn.completedQuizId)
        .subscriptionStatus(lawn.subscriptionStatus)
        .lawnCondition(lawn.lawnCondition)
        .build();
  }

  /**
   * String constants stored in onboardingType; the annotation has source retention only, so it is
   * not present at run time.
   */
  public static class OnBoardingFlow {
    @Retention(RetentionPolicy.SOURCE)
    public @interface Flow {
      String REGULAR_FLOW = "regularFlow";
      String BUNDLE_FLOW = "bundleFlow";
      String PRODUCT_FLOW = "productFlow";
    }
  }

  /**
   * Defaults give "" strings, NONE grass type and spreader, regular flow and lawnSize -1. Scores
   * stay 0 unless their setters run, because only the setters clamp.
   */
  public static class Builder {

    //The primary name of the lawn
    String lawnName = "";

    //The zone name of the lawn
    String zoneName = "";

    //The encoded form of the lawn condition report
    String lawnCondition = "";

    //The completedQuizId of the lawn condition report
    String completedQuizId = "";

    //The value of the zip code of the location selected
    String zipCode = "";

    //The value of the Thickness score of the lawn
    int thickness = 0;

    //The value of the Color score of the lawn
    int color = 0;

    //The value of the Weeds score of the lawn
    int weeds = 0;

    //The Grass Type selected
    GrassType grassType = GrassType.NONE;

    //The size of the lawn
    int lawnSize = -1;

    //The Spreader selected
    Spreader spreader = Spreader.NONE;

    //The city of the location selected
    String city = "";

    //The region of the location selected
    String region = "";

    //The subscription status for a lawn. This is a string representation of SubscriptionStatus Enum.
    String subscriptionStatus = "";

    //The state of the location selected
    String state = "";

    //The onboarding type, such as Bundle, Product
    String onboardingType = OnBoardingFlow.Flow.REGULAR_FLOW;

    //The ID of the related bundle
    String bundleId = "";

    //The ID of the related Product
    String prodId = "";

    //The starting value of the lawn
    int starting = 0;

    //The group number taken from the zone name
    int group = 0;

    //The ID of the lawn
    int lawnId = 0;

    //If true, a lawn care plan for this lawn has completed.
    boolean hasLcpCompleted = false;

    //If true, recommendation exists
    boolean recommendationsExists = false;

    public Builder() {

    }

    /**
     * Copies through the setters, so the copied values are normalized again: scores are clamped,
     * and null strings become "" or the regular flow. lawnConditionSummary is not carried over.
     */
    Builder(LawnState state) {
      lawnName(state.lawnName);
      zoneName(state.zoneName);
      recommendationsExists(state.recommendationsExists);
      zipCode(state.zipCode);
      thickness(state.thickness);
      color(state.color);
      weeds(state.weeds);
      grassType(state.grassType);
      lawnSize(state.lawnSize);
      spreader(state.spreader);
      city(state.city);
      region(state.region);
      state(state.state);
      starting(state.starting);
      group(state.group);
      lawnCondition(state.lawnCondition);
      completedQuizId(state.completedQuizId);
      lawnId(state.lawnId);
      onboardingType(state.onboardingType);
      bundleId(state.bundleId);
      prodId(state.prodId);
      subscriptionStatus(state.subscriptionStatus);
      hasLcpCompleted(state.hasLcpCompleted);
    }


    public static LawnState.Builder from(LawnState lawnState) {
      return new LawnState.Builder(lawnState);
    }

    public LawnState.Builder lawnName(String lawnName) {
      // Null and "" both become "", so these string fields are never null after a setter call; the
      // same rule applies to the setters below.
      this.lawnName = TextUtils.isEmpty(lawnName) ? "" : lawnName;
      return this;
    }

    public LawnState.Builder zipCode(String zipCode) {
      this.zipCode = TextUtils.isEmpty(zipCode) ? "" : zipCode;
      return this;
    }

    public LawnState.Builder city(String city) {
      this.city = TextUtils.isEmpty(city) ? "" : city;
      return this;
    }

    public LawnState.Builder region(String region) {
      this.region = TextUtils.isEmpty(region) ? "" : region;
      return this;
    }

    public LawnState.Builder subscriptionStatus(String subscriptionStatus) {
      this.subscriptionStatus = TextUtils.isEmpty(subscriptionStatus) ? "" : subscriptionStatus;
      return this;
    }

    public LawnState.Builder state(String state) {
      this.state = TextUtils.isEmpty(state) ? "" : state;
      return this;
    }

    public LawnState.Builder lawnCondition(String lawnCondition) {
      this.lawnCondition = TextUtils.isEmpty(lawnCondition) ? "" : lawnCondition;
      return this;
    }

    public LawnState.Builder completedQuizId(String completedQuizId) {
      this.completedQuizId = TextUtils.isEmpty(completedQuizId) ? "" : completedQuizId;
      return this;
    }

    public LawnState.Builder onboardingType(String onboardingType) {
      // Only null falls back to the regular flow; an empty or unknown string is stored as given.
      this.onboardingType = onboardingType == null ? OnBoardingFlow.Flow.REGULAR_FLOW : onboardingType;
      return this;
    }

    /**
     * Maps a purchase category to a flow by exact match with the enum's toString(). Empty or
     * unmatched input gives the regular flow.
     */
    public LawnState.Builder setOnboardingTypeWithPurchaseCat(String purchaseCategory) {
      if(TextUtils.isEmpty(purchaseCategory)) {
        onboardingType = OnBoardingFlow.Flow.REGULAR_FLOW;
      } else if (purchaseCategory.equals(PurchaseCategory.PurchaseCat.BUNDLE.toString())) {
        onboardingType = OnBoardingFlow.Flow.BUNDLE_FLOW;
      } else if (purchaseCategory.equals(PurchaseCategory.PurchaseCat.PRODUCT.toString())) {
        onboardingType = OnBoardingFlow.Flow.PRODUCT_FLOW;
      } else {
        onboardingType = OnBoardingFlow.Flow.REGULAR_FLOW;
      }
      return this;
    }

    public LawnState.Builder bundleId(String bundleId) {
      this.bundleId = TextUtils.isEmpty(bundleId) ? "" : bundleId;
      return this;
    }

    public LawnState.Builder prodId(String prodId) {
      this.prodId = TextUtils.isEmpty(prodId) ? "" : prodId;
      return this;
    }

    public LawnState.Builder zoneName(String zoneName) {
      // Stored as given, null included, unlike the other string setters.
      this.zoneName = zoneName;
      return this;
    }

    public LawnState.Builder thickness(int thickness) {
      // Clamps to 1..5, e.g. 0 becomes 1 and 9 becomes 5; color and weeds below use the same rule.
      this.thickness = (thickness >= 1) ? thickness : 1;
      this.thickness = (this.thickness > 5) ? 5 : this.thickness;
      return this;
    }

    public LawnState.Builder color(int color) {
      this.color = (color >= 1) ? color : 1;
      this.color = (this.color > 5) ? 5 : this.color;
      return this;
    }

    public LawnState.Builder weeds(int weeds) {
      this.weeds = (weeds >= 1) ? weeds : 1;
      this.weeds = (this.weeds > 5) ? 5 : this.weeds;
      return this;
    }

    public LawnState.Builder starting(int starting) {
      // Clamps to 0..4, e.g. -2 becomes 0 and 7 becomes 4.
      this.starting = (starting < 0) ? 0 : starting;
      this.starting = (this.starting > 4) ? 4 : this.starting;
      return this;
    }

    public LawnState.Builder grassType(GrassType grassType) {
      this.grassType = grassType == null ? GrassType.NONE : grassType;
      return this;
    }

    public LawnState.Builder lawnSize(int lawnSize) {
      // Stored unchecked; -1 stays as the builder default if this is never called.
      this.lawnSize = lawnSize;
      return this;
    }

    public LawnState.Builder spreader(Spreader spreader) {
      this.spreader = spreader == null ? Spreader.NONE : spreader;
      return this;
    }

    public LawnState.Builder group(int group) {
      this.group = group;
      return this;
    }

    public LawnState.Builder lawnId(int lawnId) {
      this.lawnId = lawnId;
      return this;
    }

    public LawnState.Builder hasLcpCompleted(boolean hasLcpCompleted) {
      this.hasLcpCompleted = hasLcpCompleted;
      return this;
    }
    public LawnState.Builder recommendationsExists(boolean recommendationsExists) {
      this.recommendationsExists = recommendationsExists;
      return this;
    }

    /**
     * Each call creates a new instance from the builder's current values, so one builder can
     * produce several states.
     */
    public LawnState build() {
      return new LawnState(this);
    }

    public String lawnName() {
      return lawnName;
    }

    public String zipCode() {
      return zipCode;
    }

    public GrassType grassType() {
      return grassType;
    }

    public Spreader spreader() {
      return spreader;
    }

    public int thickness() {
      return thickness;
    }

    public int color() {
      return color;
    }

    public int weeds() {
      return weeds;
    }

    public int lawnSize() {
      return lawnSize;
    }

    public String region() {
      return region;
    }

    public String onboardingType() {
      return onboardingType;
    }

    public String bundleId() {
      return bundleId;
    }

    public String prodId() {
      return prodId;
    }

    public int group() {
      return group;
    }

    public int lawnId() {
      return lawnId;
    }

    public boolean hasLcpCompleted() {
      return hasLcpCompleted;
    }
  }
}
