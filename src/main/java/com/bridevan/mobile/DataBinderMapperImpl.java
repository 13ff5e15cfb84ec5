/*
 * Maps Android layout resource ids and view tag strings to this module's data-binding classes, and
 * maps binding-field ids to property names. A layout resource id is first turned into a small
 * local number through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that number,
 * checks the root view's tag string and constructs the matching binding class, or returns null
 * when the layout is not in the table. getLayoutId runs the reverse path, from a tag string back
 * to a resource id, through InnerLayoutIdLookup, and convertBrIdToString reads names from
 * InnerBrLookup. All tables are static and filled once by static initializers, and
 * collectDependencies hands back the two library mappers whose layouts these tables do not list.
 */
package com.bridevan.mobile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridevan.mobile.databinding.ActivityOpportunitiesSearchBindingImpl;
import com.bridevan.mobile.databinding.AddOrderProductListItemCustomBindingImpl;
import com.bridevan.mobile.databinding.AddOrderProductListItemEmptyBindingImpl;
import com.bridevan.mobile.databinding.AddOrderProductListItemProductBindingImpl;
import com.bridevan.mobile.databinding.AddOrderProductVarianceListItemFixedOptionValueBindingImpl;
import com.bridevan.mobile.databinding.AddOrderProductVarianceListItemHeaderBindingImpl;
import com.bridevan.mobile.databinding.AddOrderProductVarianceListItemOptionHeaderBindingImpl;
import com.bridevan.mobile.databinding.AddOrderProductVarianceListItemSubscriptionPlanBindingImpl;
import com.bridevan.mobile.databinding.AddOrderProductVarianceListItemTaxBindingImpl;
import com.bridevan.mobile.databinding.AddOrderProductVarianceListItemVariableOptionValueBindingImpl;
import com.bridevan.mobile.databinding.AssignContactListItemContactBindingImpl;
import com.bridevan.mobile.databinding.AssignContactListItemSearchStatusBindingImpl;
import com.bridevan.mobile.databinding.ChangeStageCurrentStageCheckListItemBindingImpl;
import com.bridevan.mobile.databinding.ChangeStageCurrentStageListItemBindingImpl;
import com.bridevan.mobile.databinding.ChangeStageHeaderBindingImpl;
import com.bridevan.mobile.databinding.ChangeStageListItemBindingImpl;
import com.bridevan.mobile.databinding.ConfirmOrderSwipeViewBindingImpl;
import com.bridevan.mobile.databinding.ContactInteractionListItemBindingImpl;
import com.bridevan.mobile.databinding.ContactOrderListItemBindingImpl;
import com.bridevan.mobile.databinding.DialogSavingBindingImpl;
import com.bridevan.mobile.databinding.EditReviewOrderListItemOrderReviewBindingImpl;
import com.bridevan.mobile.databinding.EditReviewOrderListItemProductBindingImpl;
import com.bridevan.mobile.databinding.EditReviewOrderListItemSpacerBindingImpl;
import com.bridevan.mobile.databinding.FragmentAddOrderCardPaymentBindingImpl;
import com.bridevan.mobile.databinding.FragmentAddOrderCashPaymentBindingImpl;
import com.bridevan.mobile.databinding.FragmentAddOrderFinishedBindingImpl;
import com.bridevan.mobile.databinding.FragmentAddOrderPaymentInfoBindingImpl;
import com.bridevan.mobile.databinding.FragmentAddOrderProcessCashPaymentBindingImpl;
import com.bridevan.mobile.databinding.FragmentAddOrderProductListBindingImpl;
import com.bridevan.mobile.databinding.FragmentAddOrderProductVarianceBindingImpl;
import com.bridevan.mobile.databinding.FragmentAddOrderSignatureBindingImpl;
import com.bridevan.mobile.databinding.FragmentAddTipBindingImpl;
import com.bridevan.mobile.databinding.FragmentAssignContactBindingImpl;
import com.bridevan.mobile.databinding.FragmentCameraBindingImpl;
import com.bridevan.mobile.databinding.FragmentCardReaderSettingsBindingImpl;
import com.bridevan.mobile.databinding.FragmentChangeStageBindingImpl;
import com.bridevan.mobile.databinding.FragmentConfirmOrderBindingImpl;
import com.bridevan.mobile.databinding.FragmentContactOrdersListBindingImpl;
import com.bridevan.mobile.databinding.FragmentDisableAppBindingImpl;
import com.bridevan.mobile.databinding.FragmentEditOpportunityBindingImpl;
import com.bridevan.mobile.databinding.FragmentEditReviewOrderFragmentBindingImpl;
import com.bridevan.mobile.databinding.FragmentManageDiscountBindingImpl;
import com.bridevan.mobile.databinding.FragmentManageTaxBindingImpl;
import com.bridevan.mobile.databinding.FragmentNoMobileAppAccessBindingImpl;
import com.bridevan.mobile.databinding.FragmentOpportunityDetailsBindingImpl;
import com.bridevan.mobile.databinding.FragmentOpportunityDetailsContactNotesBindingImpl;
import com.bridevan.mobile.databinding.FragmentOpportunityDetailsGeneralBindingImpl;
import com.bridevan.mobile.databinding.FragmentOrderBindingImpl;
import com.bridevan.mobile.databinding.FragmentOrderDetailsBindingImpl;
import com.bridevan.mobile.databinding.FragmentOrderReviewSubscriptionsBindingImpl;
import com.bridevan.mobile.databinding.FragmentOrdersListBindingImpl;
import com.bridevan.mobile.databinding.FragmentPipelineBindingImpl;
import com.bridevan.mobile.databinding.FragmentReviewBindingImpl;
import com.bridevan.mobile.databinding.FragmentReviewBindingLandImpl;
import com.bridevan.mobile.databinding.FragmentSortAndFilterBindingImpl;
import com.bridevan.mobile.databinding.FragmentUpsellEcomBindingImpl;
import com.bridevan.mobile.databinding.FragmentUpsellOpportunitiesBindingImpl;
import com.bridevan.mobile.databinding.FragmentUpsellPaymentsBindingImpl;
import com.bridevan.mobile.databinding.ManageTaxListItemBindingImpl;
import com.bridevan.mobile.databinding.OpportunitiesSearchListItemBindingImpl;
import com.bridevan.mobile.databinding.OpportunityDetailsGeneralContactInfoListItemBindingImpl;
import com.bridevan.mobile.databinding.OpportunityDetailsGeneralDateListItemBindingImpl;
import com.bridevan.mobile.databinding.OpportunityDetailsGeneralHeaderItemBindingImpl;
import com.bridevan.mobile.databinding.OpportunityDetailsGeneralStageListItemBindingImpl;
import com.bridevan.mobile.databinding.OpportunityDetailsGeneralTextListItemBindingImpl;
import com.bridevan.mobile.databinding.OpportunityFilterAndSortHeaderBindingImpl;
import com.bridevan.mobile.databinding.OpportunityFilterStagesListItemBindingImpl;
import com.bridevan.mobile.databinding.OpportunityListItemBindingImpl;
import com.bridevan.mobile.databinding.OrderDetailListItemOrderItemBindingImpl;
import com.bridevan.mobile.databinding.OrderDetailListItemOrderStatusBindingImpl;
import com.bridevan.mobile.databinding.OrderDetailListItemOrderTotalBindingImpl;
import com.bridevan.mobile.databinding.OrderDetailListItemProductBindingImpl;
import com.bridevan.mobile.databinding.OrderListHeaderItemBindingImpl;
import com.bridevan.mobile.databinding.OrderListItemBindingImpl;
import com.bridevan.mobile.databinding.OrderReviewSubscriptionItemBindingImpl;
import com.bridevan.mobile.databinding.PipelineOpportunityListListItemBindingImpl;
import com.bridevan.mobile.databinding.PipelineStageListItemBindingImpl;
import com.bridevan.mobile.databinding.RecentInteractionsListItemHeaderBindingImpl;
import com.bridevan.mobile.databinding.SelectFromCallPhoneNumbersDialogBindingImpl;
import com.bridevan.mobile.databinding.SelectFromCallPhoneNumbersDialogListItemBindingImpl;
import com.bridevan.mobile.databinding.SelectFromEmailAddressesDialogBindingImpl;
import com.bridevan.mobile.databinding.SelectFromEmailAddressesDialogListItemBindingImpl;
import com.bridevan.mobile.databinding.SelectFromMapAddressesDialogBindingImpl;
import com.bridevan.mobile.databinding.SelectFromMapAddressesDialogListItemBindingImpl;
import com.bridevan.mobile.databinding.SelectFromSmsPhoneNumbersDialogBindingImpl;
import com.bridevan.mobile.databinding.SelectFromSmsPhoneNumbersDialogListItemBindingImpl;
import com.bridevan.mobile.databinding.SnapInteractionListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers start at 1 and run without gaps to 86, one per layout file. They must
   * stay positive and distinct. SparseIntArray.get returns 0 for a missing key, so a layout
   * numbered 0 could never be told apart from an unknown one, and getDataBinder would return null
   * for it.
   */
  private static final int LAYOUT_ACTIVITYOPPORTUNITIESSEARCH = 1;

  private static final int LAYOUT_ADDORDERPRODUCTLISTITEMCUSTOM = 2;

  private static final int LAYOUT_ADDORDERPRODUCTLISTITEMEMPTY = 3;

  private static final int LAYOUT_ADDORDERPRODUCTLISTITEMPRODUCT = 4;

  private static final int LAYOUT_ADDORDERPRODUCTVARIANCELISTITEMFIXEDOPTIONVALUE = 5;

  private static final int LAYOUT_ADDORDERPRODUCTVARIANCELISTITEMHEADER = 6;

  private static final int LAYOUT_ADDORDERPRODUCTVARIANCELISTITEMOPTIONHEADER = 7;

  private static final int LAYOUT_ADDORDERPRODUCTVARIANCELISTITEMSUBSCRIPTIONPLAN = 8;

  private static final int LAYOUT_ADDORDERPRODUCTVARIANCELISTITEMTAX = 9;

  private static final int LAYOUT_ADDORDERPRODUCTVARIANCELISTITEMVARIABLEOPTIONVALUE = 10;

  private static final int LAYOUT_ASSIGNCONTACTLISTITEMCONTACT = 11;

  private static final int LAYOUT_ASSIGNCONTACTLISTITEMSEARCHSTATUS = 12;

  private static final int LAYOUT_CHANGESTAGECURRENTSTAGECHECKLISTITEM = 13;

  private static final int LAYOUT_CHANGESTAGECURRENTSTAGELISTITEM = 14;

  private static final int LAYOUT_CHANGESTAGEHEADER = 15;

  private static final int LAYOUT_CHANGESTAGELISTITEM = 16;

  private static final int LAYOUT_CONFIRMORDERSWIPEVIEW = 17;

  private static final int LAYOUT_CONTACTINTERACTIONLISTITEM = 18;

  private static final int LAYOUT_CONTACTORDERLISTITEM = 19;

  private static final int LAYOUT_DIALOGSAVING = 20;

  private static final int LAYOUT_EDITREVIEWORDERLISTITEMORDERREVIEW = 21;

  private static final int LAYOUT_EDITREVIEWORDERLISTITEMPRODUCT = 22;

  private static final int LAYOUT_EDITREVIEWORDERLISTITEMSPACER = 23;

  /**
   * The numbers follow the alphabetical order of the layout names, so this constant is 24 because
   * 23 names sort before it. The lookup table and the switch refer to the constant names, not to
   * literals, so renumbering stays consistent as long as no two constants share a value.
   */
  private static final int LAYOUT_FRAGMENTADDORDERCARDPAYMENT = 24;

  private static final int LAYOUT_FRAGMENTADDORDERCASHPAYMENT = 25;

  private static final int LAYOUT_FRAGMENTADDORDERFINISHED = 26;

  private static final int LAYOUT_FRAGMENTADDORDERPAYMENTINFO = 27;

  private static final int LAYOUT_FRAGMENTADDORDERPROCESSCASHPAYMENT = 28;

  private static final int LAYOUT_FRAGMENTADDORDERPRODUCTLIST = 29;

  private static final int LAYOUT_FRAGMENTADDORDERPRODUCTVARIANCE = 30;

  private static final int LAYOUT_FRAGMENTADDORDERSIGNATURE = 31;

  private static final int LAYOUT_FRAGMENTADDTIP = 32;

  private static final int LAYOUT_FRAGMENTASSIGNCONTACT = 33;

  private static final int LAYOUT_FRAGMENTCAMERA = 34;

  private static final int LAYOUT_FRAGMENTCARDREADERSETTINGS = 35;

  private static final int LAYOUT_FRAGMENTCHANGESTAGE = 36;

  private static final int LAYOUT_FRAGMENTCONFIRMORDER = 37;

  private static final int LAYOUT_FRAGMENTCONTACTORDERSLIST = 38;

  private static final int LAYOUT_FRAGMENTDISABLEAPP = 39;

  private static final int LAYOUT_FRAGMENTEDITOPPORTUNITY = 40;

  private static final int LAYOUT_FRAGMENTEDITREVIEWORDERFRAGMENT = 41;

  private static final int LAYOUT_FRAGMENTMANAGEDISCOUNT = 42;

  private static final int LAYOUT_FRAGMENTMANAGETAX = 43;

  private static final int LAYOUT_FRAGMENTNOMOBILEAPPACCESS = 44;

  private static final int LAYOUT_FRAGMENTOPPORTUNITYDETAILS = 45;

  private static final int LAYOUT_FRAGMENTOPPORTUNITYDETAILSCONTACTNOTES = 46;

  private static final int LAYOUT_FRAGMENTOPPORTUNITYDETAILSGENERAL = 47;

  private static final int LAYOUT_FRAGMENTORDER = 48;

  private static final int LAYOUT_FRAGMENTORDERDETAILS = 49;

  private static final int LAYOUT_FRAGMENTORDERREVIEWSUBSCRIPTIONS = 50;

  private static final int LAYOUT_FRAGMENTORDERSLIST = 51;

  private static final int LAYOUT_FRAGMENTPIPELINE = 52;

  /**
   * One local number covers both the portrait and the landscape variant of fragment_review,
   * because both share one R.layout id. The tag check inside its switch case decides which binding
   * class to build.
   */
  private static final int LAYOUT_FRAGMENTREVIEW = 53;

  private static final int LAYOUT_FRAGMENTSORTANDFILTER = 54;

  private static final int LAYOUT_FRAGMENTUPSELLECOM = 55;

  private static final int LAYOUT_FRAGMENTUPSELLOPPORTUNITIES = 56;

  private static final int LAYOUT_FRAGMENTUPSELLPAYMENTS = 57;

  private static final int LAYOUT_MANAGETAXLISTITEM = 58;

  private static final int LAYOUT_OPPORTUNITIESSEARCHLISTITEM = 59;

  private static final int LAYOUT_OPPORTUNITYDETAILSGENERALCONTACTINFOLISTITEM = 60;

  private static final int LAYOUT_OPPORTUNITYDETAILSGENERALDATELISTITEM = 61;

  private static final int LAYOUT_OPPORTUNITYDETAILSGENERALHEADERITEM = 62;

  private static final int LAYOUT_OPPORTUNITYDETAILSGENERALSTAGELISTITEM = 63;

  private static final int LAYOUT_OPPORTUNITYDETAILSGENERALTEXTLISTITEM = 64;

  private static final int LAYOUT_OPPORTUNITYFILTERANDSORTHEADER = 65;

  private static final int LAYOUT_OPPORTUNITYFILTERSTAGESLISTITEM = 66;

  private static final int LAYOUT_OPPORTUNITYLISTITEM = 67;

  private static final int LAYOUT_ORDERDETAILLISTITEMORDERITEM = 68;

  private static final int LAYOUT_ORDERDETAILLISTITEMORDERSTATUS = 69;

  private static final int LAYOUT_ORDERDETAILLISTITEMORDERTOTAL = 70;

  private static final int LAYOUT_ORDERDETAILLISTITEMPRODUCT = 71;

  private static final int LAYOUT_ORDERLISTHEADERITEM = 72;

  private static final int LAYOUT_ORDERLISTITEM = 73;

  private static final int LAYOUT_ORDERREVIEWSUBSCRIPTIONITEM = 74;

  private static final int LAYOUT_PIPELINEOPPORTUNITYLISTLISTITEM = 75;

  private static final int LAYOUT_PIPELINESTAGELISTITEM = 76;

  private static final int LAYOUT_RECENTINTERACTIONSLISTITEMHEADER = 77;

  private static final int LAYOUT_SELECTFROMCALLPHONENUMBERSDIALOG = 78;

  private static final int LAYOUT_SELECTFROMCALLPHONENUMBERSDIALOGLISTITEM = 79;

  private static final int LAYOUT_SELECTFROMEMAILADDRESSESDIALOG = 80;

  private static final int LAYOUT_SELECTFROMEMAILADDRESSESDIALOGLISTITEM = 81;

  private static final int LAYOUT_SELECTFROMMAPADDRESSESDIALOG = 82;

  private static final int LAYOUT_SELECTFROMMAPADDRESSESDIALOGLISTITEM = 83;

  private static final int LAYOUT_SELECTFROMSMSPHONENUMBERSDIALOG = 84;

  private static final int LAYOUT_SELECTFROMSMSPHONENUMBERSDIALOGLISTITEM = 85;

  /**
   * 86 is both the highest local number and the count of layouts, which is why
   * INTERNAL_LAYOUT_ID_LOOKUP below is sized 86.
   */
  private static final int LAYOUT_SNAPINTERACTIONLISTITEM = 86;

  /**
   * Maps R.layout resource ids, which are large values, to the small local numbers above so that
   * getDataBinder can switch on a compact range. SparseIntArray keeps keys and values as unboxed
   * ints. Its initial capacity of 86 matches the 86 puts in the static block, so it does not grow
   * while being filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(86);

  static {
    // Each put pairs a resource id with its local number. The static block runs once, when the
    // class is initialized, before any method here can read the table. If a layout is missing from
    // this block, getDataBinder returns null for it even though a switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_opportunities_search, LAYOUT_ACTIVITYOPPORTUNITIESSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_order_product_list_item_custom, LAYOUT_ADDORDERPRODUCTLISTITEMCUSTOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_order_product_list_item_empty, LAYOUT_ADDORDERPRODUCTLISTITEMEMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_order_product_list_item_product, LAYOUT_ADDORDERPRODUCTLISTITEMPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_order_product_variance_list_item_fixed_option_value, LAYOUT_ADDORDERPRODUCTVARIANCELISTITEMFIXEDOPTIONVALUE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_order_product_variance_list_item_header, LAYOUT_ADDORDERPRODUCTVARIANCELISTITEMHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_order_product_variance_list_item_option_header, LAYOUT_ADDORDERPRODUCTVARIANCELISTITEMOPTIONHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_order_product_variance_list_item_subscription_plan, LAYOUT_ADDORDERPRODUCTVARIANCELISTITEMSUBSCRIPTIONPLAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_order_product_variance_list_item_tax, LAYOUT_ADDORDERPRODUCTVARIANCELISTITEMTAX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_order_product_variance_list_item_variable_option_value, LAYOUT_ADDORDERPRODUCTVARIANCELISTITEMVARIABLEOPTIONVALUE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assign_contact_list_item_contact, LAYOUT_ASSIGNCONTACTLISTITEMCONTACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assign_contact_list_item_search_status, LAYOUT_ASSIGNCONTACTLISTITEMSEARCHSTATUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_stage_current_stage_check_list_item, LAYOUT_CHANGESTAGECURRENTSTAGECHECKLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_stage_current_stage_list_item, LAYOUT_CHANGESTAGECURRENTSTAGELISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_stage_header, LAYOUT_CHANGESTAGEHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_stage_list_item, LAYOUT_CHANGESTAGELISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confirm_order_swipe_view, LAYOUT_CONFIRMORDERSWIPEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_interaction_list_item, LAYOUT_CONTACTINTERACTIONLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_order_list_item, LAYOUT_CONTACTORDERLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_saving, LAYOUT_DIALOGSAVING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_review_order_list_item_order_review, LAYOUT_EDITREVIEWORDERLISTITEMORDERREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_review_order_list_item_product, LAYOUT_EDITREVIEWORDERLISTITEMPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_review_order_list_item_spacer, LAYOUT_EDITREVIEWORDERLISTITEMSPACER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_order_card_payment, LAYOUT_FRAGMENTADDORDERCARDPAYMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_order_cash_payment, LAYOUT_FRAGMENTADDORDERCASHPAYMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_order_finished, LAYOUT_FRAGMENTADDORDERFINISHED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_order_payment_info, LAYOUT_FRAGMENTADDORDERPAYMENTINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_order_process_cash_payment, LAYOUT_FRAGMENTADDORDERPROCESSCASHPAYMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_order_product_list, LAYOUT_FRAGMENTADDORDERPRODUCTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_order_product_variance, LAYOUT_FRAGMENTADDORDERPRODUCTVARIANCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_order_signature, LAYOUT_FRAGMENTADDORDERSIGNATURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_tip, LAYOUT_FRAGMENTADDTIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_assign_contact, LAYOUT_FRAGMENTASSIGNCONTACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camera, LAYOUT_FRAGMENTCAMERA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_reader_settings, LAYOUT_FRAGMENTCARDREADERSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_stage, LAYOUT_FRAGMENTCHANGESTAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_order, LAYOUT_FRAGMENTCONFIRMORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_orders_list, LAYOUT_FRAGMENTCONTACTORDERSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_disable_app, LAYOUT_FRAGMENTDISABLEAPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_opportunity, LAYOUT_FRAGMENTEDITOPPORTUNITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_review_order_fragment, LAYOUT_FRAGMENTEDITREVIEWORDERFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_discount, LAYOUT_FRAGMENTMANAGEDISCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_tax, LAYOUT_FRAGMENTMANAGETAX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_no_mobile_app_access, LAYOUT_FRAGMENTNOMOBILEAPPACCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_opportunity_details, LAYOUT_FRAGMENTOPPORTUNITYDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_opportunity_details_contact_notes, LAYOUT_FRAGMENTOPPORTUNITYDETAILSCONTACTNOTES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_opportunity_details_general, LAYOUT_FRAGMENTOPPORTUNITYDETAILSGENERAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_details, LAYOUT_FRAGMENTORDERDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_review_subscriptions, LAYOUT_FRAGMENTORDERREVIEWSUBSCRIPTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_orders_list, LAYOUT_FRAGMENTORDERSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pipeline, LAYOUT_FRAGMENTPIPELINE);
        // fragment_review is entered once even though it has two tag variants, because both
        // variants inflate under the same resource id. The split between them happens on the view
        // tag, not here.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_review, LAYOUT_FRAGMENTREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sort_and_filter, LAYOUT_FRAGMENTSORTANDFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upsell_ecom, LAYOUT_FRAGMENTUPSELLECOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upsell_opportunities, LAYOUT_FRAGMENTUPSELLOPPORTUNITIES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upsell_payments, LAYOUT_FRAGMENTUPSELLPAYMENTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manage_tax_list_item, LAYOUT_MANAGETAXLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.opportunities_search_list_item, LAYOUT_OPPORTUNITIESSEARCHLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.opportunity_details_general_contact_info_list_item, LAYOUT_OPPORTUNITYDETAILSGENERALCONTACTINFOLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.opportunity_details_general_date_list_item, LAYOUT_OPPORTUNITYDETAILSGENERALDATELISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.opportunity_details_general_header_item, LAYOUT_OPPORTUNITYDETAILSGENERALHEADERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.opportunity_details_general_stage_list_item, LAYOUT_OPPORTUNITYDETAILSGENERALSTAGELISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.opportunity_details_general_text_list_item, LAYOUT_OPPORTUNITYDETAILSGENERALTEXTLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.opportunity_filter_and_sort_header, LAYOUT_OPPORTUNITYFILTERANDSORTHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.opportunity_filter_stages_list_item, LAYOUT_OPPORTUNITYFILTERSTAGESLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.opportunity_list_item, LAYOUT_OPPORTUNITYLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_detail_list_item_order_item, LAYOUT_ORDERDETAILLISTITEMORDERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_detail_list_item_order_status, LAYOUT_ORDERDETAILLISTITEMORDERSTATUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_detail_list_item_order_total, LAYOUT_ORDERDETAILLISTITEMORDERTOTAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_detail_list_item_product, LAYOUT_ORDERDETAILLISTITEMPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_list_header_item, LAYOUT_ORDERLISTHEADERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_list_item, LAYOUT_ORDERLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_review_subscription_item, LAYOUT_ORDERREVIEWSUBSCRIPTIONITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pipeline_opportunity_list_list_item, LAYOUT_PIPELINEOPPORTUNITYLISTLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pipeline_stage_list_item, LAYOUT_PIPELINESTAGELISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recent_interactions_list_item_header, LAYOUT_RECENTINTERACTIONSLISTITEMHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_from_call_phone_numbers_dialog, LAYOUT_SELECTFROMCALLPHONENUMBERSDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_from_call_phone_numbers_dialog_list_item, LAYOUT_SELECTFROMCALLPHONENUMBERSDIALOGLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_from_email_addresses_dialog, LAYOUT_SELECTFROMEMAILADDRESSESDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_from_email_addresses_dialog_list_item, LAYOUT_SELECTFROMEMAILADDRESSESDIALOGLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_from_map_addresses_dialog, LAYOUT_SELECTFROMMAPADDRESSESDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_from_map_addresses_dialog_list_item, LAYOUT_SELECTFROMMAPADDRESSESDIALOGLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_from_sms_phone_numbers_dialog, LAYOUT_SELECTFROMSMSPHONENUMBERSDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_from_sms_phone_numbers_dialog_list_item, LAYOUT_SELECTFROMSMSPHONENUMBERSDIALOGLISTITEM);
        // Last entry; with it the table holds 86 keys. If two puts ever used the same resource id,
        // the later one would overwrite the earlier without error and leave the earlier layout
        // unreachable.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.snap_interaction_list_item, LAYOUT_SNAPINTERACTIONLISTITEM);
  }

  /**
   * Builds the binding object for a single-root layout. It translates layoutId to a local number
   * and returns null if the number is 0. Otherwise it reads the root view's tag, requires it to be
   * non-null, and compares it with the exact tag string for that layout. A match constructs a
   * binding over the view with the given component. A mismatch throws IllegalArgumentException
   * naming the layout and the tag received. Example: R.layout.fragment_add_tip gives 32, the tag
   * must be "layout/fragment_add_tip_0", and a FragmentAddTipBindingImpl comes back.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put, so any resource id this table
    // does not list lands here as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This positive check is the only membership test, and it relies on every local number being
    // at least 1. On 0 the whole block is skipped and the method falls through to the final return
    // null.
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read. Its string records the layout file and the folder it
      // came from ("layout/" or "layout-land/"), and it is the only value that separates the two
      // fragment_review variants.
      final Object tag = view.getTag();
      // A missing tag raises an exception instead of returning null, because the layout id has
      // already matched an entry in this module's table. A null return is kept for layouts the
      // table does not list.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns or throws, so none falls through to the next. All 86 constants
      // have a case, so a positive local number always ends inside one of them.
      switch(localizedLayoutId) {
        // Putting the string literal first, as in "...".equals(tag), keeps the call valid whatever
        // the tag's type. A tag that is not a String, or is the String of another layout, simply
        // fails to match and reaches the throw.
        case  LAYOUT_ACTIVITYOPPORTUNITIESSEARCH: {
          if ("layout/activity_opportunities_search_0".equals(tag)) {
            // A new binding is constructed on every call and nothing is cached here, so two calls
            // on the same view return two distinct binding objects.
            return new ActivityOpportunitiesSearchBindingImpl(component, view);
          }
          // The message joins in the received tag by string concatenation, which calls the tag's
          // toString. A wrong tag such as "layout/dialog_saving_0" passed with this layout id
          // therefore appears verbatim in the exception text.
          throw new IllegalArgumentException("The tag for activity_opportunities_search is invalid. Received: " + tag);
        }
        // Example for local number 2: R.layout.add_order_product_list_item_custom maps to 2, the
        // switch jumps here, and only "layout/add_order_product_list_item_custom_0" yields a
        // binding. The tag of the _empty layout, which has number 3, is rejected in this case.
        case  LAYOUT_ADDORDERPRODUCTLISTITEMCUSTOM: {
          if ("layout/add_order_product_list_item_custom_0".equals(tag)) {
            return new AddOrderProductListItemCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_order_product_list_item_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDORDERPRODUCTLISTITEMEMPTY: {
          if ("layout/add_order_product_list_item_empty_0".equals(tag)) {
            return new AddOrderProductListItemEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_order_product_list_item_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDORDERPRODUCTLISTITEMPRODUCT: {
          if ("layout/add_order_product_list_item_product_0".equals(tag)) {
            return new AddOrderProductListItemProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_order_product_list_item_product is invalid. Received: " + tag);
        }
        // Each tag string is the layout file name with a "layout/" prefix and a "_0" suffix. The
        // same literal is this layout's key in InnerLayoutIdLookup, so this case and that entry
        // must be changed together, or getLayoutId and getDataBinder stop agreeing.
        case  LAYOUT_ADDORDERPRODUCTVARIANCELISTITEMFIXEDOPTIONVALUE: {
          if ("layout/add_order_product_variance_list_item_fixed_option_value_0".equals(tag)) {
            return new AddOrderProductVarianceListItemFixedOptionValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_order_product_variance_list_item_fixed_option_value is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDORDERPRODUCTVARIANCELISTITEMHEADER: {
          if ("layout/add_order_product_variance_list_item_header_0".equals(tag)) {
            return new AddOrderProductVarianceListItemHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_order_product_variance_list_item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDORDERPRODUCTVARIANCELISTITEMOPTIONHEADER: {
          if ("layout/add_order_product_variance_list_item_option_header_0".equals(tag)) {
            return new AddOrderProductVarianceListItemOptionHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_order_product_variance_list_item_option_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDORDERPRODUCTVARIANCELISTITEMSUBSCRIPTIONPLAN: {
          if ("layout/add_order_product_variance_list_item_subscription_plan_0".equals(tag)) {
            return new AddOrderProductVarianceListItemSubscriptionPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_order_product_variance_list_item_subscription_plan is invalid. Received: " + tag);
        }
        // This literal and case 5's share a long prefix and differ only at the end. equals
        // compares the whole string, so shared prefixes among the add_order_product_variance tags
        // cannot cause a wrong match.
        case  LAYOUT_ADDORDERPRODUCTVARIANCELISTITEMTAX: {
          if ("layout/add_order_product_variance_list_item_tax_0".equals(tag)) {
            return new AddOrderProductVarianceListItemTaxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_order_product_variance_list_item_tax is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDORDERPRODUCTVARIANCELISTITEMVARIABLEOPTIONVALUE: {
          if ("layout/add_order_product_variance_list_item_variable_option_value_0".equals(tag)) {
            return new AddOrderProductVarianceListItemVariableOptionValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_order_product_variance_list_item_variable_option_value is invalid. Received: " + tag);
        }
        // Tag matching is case-sensitive: String.equals compares characters exactly, so a tag that
        // differs from "layout/assign_contact_list_item_contact_0" only in letter case throws
        // here.
        case  LAYOUT_ASSIGNCONTACTLISTITEMCONTACT: {
          if ("layout/assign_contact_list_item_contact_0".equals(tag)) {
            return new AssignContactListItemContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for assign_contact_list_item_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ASSIGNCONTACTLISTITEMSEARCHSTATUS: {
          if ("layout/assign_contact_list_item_search_status_0".equals(tag)) {
            return new AssignContactListItemSearchStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for assign_contact_list_item_search_status is invalid. Received: " + tag);
        }
        // Trace for 13: R.layout.change_stage_current_stage_check_list_item gives 13, control
        // comes here, and the tag must be "layout/change_stage_current_stage_check_list_item_0".
        // The similarly named change_stage_current_stage_list_item is a separate layout, with
        // number 14 and its own case.
        case  LAYOUT_CHANGESTAGECURRENTSTAGECHECKLISTITEM: {
          if ("layout/change_stage_current_stage_check_list_item_0".equals(tag)) {
            return new ChangeStageCurrentStageCheckListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_stage_current_stage_check_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGESTAGECURRENTSTAGELISTITEM: {
          if ("layout/change_stage_current_stage_list_item_0".equals(tag)) {
            return new ChangeStageCurrentStageListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_stage_current_stage_list_item is invalid. Received: " + tag);
        }
        // Example: R.layout.change_stage_header maps to 15, so control jumps here. A root tag of
        // "layout/change_stage_header_0" returns a ChangeStageHeaderBindingImpl. A tag of
        // "layout/change_stage_list_item_0" throws here, even though that string is valid in case
        // 16.
        case  LAYOUT_CHANGESTAGEHEADER: {
          if ("layout/change_stage_header_0".equals(tag)) {
            return new ChangeStageHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_stage_header is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGESTAGELISTITEM: {
          if ("layout/change_stage_list_item_0".equals(tag)) {
            return new ChangeStageListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_stage_list_item is invalid. Received: " + tag);
        }
        // The constructors receive the root view itself. Any handling of the child views happens
        // inside the binding class, after this method has chosen that class by its tag.
        case  LAYOUT_CONFIRMORDERSWIPEVIEW: {
          if ("layout/confirm_order_swipe_view_0".equals(tag)) {
            return new ConfirmOrderSwipeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for confirm_order_swipe_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTINTERACTIONLISTITEM: {
          if ("layout/contact_interaction_list_item_0".equals(tag)) {
            return new ContactInteractionListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_interaction_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTORDERLISTITEM: {
          if ("layout/contact_order_list_item_0".equals(tag)) {
            return new ContactOrderListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_order_list_item is invalid. Received: " + tag);
        }
        // The component argument goes unchanged to every constructor. This method never inspects
        // it, so a null component reaches the binding class as null.
        case  LAYOUT_DIALOGSAVING: {
          if ("layout/dialog_saving_0".equals(tag)) {
            return new DialogSavingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_saving is invalid. Received: " + tag);
        }
        // The three edit_review_order_list_item layouts have numbers 21, 22 and 23 and three
        // separate binding classes. A view inflated from one of them but passed with another's
        // layout id fails that case's tag check and throws.
        case  LAYOUT_EDITREVIEWORDERLISTITEMORDERREVIEW: {
          if ("layout/edit_review_order_list_item_order_review_0".equals(tag)) {
            return new EditReviewOrderListItemOrderReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_review_order_list_item_order_review is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITREVIEWORDERLISTITEMPRODUCT: {
          if ("layout/edit_review_order_list_item_product_0".equals(tag)) {
            return new EditReviewOrderListItemProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_review_order_list_item_product is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITREVIEWORDERLISTITEMSPACER: {
          if ("layout/edit_review_order_list_item_spacer_0".equals(tag)) {
            return new EditReviewOrderListItemSpacerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_review_order_list_item_spacer is invalid. Received: " + tag);
        }
        // Every case has one shape: one accepted tag, one constructor, one throw. Adding a layout
        // takes a constant, a put in INTERNAL_LAYOUT_ID_LOOKUP, a case of this shape and a key in
        // InnerLayoutIdLookup. Leaving out the case would make getDataBinder return null for that
        // layout instead of building or failing.
        case  LAYOUT_FRAGMENTADDORDERCARDPAYMENT: {
          if ("layout/fragment_add_order_card_payment_0".equals(tag)) {
            return new FragmentAddOrderCardPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_order_card_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDORDERCASHPAYMENT: {
          if ("layout/fragment_add_order_cash_payment_0".equals(tag)) {
            return new FragmentAddOrderCashPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_order_cash_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDORDERFINISHED: {
          if ("layout/fragment_add_order_finished_0".equals(tag)) {
            return new FragmentAddOrderFinishedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_order_finished is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDORDERPAYMENTINFO: {
          if ("layout/fragment_add_order_payment_info_0".equals(tag)) {
            return new FragmentAddOrderPaymentInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_order_payment_info is invalid. Received: " + tag);
        }
        // Apart from the static lookup tables, this method reads no shared state, so the result
        // depends only on layoutId and the root view's tag.
        case  LAYOUT_FRAGMENTADDORDERPROCESSCASHPAYMENT: {
          if ("layout/fragment_add_order_process_cash_payment_0".equals(tag)) {
            return new FragmentAddOrderProcessCashPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_order_process_cash_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDORDERPRODUCTLIST: {
          if ("layout/fragment_add_order_product_list_0".equals(tag)) {
            return new FragmentAddOrderProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_order_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDORDERPRODUCTVARIANCE: {
          if ("layout/fragment_add_order_product_variance_0".equals(tag)) {
            return new FragmentAddOrderProductVarianceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_order_product_variance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDORDERSIGNATURE: {
          if ("layout/fragment_add_order_signature_0".equals(tag)) {
            return new FragmentAddOrderSignatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_order_signature is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDTIP: {
          if ("layout/fragment_add_tip_0".equals(tag)) {
            return new FragmentAddTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTASSIGNCONTACT: {
          if ("layout/fragment_assign_contact_0".equals(tag)) {
            return new FragmentAssignContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_assign_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAMERA: {
          if ("layout/fragment_camera_0".equals(tag)) {
            return new FragmentCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDREADERSETTINGS: {
          if ("layout/fragment_card_reader_settings_0".equals(tag)) {
            return new FragmentCardReaderSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_reader_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGESTAGE: {
          if ("layout/fragment_change_stage_0".equals(tag)) {
            return new FragmentChangeStageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_stage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIRMORDER: {
          if ("layout/fragment_confirm_order_0".equals(tag)) {
            return new FragmentConfirmOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTORDERSLIST: {
          if ("layout/fragment_contact_orders_list_0".equals(tag)) {
            return new FragmentContactOrdersListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_orders_list is invalid. Received: " + tag);
        }
        // The exception message names the layout without its prefix or suffix, for example "The
        // tag for fragment_disable_app is invalid. Received: " followed by the actual tag. Both
        // the expected layout and the tag received end up in one line of text.
        case  LAYOUT_FRAGMENTDISABLEAPP: {
          if ("layout/fragment_disable_app_0".equals(tag)) {
            return new FragmentDisableAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_disable_app is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITOPPORTUNITY: {
          if ("layout/fragment_edit_opportunity_0".equals(tag)) {
            return new FragmentEditOpportunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_opportunity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITREVIEWORDERFRAGMENT: {
          if ("layout/fragment_edit_review_order_fragment_0".equals(tag)) {
            return new FragmentEditReviewOrderFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_review_order_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANAGEDISCOUNT: {
          if ("layout/fragment_manage_discount_0".equals(tag)) {
            return new FragmentManageDiscountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manage_discount is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANAGETAX: {
          if ("layout/fragment_manage_tax_0".equals(tag)) {
            return new FragmentManageTaxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manage_tax is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOMOBILEAPPACCESS: {
          if ("layout/fragment_no_mobile_app_access_0".equals(tag)) {
            return new FragmentNoMobileAppAccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_no_mobile_app_access is invalid. Received: " + tag);
        }
        // Numbers 45, 46 and 47 are three layouts whose names begin with
        // fragment_opportunity_details. Each has its own exact tag, and the shortest name gets the
        // lowest number under the alphabetical numbering.
        case  LAYOUT_FRAGMENTOPPORTUNITYDETAILS: {
          if ("layout/fragment_opportunity_details_0".equals(tag)) {
            return new FragmentOpportunityDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_opportunity_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOPPORTUNITYDETAILSCONTACTNOTES: {
          if ("layout/fragment_opportunity_details_contact_notes_0".equals(tag)) {
            return new FragmentOpportunityDetailsContactNotesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_opportunity_details_contact_notes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOPPORTUNITYDETAILSGENERAL: {
          if ("layout/fragment_opportunity_details_general_0".equals(tag)) {
            return new FragmentOpportunityDetailsGeneralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_opportunity_details_general is invalid. Received: " + tag);
        }
        // fragment_order and fragment_order_details have distinct tags. equals needs the whole
        // string, so "layout/fragment_order_0" never matches the longer tag, nor the longer tag
        // this one.
        case  LAYOUT_FRAGMENTORDER: {
          if ("layout/fragment_order_0".equals(tag)) {
            return new FragmentOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERDETAILS: {
          if ("layout/fragment_order_details_0".equals(tag)) {
            return new FragmentOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERREVIEWSUBSCRIPTIONS: {
          if ("layout/fragment_order_review_subscriptions_0".equals(tag)) {
            return new FragmentOrderReviewSubscriptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_review_subscriptions is invalid. Received: " + tag);
        }
        // fragment_orders_list (51) and fragment_contact_orders_list (38) are separate entries in
        // every table. One tag contains the other's layout name as a substring, which plays no
        // part in an equals comparison.
        case  LAYOUT_FRAGMENTORDERSLIST: {
          if ("layout/fragment_orders_list_0".equals(tag)) {
            return new FragmentOrdersListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_orders_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPIPELINE: {
          if ("layout/fragment_pipeline_0".equals(tag)) {
            return new FragmentPipelineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pipeline is invalid. Received: " + tag);
        }
        // The only case with two accepted tags. Both variants share R.layout.fragment_review and
        // local number 53, so only the tag tells them apart: "layout-land/fragment_review_0"
        // builds FragmentReviewBindingLandImpl and "layout/fragment_review_0" builds
        // FragmentReviewBindingImpl. One tag can never equal both strings, so checking the
        // landscape one first does not change the outcome. Any other tag throws.
        case  LAYOUT_FRAGMENTREVIEW: {
          if ("layout-land/fragment_review_0".equals(tag)) {
            // Both classes take the same (component, view) arguments. The caller gets whichever
            // class matches the inflated view and sees it through the common ViewDataBinding
            // return type.
            return new FragmentReviewBindingLandImpl(component, view);
          }
          if ("layout/fragment_review_0".equals(tag)) {
            return new FragmentReviewBindingImpl(component, view);
          }
          // Reached only when the tag matches neither variant. The message names fragment_review
          // but does not say which of the two tags was expected.
          throw new IllegalArgumentException("The tag for fragment_review is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSORTANDFILTER: {
          if ("layout/fragment_sort_and_filter_0".equals(tag)) {
            return new FragmentSortAndFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sort_and_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPSELLECOM: {
          if ("layout/fragment_upsell_ecom_0".equals(tag)) {
            return new FragmentUpsellEcomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upsell_ecom is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPSELLOPPORTUNITIES: {
          if ("layout/fragment_upsell_opportunities_0".equals(tag)) {
            return new FragmentUpsellOpportunitiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upsell_opportunities is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPSELLPAYMENTS: {
          if ("layout/fragment_upsell_payments_0".equals(tag)) {
            return new FragmentUpsellPaymentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upsell_payments is invalid. Received: " + tag);
        }
        case  LAYOUT_MANAGETAXLISTITEM: {
          if ("layout/manage_tax_list_item_0".equals(tag)) {
            return new ManageTaxListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for manage_tax_list_item is invalid. Received: " + tag);
        }
        // Local number 59. IllegalArgumentException is unchecked, so no caller has to catch it,
        // and it propagates out of getDataBinder to whatever requested the binding.
        case  LAYOUT_OPPORTUNITIESSEARCHLISTITEM: {
          if ("layout/opportunities_search_list_item_0".equals(tag)) {
            return new OpportunitiesSearchListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for opportunities_search_list_item is invalid. Received: " + tag);
        }
        // Trace for 60: R.layout.opportunity_details_general_contact_info_list_item gives 60, and
        // the tag must be the same name framed by "layout/" and "_0". Numbers 61 to 64 are the
        // other opportunity_details_general layouts, each with its own case.
        case  LAYOUT_OPPORTUNITYDETAILSGENERALCONTACTINFOLISTITEM: {
          if ("layout/opportunity_details_general_contact_info_list_item_0".equals(tag)) {
            return new OpportunityDetailsGeneralContactInfoListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for opportunity_details_general_contact_info_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_OPPORTUNITYDETAILSGENERALDATELISTITEM: {
          if ("layout/opportunity_details_general_date_list_item_0".equals(tag)) {
            return new OpportunityDetailsGeneralDateListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for opportunity_details_general_date_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_OPPORTUNITYDETAILSGENERALHEADERITEM: {
          if ("layout/opportunity_details_general_header_item_0".equals(tag)) {
            return new OpportunityDetailsGeneralHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for opportunity_details_general_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_OPPORTUNITYDETAILSGENERALSTAGELISTITEM: {
          if ("layout/opportunity_details_general_stage_list_item_0".equals(tag)) {
            return new OpportunityDetailsGeneralStageListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for opportunity_details_general_stage_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_OPPORTUNITYDETAILSGENERALTEXTLISTITEM: {
          if ("layout/opportunity_details_general_text_list_item_0".equals(tag)) {
            return new OpportunityDetailsGeneralTextListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for opportunity_details_general_text_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_OPPORTUNITYFILTERANDSORTHEADER: {
          if ("layout/opportunity_filter_and_sort_header_0".equals(tag)) {
            return new OpportunityFilterAndSortHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for opportunity_filter_and_sort_header is invalid. Received: " + tag);
        }
        case  LAYOUT_OPPORTUNITYFILTERSTAGESLISTITEM: {
          if ("layout/opportunity_filter_stages_list_item_0".equals(tag)) {
            return new OpportunityFilterStagesListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for opportunity_filter_stages_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_OPPORTUNITYLISTITEM: {
          if ("layout/opportunity_list_item_0".equals(tag)) {
            return new OpportunityListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for opportunity_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDETAILLISTITEMORDERITEM: {
          if ("layout/order_detail_list_item_order_item_0".equals(tag)) {
            return new OrderDetailListItemOrderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_detail_list_item_order_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDETAILLISTITEMORDERSTATUS: {
          if ("layout/order_detail_list_item_order_status_0".equals(tag)) {
            return new OrderDetailListItemOrderStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_detail_list_item_order_status is invalid. Received: " + tag);
        }
        // Numbers 68 to 71 are the four order_detail_list_item layouts. This case is 70: it is
        // reached for R.layout.order_detail_list_item_order_total and accepts only that layout's
        // tag.
        case  LAYOUT_ORDERDETAILLISTITEMORDERTOTAL: {
          if ("layout/order_detail_list_item_order_total_0".equals(tag)) {
            return new OrderDetailListItemOrderTotalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_detail_list_item_order_total is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDETAILLISTITEMPRODUCT: {
          if ("layout/order_detail_list_item_product_0".equals(tag)) {
            return new OrderDetailListItemProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_detail_list_item_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERLISTHEADERITEM: {
          if ("layout/order_list_header_item_0".equals(tag)) {
            return new OrderListHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_list_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERLISTITEM: {
          if ("layout/order_list_item_0".equals(tag)) {
            return new OrderListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERREVIEWSUBSCRIPTIONITEM: {
          if ("layout/order_review_subscription_item_0".equals(tag)) {
            return new OrderReviewSubscriptionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_review_subscription_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PIPELINEOPPORTUNITYLISTLISTITEM: {
          if ("layout/pipeline_opportunity_list_list_item_0".equals(tag)) {
            return new PipelineOpportunityListListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pipeline_opportunity_list_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PIPELINESTAGELISTITEM: {
          if ("layout/pipeline_stage_list_item_0".equals(tag)) {
            return new PipelineStageListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pipeline_stage_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RECENTINTERACTIONSLISTITEMHEADER: {
          if ("layout/recent_interactions_list_item_header_0".equals(tag)) {
            return new RecentInteractionsListItemHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recent_interactions_list_item_header is invalid. Received: " + tag);
        }
        // Each select_from layout and its _list_item companion is a separate layout with a
        // separate tag. A list-item root view passed with the dialog layout's id fails here with
        // IllegalArgumentException instead of building the wrong class.
        case  LAYOUT_SELECTFROMCALLPHONENUMBERSDIALOG: {
          if ("layout/select_from_call_phone_numbers_dialog_0".equals(tag)) {
            return new SelectFromCallPhoneNumbersDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_from_call_phone_numbers_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTFROMCALLPHONENUMBERSDIALOGLISTITEM: {
          if ("layout/select_from_call_phone_numbers_dialog_list_item_0".equals(tag)) {
            return new SelectFromCallPhoneNumbersDialogListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_from_call_phone_numbers_dialog_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTFROMEMAILADDRESSESDIALOG: {
          if ("layout/select_from_email_addresses_dialog_0".equals(tag)) {
            return new SelectFromEmailAddressesDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_from_email_addresses_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTFROMEMAILADDRESSESDIALOGLISTITEM: {
          if ("layout/select_from_email_addresses_dialog_list_item_0".equals(tag)) {
            return new SelectFromEmailAddressesDialogListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_from_email_addresses_dialog_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTFROMMAPADDRESSESDIALOG: {
          if ("layout/select_from_map_addresses_dialog_0".equals(tag)) {
            return new SelectFromMapAddressesDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_from_map_addresses_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTFROMMAPADDRESSESDIALOGLISTITEM: {
          if ("layout/select_from_map_addresses_dialog_list_item_0".equals(tag)) {
            return new SelectFromMapAddressesDialogListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_from_map_addresses_dialog_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTFROMSMSPHONENUMBERSDIALOG: {
          if ("layout/select_from_sms_phone_numbers_dialog_0".equals(tag)) {
            return new SelectFromSmsPhoneNumbersDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_from_sms_phone_numbers_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTFROMSMSPHONENUMBERSDIALOGLISTITEM: {
          if ("layout/select_from_sms_phone_numbers_dialog_list_item_0".equals(tag)) {
            return new SelectFromSmsPhoneNumbersDialogListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_from_sms_phone_numbers_dialog_list_item is invalid. Received: " + tag);
        }
        // Last case, local number 86. After it the switch ends. Because every case returns or
        // throws, control passes the switch only when the local number is 0.
        case  LAYOUT_SNAPINTERACTIONLISTITEM: {
          if ("layout/snap_interaction_list_item_0".equals(tag)) {
            return new SnapInteractionListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for snap_interaction_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. Null here means this mapper
    // does not handle the layout, not that the view is faulty. The throws above fire only for
    // layouts this mapper does list.
    return null;
  }

  /**
   * Overload for an array of root views. It returns null for a null or empty array. For a layout
   * this mapper knows, it only checks that the first view has a tag. No path constructs a binding,
   * so the result is always null, and the only other outcome is the RuntimeException for an
   * untagged first view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null and length checks must run before views[0] is read, or an empty array would throw
    // ArrayIndexOutOfBoundsException at that read.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method. An unknown layout id therefore skips the tag check
    // and returns null even when views[0] has no tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; tags on the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a tag string back to an R.layout id. A null tag returns 0 before the map is touched, and
   * an unknown string also gives 0 because HashMap.get returns null for it. Both fragment_review
   * variants return the same id, so the result cannot show which variant a tag came from. Example:
   * "layout-land/fragment_review_0" and "layout/fragment_review_0" both return
   * R.layout.fragment_review.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return for null means a null tag never touches InnerLayoutIdLookup, so its static
    // initializer does not run on that path.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that nested class's static initializer.
    // The 87-entry map is therefore built on the first non-null lookup, not when
    // DataBinderMapperImpl loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before the Integer is converted to int, because unboxing null would
    // throw NullPointerException. A missing tag therefore yields 0, the same "not found" value
    // SparseIntArray uses for layouts.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-field id into its property name through InnerBrLookup. Ids 0 to 84 are
   * present. SparseArray.get returns null for any other id, negative ids included, and that null
   * is passed back as is. Example: 84 gives "viewModel" and 0 gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the layout map, the first call here runs InnerBrLookup's static initializer.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns mappers from two libraries: the androidx base-adapters mapper and the signature-pad
   * package's mapper. Every call creates a new list and new mapper instances. Layout ids from
   * those libraries are not in this class's tables, so getDataBinder returns null and getLayoutId
   * returns 0 for them, and answering those lookups takes the mappers listed here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two adds below. It is only a size hint: adding a third mapper
    // grows the list on its own.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Both dependencies have the same simple name as this class, DataBinderMapperImpl, so they
    // must be written with fully qualified names; an import would clash with this class's own
    // name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.github.gcacace.signaturepad.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table of bindable property names. Keys run from 0 to 84 with no gaps, 85
   * entries in all, which matches the initial capacity. As a private static nested class it is
   * initialized on the first read of sKeys, and only convertBrIdToString does that read.
   */
  private static class InnerBrLookup {
    /**
     * SparseArray keeps int keys unboxed and sorted. get is a binary search over the 85 keys, so
     * one lookup takes at most about seven comparisons, since 2^7 = 128 covers 85.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(85);

    static {
      // Id 0 holds "_all", and the names from id 1 upward are in alphabetical order. For example,
      // "checked" at 21 sits between "changeDueValue" at 20 and "clearSearchVisibility" at 22,
      // which lets a name's neighbours be found by scanning the list.
      sKeys.put(0, "_all");
      sKeys.put(1, "actionButtonEnabled");
      sKeys.put(2, "actionButtonText");
      sKeys.put(3, "addProductEnabled");
      sKeys.put(4, "allSelected");
      sKeys.put(5, "batteryLevel");
      sKeys.put(6, "calcuatedPercentOff");
      sKeys.put(7, "calculatedAmountOff");
      sKeys.put(8, "calculatedTotal");
      sKeys.put(9, "cancelButtonVisibility");
      sKeys.put(10, "capturing");
      sKeys.put(11, "cardCvv");
      sKeys.put(12, "cardExpiration");
      sKeys.put(13, "cardExpirationTextColor");
      sKeys.put(14, "cardIconImage");
      sKeys.put(15, "cardInfoVisibility");
      sKeys.put(16, "cardNumber");
      sKeys.put(17, "cardNumberTextColor");
      sKeys.put(18, "cashTenderedValue");
      sKeys.put(19, "changeDueTextColor");
      sKeys.put(20, "changeDueValue");
      sKeys.put(21, "checked");
      sKeys.put(22, "clearSearchVisibility");
      sKeys.put(23, "contactButtonVisibility");
      sKeys.put(24, "contactLabel");
      sKeys.put(25, "contactListVisibility");
      sKeys.put(26, "customTipVisible");
      sKeys.put(27, "date");
      sKeys.put(28, "dollarSignVisiblilty");
      sKeys.put(29, "doneButtonVisibility");
      sKeys.put(30, "doneEnabled");
      sKeys.put(31, "emptyViewMessage");
      sKeys.put(32, "enabled");
      sKeys.put(33, "errorMessage");
      sKeys.put(34, "extraCardFieldsVisibility");
      sKeys.put(35, "filePath");
      sKeys.put(36, "flashEnabled");
      sKeys.put(37, "grandTotalAmount");
      sKeys.put(38, "itemCount");
      sKeys.put(39, "itemNameMaxLines");
      sKeys.put(40, "loading");
      sKeys.put(41, "messageVisibility");
      sKeys.put(42, "nextActionDate");
      sKeys.put(43, "nextActionDateIcon");
      sKeys.put(44, "nextActionNotes");
      sKeys.put(45, "nextButtonVisibility");
      sKeys.put(46, "noTipSelected");
      sKeys.put(47, "opportunity");
      sKeys.put(48, "opportunityMetadataViewModel");
      sKeys.put(49, "opportunityNotes");
      sKeys.put(50, "opportunityTitle");
      sKeys.put(51, "paymentFieldsEnabled");
      sKeys.put(52, "percentSignVisiblilty");
      sKeys.put(53, "postalCode");
      sKeys.put(54, "productName");
      sKeys.put(55, "productPrice");
      sKeys.put(56, "productPriceHint");
      sKeys.put(57, "productPriceTextColor");
      sKeys.put(58, "productQuantity");
      sKeys.put(59, "projectedCloseDate");
      sKeys.put(60, "projectedCloseDateIcon");
      sKeys.put(61, "projectedRevenueHigh");
      sKeys.put(62, "projectedRevenueLow");
      sKeys.put(63, "refreshing");
      sKeys.put(64, "searchText");
      sKeys.put(65, "selectedImageEnabled");
      sKeys.put(66, "selectedSortingMethod");
      sKeys.put(67, "showClearNextActionDate");
      sKeys.put(68, "showClearProjectedCloseDate");
      sKeys.put(69, "showOnlyMe");
      sKeys.put(70, "stage");
      sKeys.put(71, "stageLabel");
      sKeys.put(72, "status");
      sKeys.put(73, "statusAreaBackground");
      sKeys.put(74, "statusMessage");
      sKeys.put(75, "statusText");
      sKeys.put(76, "text");
      sKeys.put(77, "tip15Selected");
      sKeys.put(78, "tip20Selected");
      sKeys.put(79, "tip25Selected");
      sKeys.put(80, "tipSelectionVisible");
      sKeys.put(81, "title");
      sKeys.put(82, "totalAndTip");
      sKeys.put(83, "totalPrice");
      // Last entry, id 84. The block puts 85 distinct keys, so no put overwrites an earlier one,
      // and every id from 0 to 84 has a name.
      sKeys.put(84, "viewModel");
    }
  }

  /**
   * Holds the tag-string to resource-id map used by getLayoutId. It has 87 keys for 86 layouts
   * because fragment_review appears under both its "layout-land/" and "layout/" tags, each mapped
   * to R.layout.fragment_review. Like InnerBrLookup, it is filled on the first access to sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 87 up to a 128-slot table with a 0.75 load factor, giving a
     * resize threshold of 96. The 87 puts below therefore never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(87);

    static {
      // Keys here must match the string literals in getDataBinder's switch character for
      // character: the tag that selects a constructor there is the tag getLayoutId resolves here.
      // The fully qualified R references name the same ids as the plain R.layout references
      // earlier, because this class is in the same package as that R.
      sKeys.put("layout/activity_opportunities_search_0", com.bridevan.mobile.R.layout.activity_opportunities_search);
      sKeys.put("layout/add_order_product_list_item_custom_0", com.bridevan.mobile.R.layout.add_order_product_list_item_custom);
      sKeys.put("layout/add_order_product_list_item_empty_0", com.bridevan.mobile.R.layout.add_order_product_list_item_empty);
      sKeys.put("layout/add_order_product_list_item_product_0", com.bridevan.mobile.R.layout.add_order_product_list_item_product);
      sKeys.put("layout/add_order_product_variance_list_item_fixed_option_value_0", com.bridevan.mobile.R.layout.add_order_product_variance_list_item_fixed_option_value);
      sKeys.put("layout/add_order_product_variance_list_item_header_0", com.bridevan.mobile.R.layout.add_order_product_variance_list_item_header);
      sKeys.put("layout/add_order_product_variance_list_item_option_header_0", com.bridevan.mobile.R.layout.add_order_product_variance_list_item_option_header);
      sKeys.put("layout/add_order_product_variance_list_item_subscription_plan_0", com.bridevan.mobile.R.layout.add_order_product_variance_list_item_subscription_plan);
      sKeys.put("layout/add_order_product_variance_list_item_tax_0", com.bridevan.mobile.R.layout.add_order_product_variance_list_item_tax);
      sKeys.put("layout/add_order_product_variance_list_item_variable_option_value_0", com.bridevan.mobile.R.layout.add_order_product_variance_list_item_variable_option_value);
      sKeys.put("layout/assign_contact_list_item_contact_0", com.bridevan.mobile.R.layout.assign_contact_list_item_contact);
      sKeys.put("layout/assign_contact_list_item_search_status_0", com.bridevan.mobile.R.layout.assign_contact_list_item_search_status);
      sKeys.put("layout/change_stage_current_stage_check_list_item_0", com.bridevan.mobile.R.layout.change_stage_current_stage_check_list_item);
      sKeys.put("layout/change_stage_current_stage_list_item_0", com.bridevan.mobile.R.layout.change_stage_current_stage_list_item);
      sKeys.put("layout/change_stage_header_0", com.bridevan.mobile.R.layout.change_stage_header);
      sKeys.put("layout/change_stage_list_item_0", com.bridevan.mobile.R.layout.change_stage_list_item);
      sKeys.put("layout/confirm_order_swipe_view_0", com.bridevan.mobile.R.layout.confirm_order_swipe_view);
      sKeys.put("layout/contact_interaction_list_item_0", com.bridevan.mobile.R.layout.contact_interaction_list_item);
      sKeys.put("layout/contact_order_list_item_0", com.bridevan.mobile.R.layout.contact_order_list_item);
      sKeys.put("layout/dialog_saving_0", com.bridevan.mobile.R.layout.dialog_saving);
      sKeys.put("layout/edit_review_order_list_item_order_review_0", com.bridevan.mobile.R.layout.edit_review_order_list_item_order_review);
      sKeys.put("layout/edit_review_order_list_item_product_0", com.bridevan.mobile.R.layout.edit_review_order_list_item_product);
      sKeys.put("layout/edit_review_order_list_item_spacer_0", com.bridevan.mobile.R.layout.edit_review_order_list_item_spacer);
      // Each put boxes the int resource id into an Integer, and getLayoutId unboxes it on the way
      // out.
      sKeys.put("layout/fragment_add_order_card_payment_0", com.bridevan.mobile.R.layout.fragment_add_order_card_payment);
      sKeys.put("layout/fragment_add_order_cash_payment_0", com.bridevan.mobile.R.layout.fragment_add_order_cash_payment);
      sKeys.put("layout/fragment_add_order_finished_0", com.bridevan.mobile.R.layout.fragment_add_order_finished);
      sKeys.put("layout/fragment_add_order_payment_info_0", com.bridevan.mobile.R.layout.fragment_add_order_payment_info);
      sKeys.put("layout/fragment_add_order_process_cash_payment_0", com.bridevan.mobile.R.layout.fragment_add_order_process_cash_payment);
      sKeys.put("layout/fragment_add_order_product_list_0", com.bridevan.mobile.R.layout.fragment_add_order_product_list);
      sKeys.put("layout/fragment_add_order_product_variance_0", com.bridevan.mobile.R.layout.fragment_add_order_product_variance);
      sKeys.put("layout/fragment_add_order_signature_0", com.bridevan.mobile.R.layout.fragment_add_order_signature);
      sKeys.put("layout/fragment_add_tip_0", com.bridevan.mobile.R.layout.fragment_add_tip);
      sKeys.put("layout/fragment_assign_contact_0", com.bridevan.mobile.R.layout.fragment_assign_contact);
      sKeys.put("layout/fragment_camera_0", com.bridevan.mobile.R.layout.fragment_camera);
      sKeys.put("layout/fragment_card_reader_settings_0", com.bridevan.mobile.R.layout.fragment_card_reader_settings);
      sKeys.put("layout/fragment_change_stage_0", com.bridevan.mobile.R.layout.fragment_change_stage);
      sKeys.put("layout/fragment_confirm_order_0", com.bridevan.mobile.R.layout.fragment_confirm_order);
      sKeys.put("layout/fragment_contact_orders_list_0", com.bridevan.mobile.R.layout.fragment_contact_orders_list);
      sKeys.put("layout/fragment_disable_app_0", com.bridevan.mobile.R.layout.fragment_disable_app);
      sKeys.put("layout/fragment_edit_opportunity_0", com.bridevan.mobile.R.layout.fragment_edit_opportunity);
      sKeys.put("layout/fragment_edit_review_order_fragment_0", com.bridevan.mobile.R.layout.fragment_edit_review_order_fragment);
      sKeys.put("layout/fragment_manage_discount_0", com.bridevan.mobile.R.layout.fragment_manage_discount);
      sKeys.put("layout/fragment_manage_tax_0", com.bridevan.mobile.R.layout.fragment_manage_tax);
      sKeys.put("layout/fragment_no_mobile_app_access_0", com.bridevan.mobile.R.layout.fragment_no_mobile_app_access);
      sKeys.put("layout/fragment_opportunity_details_0", com.bridevan.mobile.R.layout.fragment_opportunity_details);
      sKeys.put("layout/fragment_opportunity_details_contact_notes_0", com.bridevan.mobile.R.layout.fragment_opportunity_details_contact_notes);
      sKeys.put("layout/fragment_opportunity_details_general_0", com.bridevan.mobile.R.layout.fragment_opportunity_details_general);
      sKeys.put("layout/fragment_order_0", com.bridevan.mobile.R.layout.fragment_order);
      sKeys.put("layout/fragment_order_details_0", com.bridevan.mobile.R.layout.fragment_order_details);
      sKeys.put("layout/fragment_order_review_subscriptions_0", com.bridevan.mobile.R.layout.fragment_order_review_subscriptions);
      sKeys.put("layout/fragment_orders_list_0", com.bridevan.mobile.R.layout.fragment_orders_list);
      sKeys.put("layout/fragment_pipeline_0", com.bridevan.mobile.R.layout.fragment_pipeline);
      // Two keys, one value: both fragment_review tags resolve to the same resource id. The
      // variant is lost after getLayoutId, and getDataBinder reads it from the view tag again.
      sKeys.put("layout-land/fragment_review_0", com.bridevan.mobile.R.layout.fragment_review);
      sKeys.put("layout/fragment_review_0", com.bridevan.mobile.R.layout.fragment_review);
      sKeys.put("layout/fragment_sort_and_filter_0", com.bridevan.mobile.R.layout.fragment_sort_and_filter);
      sKeys.put("layout/fragment_upsell_ecom_0", com.bridevan.mobile.R.layout.fragment_upsell_ecom);
      sKeys.put("layout/fragment_upsell_opportunities_0", com.bridevan.mobile.R.layout.fragment_upsell_opportunities);
      sKeys.put("layout/fragment_upsell_payments_0", com.bridevan.mobile.R.layout.fragment_upsell_payments);
      sKeys.put("layout/manage_tax_list_item_0", com.bridevan.mobile.R.layout.manage_tax_list_item);
      sKeys.put("layout/opportunities_search_list_item_0", com.bridevan.mobile.R.layout.opportunities_search_list_item);
      sKeys.put("layout/opportunity_details_general_contact_info_list_item_0", com.bridevan.mobile.R.layout.opportunity_details_general_contact_info_list_item);
      sKeys.put("layout/opportunity_details_general_date_list_item_0", com.bridevan.mobile.R.layout.opportunity_details_general_date_list_item);
      sKeys.put("layout/opportunity_details_general_header_item_0", com.bridevan.mobile.R.layout.opportunity_details_general_header_item);
      sKeys.put("layout/opportunity_details_general_stage_list_item_0", com.bridevan.mobile.R.layout.opportunity_details_general_stage_list_item);
      sKeys.put("layout/opportunity_details_general_text_list_item_0", com.bridevan.mobile.R.layout.opportunity_details_general_text_list_item);
      sKeys.put("layout/opportunity_filter_and_sort_header_0", com.bridevan.mobile.R.layout.opportunity_filter_and_sort_header);
      sKeys.put("layout/opportunity_filter_stages_list_item_0", com.bridevan.mobile.R.layout.opportunity_filter_stages_list_item);
      sKeys.put("layout/opportunity_list_item_0", com.bridevan.mobile.R.layout.opportunity_list_item);
      sKeys.put("layout/order_detail_list_item_order_item_0", com.bridevan.mobile.R.layout.order_detail_list_item_order_item);
      sKeys.put("layout/order_detail_list_item_order_status_0", com.bridevan.mobile.R.layout.order_detail_list_item_order_status);
      sKeys.put("layout/order_detail_list_item_order_total_0", com.bridevan.mobile.R.layout.order_detail_list_item_order_total);
      sKeys.put("layout/order_detail_list_item_product_0", com.bridevan.mobile.R.layout.order_detail_list_item_product);
      sKeys.put("layout/order_list_header_item_0", com.bridevan.mobile.R.layout.order_list_header_item);
      sKeys.put("layout/order_list_item_0", com.bridevan.mobile.R.layout.order_list_item);
      sKeys.put("layout/order_review_subscription_item_0", com.bridevan.mobile.R.layout.order_review_subscription_item);
      sKeys.put("layout/pipeline_opportunity_list_list_item_0", com.bridevan.mobile.R.layout.pipeline_opportunity_list_list_item);
      sKeys.put("layout/pipeline_stage_list_item_0", com.bridevan.mobile.R.layout.pipeline_stage_list_item);
      sKeys.put("layout/recent_interactions_list_item_header_0", com.bridevan.mobile.R.layout.recent_interactions_list_item_header);
      sKeys.put("layout/select_from_call_phone_numbers_dialog_0", com.bridevan.mobile.R.layout.select_from_call_phone_numbers_dialog);
      sKeys.put("layout/select_from_call_phone_numbers_dialog_list_item_0", com.bridevan.mobile.R.layout.select_from_call_phone_numbers_dialog_list_item);
      sKeys.put("layout/select_from_email_addresses_dialog_0", com.bridevan.mobile.R.layout.select_from_email_addresses_dialog);
      sKeys.put("layout/select_from_email_addresses_dialog_list_item_0", com.bridevan.mobile.R.layout.select_from_email_addresses_dialog_list_item);
      sKeys.put("layout/select_from_map_addresses_dialog_0", com.bridevan.mobile.R.layout.select_from_map_addresses_dialog);
      sKeys.put("layout/select_from_map_addresses_dialog_list_item_0", com.bridevan.mobile.R.layout.select_from_map_addresses_dialog_list_item);
      sKeys.put("layout/select_from_sms_phone_numbers_dialog_0", com.bridevan.mobile.R.layout.select_from_sms_phone_numbers_dialog);
      sKeys.put("layout/select_from_sms_phone_numbers_dialog_list_item_0", com.bridevan.mobile.R.layout.select_from_sms_phone_numbers_dialog_list_item);
      // Final key. Every tag accepted in the getDataBinder switch appears here once, 87 in all
      // counting both fragment_review tags. A tag added to the switch but not here would still
      // bind through getDataBinder, while getLayoutId returned 0 for it.
      sKeys.put("layout/snap_interaction_list_item_0", com.bridevan.mobile.R.layout.snap_interaction_list_item);
    }
  }
}
