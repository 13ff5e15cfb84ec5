/*
 * Wraps a required, non-null list of check list items for a stage in a request, and checks it
 * twice. build throws IllegalStateException if no list was set, and the constructor throws
 * NullPointerException for a null list.
 */
package com.bridevan.mobile.crm.model.opportunities;

import com.google.gson.annotations.SerializedName;
import com.bridevan.mobile.crm.model.opportunities.CreateUpdateOpportunityRequest.Stage.Details;

import java.util.List;

abstract class $AutoValue_CreateUpdateOpportunityRequest_Stage_Details extends Details {

  private final List<CheckListItem> checkListItems;

  $AutoValue_CreateUpdateOpportunityRequest_Stage_Details(
      List<CheckListItem> checkListItems) {
    if (checkListItems == null) {
      throw new NullPointerException("Null checkListItems");
    }
    // Stores the caller's list as is, so later changes to that list show through
    // getCheckListItems, equals and hashCode.
    this.checkListItems = checkListItems;
  }

  @SerializedName("check_list_items")
  @Override
  public List<CheckListItem> getCheckListItems() {
    return checkListItems;
  }

  @Override
  public String toString() {
    return "Details{"
        + "checkListItems=" + checkListItems
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Details) {
      Details that = (Details) o;
      // No null guard is needed because the constructor forbids a null list; List.equals compares
      // elements in order.
      return this.checkListItems.equals(that.getCheckListItems());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With an empty list, whose hash is 1, the result is 1000003 XOR 1 = 1000002.
    int h = 1;
    h *= 1000003;
    h ^= this.checkListItems.hashCode();
    return h;
  }

  static final class Builder extends Details.Builder {
    private List<CheckListItem> checkListItems;
    Builder() {
    }
    Builder(Details source) {
      this.checkListItems = source.getCheckListItems();
    }
    @Override
    public Details.Builder checkListItems(List<CheckListItem> checkListItems) {
      this.checkListItems = checkListItems;
      return this;
    }
    @Override
    public Details build() {
      String missing = "";
      if (this.checkListItems == null) {
        missing += " checkListItems";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_CreateUpdateOpportunityRequest_Stage_Details(
          this.checkListItems);
    }
  }

}
