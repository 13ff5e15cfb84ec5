/*
 * Declares the application-wide Dagger graph. It pulls bindings from the listed modules and offers
 * members-injection entry points: app objects pass themselves in to have their @Inject fields and
 * methods filled. It also exposes the Application and a factory for an order subcomponent that
 * extends this graph. Dagger generates the implementation at compile time and checks there that
 * every dependency of every type named here has a binding. An object can only be injected once the
 * component has been built with an InfApplicationModule and the object can reach it.
 */
package com.bridevan.mobile;

import android.app.Application;

import com.bridevan.mobile.crm.activity.AddContactNoteActivity;
import com.bridevan.mobile.crm.activity.AddTaskActivity;
import com.bridevan.mobile.crm.activity.AppAuthorizationActivity;
import com.bridevan.mobile.crm.activity.AppListActivity;
import com.bridevan.mobile.crm.activity.ContactNoteDetailActivity;
import com.bridevan.mobile.crm.activity.ContactSearchActivity;
import com.bridevan.mobile.crm.activity.EditTaskActivity2;
import com.bridevan.mobile.crm.activity.InfActionbarActivity;
import com.bridevan.mobile.crm.activity.LaunchActivity;
import com.bridevan.mobile.crm.activity.LoginActivity;
import com.bridevan.mobile.crm.activity.NavDrawerFragment;
import com.bridevan.mobile.crm.activity.PersonNoteActivity;
import com.bridevan.mobile.crm.activity.RecentActivity;
import com.bridevan.mobile.crm.activity.SettingsActivity;
import com.bridevan.mobile.crm.activity.SettingsFragment;
import com.bridevan.mobile.crm.activity.TagListActivity;
import com.bridevan.mobile.crm.activity.TagSearchActivity;
import com.bridevan.mobile.crm.activity.TaskDescriptionActivity;
import com.bridevan.mobile.crm.activity.TaskDetailActivity;
import com.bridevan.mobile.crm.activity.TaskListActivity;
import com.bridevan.mobile.crm.activity.contact.ContactDetailActivity;
import com.bridevan.mobile.crm.activity.contact.ContactDetailEmailEntryHandler;
import com.bridevan.mobile.crm.activity.contact.ContactDetailPhoneEntryHandler;
import com.bridevan.mobile.crm.activity.contact.edit.EditContactActivity;
import com.bridevan.mobile.crm.activity.recents.snaps.SnapInteractionViewModel;
import com.bridevan.mobile.crm.activity.task.ContactSearchTask;
import com.bridevan.mobile.crm.activity.task.GetCurrentUserInfoAsyncTask;
import com.bridevan.mobile.crm.activity.task.GetLocalContactDetailTask;
import com.bridevan.mobile.crm.activity.task.GetLocalContactNotesAsyncTask;
import com.bridevan.mobile.crm.activity.task.GetRemoteContactDetailTask;
import com.bridevan.mobile.crm.activity.task.GetRemoteContactNoteAsyncTask;
import com.bridevan.mobile.crm.activity.task.GetRemoteContactTagTask;
import com.bridevan.mobile.crm.activity.task.GetUserEmailTask;
import com.bridevan.mobile.crm.activity.task.NewInteractionTask;
import com.bridevan.mobile.crm.activity.task.OAuthTokenAsyncTask;
import com.bridevan.mobile.crm.activity.task.OAuthTokenRefreshAsyncTask;
import com.bridevan.mobile.crm.activity.task.SyncContactTask;
import com.bridevan.mobile.crm.activity.task.SyncRemoteTaskAsyncTask;
import com.bridevan.mobile.crm.activity.task.UpdateContactTask;
import com.bridevan.mobile.crm.activity.task.UpdateNoteTask;
import com.bridevan.mobile.crm.activity.walkthrough.WalkthroughActivity;
import com.bridevan.mobile.crm.activity.walkthrough.WalkthroughFragment5;
import com.bridevan.mobile.crm.activity.walkthrough.WalkthroughLaunchChecker;
import com.bridevan.mobile.crm.analytics.AnalyticsModule;
import com.bridevan.mobile.crm.api.rest.InfRestClient;
import com.bridevan.mobile.crm.api.rest.TokenRefreshingAuthorizationInterceptor;
import com.bridevan.mobile.crm.api.rest.manager.OrdersManager;
import com.bridevan.mobile.crm.api.rest.manager.ProductsManager;
import com.bridevan.mobile.crm.api.rest.manager.SettingsManager;
import com.bridevan.mobile.crm.api.xmlrpc.AddNewContactTask;
import com.bridevan.mobile.crm.api.xmlrpc.ApplyTagTask;
import com.bridevan.mobile.crm.api.xmlrpc.TagSearchTask;
import com.bridevan.mobile.crm.api.xmlrpc.XmlRpcApiKeyTask;
import com.bridevan.mobile.crm.auth.InfOAuthClient;
import com.bridevan.mobile.crm.auth.SessionModule;
import com.bridevan.mobile.crm.communication.CommunicationModule;
import com.bridevan.mobile.crm.communication.PhoneCallManager;
import com.bridevan.mobile.crm.communication.email.selectFromEmailAddresses.listItem.SelectFromEmailAddressesListItemViewModel;
import com.bridevan.mobile.crm.communication.maps.selectFromAddresses.listItem.SelectFromAddressesListItemViewModel;
import com.bridevan.mobile.crm.communication.phone.selectFromPhoneNumbers.listItem.SelectFromCallPhoneNumbersListItemViewModel;
import com.bridevan.mobile.crm.communication.sms.selectFromPhoneNumbers.listItem.SelectFromSmsPhoneNumbersListItemViewModel;
import com.bridevan.mobile.crm.config.FeatureFlagModule;
import com.bridevan.mobile.crm.core.app.AppUser;
import com.bridevan.mobile.crm.core.app.AppVersion;
import com.bridevan.mobile.crm.core.app.ISLProfileManager;
import com.bridevan.mobile.crm.core.validation.StringValidationError;
import com.bridevan.mobile.crm.data.DataModule;
import com.bridevan.mobile.crm.data.RealmManager;
import com.bridevan.mobile.crm.data.SettingsModule;
import com.bridevan.mobile.crm.data.TaxModule;
import com.bridevan.mobile.crm.data.contacts.ContactsRepository;
import com.bridevan.mobile.crm.data.contacts.notes.ContactNotesRepository;
import com.bridevan.mobile.crm.data.device.DeviceRegistrationRepository;
import com.bridevan.mobile.crm.model.api.PayOrderApiModel;
import com.bridevan.mobile.crm.orders.AddOrderComponent;
import com.bridevan.mobile.crm.orders.OrderModelHelper;
import com.bridevan.mobile.crm.orders.OrderModule;
import com.bridevan.mobile.crm.orders.OrdersModule;
import com.bridevan.mobile.crm.orders.ProductsModule;
import com.bridevan.mobile.crm.orders.WePayModule;
import com.bridevan.mobile.crm.orders.orderFlowManager.AddOrderFlowManager;
import com.bridevan.mobile.crm.permissions.PermissionsManager;
import com.bridevan.mobile.crm.permissions.PermissionsModule;
import com.bridevan.mobile.crm.push.InfFirebaseInstanceIdService;
import com.bridevan.mobile.crm.push.InfFirebaseMessagingService;
import com.bridevan.mobile.crm.resource.ResourceModule;
import com.bridevan.mobile.crm.service.GetCurrentUserInfoService;
import com.bridevan.mobile.crm.service.TaxService;
import com.bridevan.mobile.crm.service.TrackInstallService;
import com.bridevan.mobile.crm.services.CardReaderService;
import com.bridevan.mobile.crm.services.InfRequestInterceptor;
import com.bridevan.mobile.crm.services.InfXmlRpcClient;
import com.bridevan.mobile.crm.services.BridevanService;
import com.bridevan.mobile.crm.services.RemoteConfigService;
import com.bridevan.mobile.crm.services.TokenRefreshingXMLRPCClient;
import com.bridevan.mobile.crm.services.WebServiceDataModule;
import com.bridevan.mobile.crm.services.WebServiceModule;
import com.bridevan.mobile.crm.sync.BasePendingChangeSyncImpl;
import com.bridevan.mobile.crm.sync.PendingDeleteSyncImpl;
import com.bridevan.mobile.crm.sync.PendingInsertSyncImpl;
import com.bridevan.mobile.crm.sync.PendingInsertXmlRpcSyncImpl;
import com.bridevan.mobile.crm.sync.PendingUpdateSyncImpl;
import com.bridevan.mobile.crm.ui.addorder.productList.AddOrderProductListFragment;
import com.bridevan.mobile.crm.ui.contacts.assignContact.AssignContactFragment;
import com.bridevan.mobile.crm.ui.contacts.assignContact.AssignContactViewModel;
import com.bridevan.mobile.crm.ui.editReviewOrder.BaseEditReviewOrderListItemViewModel;
import com.bridevan.mobile.crm.ui.editReviewOrder.EditAndReviewOrderFragment;
import com.bridevan.mobile.crm.ui.editReviewOrder.EditAndReviewOrderViewModel;
import com.bridevan.mobile.crm.ui.opportunities.OpportunitiesActivity;
import com.bridevan.mobile.crm.ui.opportunities.editOpportunity.EditOpportunityFragment;
import com.bridevan.mobile.crm.ui.opportunities.editOpportunity.EditOpportunityViewModel;
import com.bridevan.mobile.crm.ui.opportunities.editOpportunity.changeStage.ChangeStageFragment;
import com.bridevan.mobile.crm.ui.opportunities.editOpportunity.changeStage.ChangeStageViewModel;
import com.bridevan.mobile.crm.ui.opportunities.editOpportunity.changeStage.checkListItem.ChangeStageCheckListItemViewModel;
import com.bridevan.mobile.crm.ui.opportunities.editOpportunity.changeStage.header.ChangeStageHeaderViewModel;
import com.bridevan.mobile.crm.ui.opportunities.editOpportunity.changeStage.listItem.ChangeStageListItemViewModel;
import com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.OpportunityDetailsFragment;
import com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.OpportunityDetailsViewModel;
import com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.contactNotes.OpportunityDetailsContactNotesFragment;
import com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.contactNotes.OpportunityDetailsContactNotesViewModel;
import com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.OpportunityDetailsGeneralFragment;
import com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.OpportunityDetailsGeneralViewModel;
import com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.listItem.contactInfo.OpportunityDetailsGeneralContactInfoListItemViewModel;
import com.bridevan.mobile.crm.ui.opportunities.pipeline.PipelineFragment;
import com.bridevan.mobile.crm.ui.opportunities.pipeline.PipelineViewModel;
import com.bridevan.mobile.crm.ui.opportunities.pipeline.opportunitiesListItem.opportunityListItem.OpportunityListItemViewModel;
import com.bridevan.mobile.crm.ui.opportunities.pipeline.stageListItem.StageListItemViewModel;
import com.bridevan.mobile.crm.ui.opportunities.search.OpportunitiesSearchActivity;
import com.bridevan.mobile.crm.ui.opportunities.search.OpportunitiesSearchViewModel;
import com.bridevan.mobile.crm.ui.opportunities.settings.FilterAndSortOpportunitiesFragment;
import com.bridevan.mobile.crm.ui.opportunities.settings.FilterAndSortOpportunitiesViewModel;
import com.bridevan.mobile.crm.ui.opportunities.upsell.UpsellOpportunitiesFragment;
import com.bridevan.mobile.crm.ui.order.OrderActivity;
import com.bridevan.mobile.crm.ui.order.OrderDetailListItemOrderStatusViewModel;
import com.bridevan.mobile.crm.ui.order.OrderDetailsFragment;
import com.bridevan.mobile.crm.ui.order.paymentInfo.card.AddOrderCardPaymentFragment;
import com.bridevan.mobile.crm.ui.order.paymentInfo.cash.AddOrderCashPaymentFragment;
import com.bridevan.mobile.crm.ui.orders.BaseOrdersListViewModel;
import com.bridevan.mobile.crm.ui.orders.OrdersListActivity;
import com.bridevan.mobile.crm.ui.orders.OrdersListFragment;
import com.bridevan.mobile.crm.ui.paymentsCheckout.review.OrderReviewSubscriptionItemViewModel;
import com.bridevan.mobile.crm.ui.paymentsCheckout.review.OrderReviewSubscriptionsFragment;
import com.bridevan.mobile.crm.ui.paymentsWalkthrough.PaymentsWalkthroughActivity;
import com.bridevan.mobile.crm.ui.permissions.NoMobileAppAccessActivity;
import com.bridevan.mobile.crm.ui.permissions.NoMobileAppAccessViewModel;
import com.bridevan.mobile.crm.ui.productoptions.AddOrderProductVarianceFragment;
import com.bridevan.mobile.crm.ui.productoptions.AddOrderProductVarianceViewModel;
import com.bridevan.mobile.crm.ui.productoptions.ProductOptionValueValidator;
import com.bridevan.mobile.crm.ui.productoptions.optionHeader.AddOrderProductVarianceOptionHeaderListItemViewModel;
import com.bridevan.mobile.crm.ui.productoptions.subscriptionPlan.AddOrderProductVarianceSubscriptionPlanListItemViewModel;
import com.bridevan.mobile.crm.ui.productoptions.variableValue.AddOrderProductVarianceVariableValueListItemViewModel;
import com.bridevan.mobile.crm.ui.settings.CardReaderSettingsFragment;
import com.bridevan.mobile.crm.ui.settings.CardReaderSettingsViewModel;
import com.bridevan.mobile.crm.ui.snap.SnapModule;
import com.bridevan.mobile.crm.ui.snap.camera.CameraFragment;
import com.bridevan.mobile.crm.ui.snap.camera.CameraViewModel;
import com.bridevan.mobile.crm.ui.snap.review.ReviewFragment;
import com.bridevan.mobile.crm.ui.snap.review.ReviewViewModel;
import com.bridevan.mobile.crm.ui.snap.uploads.CardUploadManager;
import com.bridevan.mobile.crm.ui.tax.ManageTaxListAdapter;
import com.bridevan.mobile.crm.ui.tax.ManageTaxViewModel;
import com.bridevan.mobile.crm.ui.tax.TaxFragment;
import com.bridevan.mobile.crm.ui.tax.TaxListItemViewModel;
import com.bridevan.mobile.crm.ui.tutorial.InfOverlayTutorialFragment;
import com.bridevan.mobile.crm.util.AppSettings;

import dagger.Component;

@PerApp
@Component(
    modules = {
        AnalyticsModule.class,
        SessionModule.class,
        CommunicationModule.class,
        DataModule.class,
        InfApplicationModule.class,
        FeatureFlagModule.class,
        OrdersModule.class,
        PermissionsModule.class,
        ProductsModule.class,
        ResourceModule.class,
        SettingsModule.class,
        SnapModule.class,
        TaxModule.class,
        WebServiceDataModule.class,
        WebServiceModule.class
    }
)
public interface InfApplicationComponent {
    // Fills the application's own @Inject members. The object passed here should be the one given
    // to InfApplicationModule. Otherwise the InfApplication, Context and Application bindings
    // would point at a different instance than the one being injected.
    void inject(InfApplication application);

    // A provision method. It returns whatever provideApplication yields, which is the
    // InfApplication stored in InfApplicationModule. Code holding the component can therefore
    // reach it without declaring an @Inject field.
    Application application();

    // Each inject overload does members injection only. The generated code sets @Inject fields and
    // calls @Inject methods declared on the parameter's type and its supertypes, but never
    // constructs the object. Callers must invoke it before reading those fields, which stay null
    // until then.
    void inject(AddContactNoteActivity addContactNoteActivity);

    void inject(AddTaskActivity addTaskActivity);

    void inject(AppAuthorizationActivity appAuthorizationActivity);

    void inject(AppListActivity appListActivity);

    void inject(ContactNoteDetailActivity contactNoteDetailActivity);

    void inject(ContactSearchActivity contactSearchActivity);

    void inject(EditTaskActivity2 editTaskActivity);

    // Java picks the overload from the argument's static type at compile time. An object passed
    // through this signature receives only the members visible on InfActionbarActivity and its
    // supertypes. Any @Inject field declared further down a subclass stays unset unless that
    // subclass has an overload of its own and is passed as that type.
    void inject(InfActionbarActivity infActionbarActivity);

    void inject(LaunchActivity launchActivity);

    void inject(LoginActivity loginActivity);

    // Calling inject again on the same fragment reassigns every injected field. @PerApp bindings
    // hand back the same instance as before, while unscoped bindings produce fresh objects each
    // time.
    void inject(NavDrawerFragment navDrawerFragment);

    void inject(PersonNoteActivity personalNoteActivity);

    void inject(RecentActivity recentActivity);

    void inject(SettingsActivity settingsActivity);

    void inject(SettingsFragment settingsFragment);

    void inject(TagListActivity tagListActivity);

    void inject(TagSearchActivity tagSearchActivity);

    void inject(TaskDescriptionActivity taskDescriptionActivity);

    void inject(TaskDetailActivity taskDetailActivity);

    void inject(TaskListActivity taskListActivity);

    void inject(ContactDetailActivity contactDetailActivity);

    // Plain helper objects can be injected the same way as screens. Whoever creates them needs a
    // reference to this component and must inject right after construction.
    void inject(ContactDetailEmailEntryHandler contactDetailEmailEntryHandler);

    void inject(ContactDetailPhoneEntryHandler contactDetailPhoneEntryHandler);

    void inject(EditContactActivity editContactActivity);

    // The generated injector keeps no reference to the view model it fills. Nothing is released or
    // cleared by the component when the object goes away, and lifetime stays with its owner.
    void inject(SnapInteractionViewModel snapInteractionViewModel);

    // Every @Inject member of every task type listed from here on must resolve against the modules
    // above or an @Inject constructor. One unresolvable field stops code generation for the whole
    // component.
    void inject(ContactSearchTask contactSearchTask);

    void inject(GetCurrentUserInfoAsyncTask getCurrentUserInfoAsyncTask);

    void inject(GetLocalContactDetailTask getLocalContactDetailTask);

    void inject(GetLocalContactNotesAsyncTask getLocalContactNotesAsyncTask);

    void inject(GetRemoteContactDetailTask getRemoteContactDetailTask);

    void inject(GetRemoteContactNoteAsyncTask getRemoteContactNoteAsyncTask);

    void inject(GetRemoteContactTagTask getRemoteContactTagTask);

    void inject(GetUserEmailTask getUserEmailTask);

    void inject(NewInteractionTask newInteractionTask);

    // Overloads are matched by exact declared type. Adding a new class that needs injection means
    // adding an overload here with that class as the parameter; passing it as a supertype skips
    // the members it declares itself.
    void inject(OAuthTokenAsyncTask oAuthTokenAsyncTask);

    void inject(OAuthTokenRefreshAsyncTask oAuthTokenRefreshAsyncTask);

    void inject(SyncContactTask syncContactTask);

    void inject(SyncRemoteTaskAsyncTask syncRemoteTaskAsyncTask);

    void inject(UpdateContactTask updateContactTask);

    void inject(UpdateNoteTask updateNoteTask);

    void inject(WalkthroughActivity walkthroughActivity);

    void inject(WalkthroughFragment5 walkthroughFragment5);

    void inject(WalkthroughLaunchChecker walkthroughLaunchChecker);

    // Network clients and interceptors are filled by injection after they exist. Any request they
    // issue before inject runs would see their dependencies as null.
    void inject(InfRestClient infRestClient);

    // If a type injected here also has a binding in one of the listed modules and depends back on
    // itself, Dagger reports the cycle at compile time rather than at run time.
    void inject(TokenRefreshingAuthorizationInterceptor tokenRefreshingAuthorizationInterceptor);

    void inject(OrdersManager ordersManager);

    void inject(ProductsManager productsManager);

    void inject(SettingsManager settingsManager);

    void inject(AddNewContactTask addNewContactTask);

    void inject(ApplyTagTask applyTagTask);

    void inject(TagSearchTask tagSearchTask);

    void inject(XmlRpcApiKeyTask xmlRpcApiKeyTask);

    // Having an inject overload does not make a type available to others. For it to be injected
    // elsewhere it still needs an @Inject constructor or a @Provides method in one of the modules
    // listed above.
    void inject(InfOAuthClient infOAuthClient);

    void inject(PhoneCallManager phoneCallManager);

    void inject(SelectFromEmailAddressesListItemViewModel selectFromEmailAddressesListItemViewModel);

    void inject(SelectFromAddressesListItemViewModel fromAddressesListItemViewModel);

    void inject(SelectFromCallPhoneNumbersListItemViewModel phoneNumbersListItemViewModel);

    void inject(SelectFromSmsPhoneNumbersListItemViewModel smsPhoneNumbersListItemViewModel);

    // Overloads for model-like types work the same way. The instance gains its dependencies only
    // when someone holding the component passes it in.
    void inject(AppUser appUser);

    void inject(AppVersion appVersion);

    void inject(ISLProfileManager iSlProfileManager);

    void inject(StringValidationError stringValidationError);

    // Several data-layer types take their dependencies here. When such an object is injected
    // twice, the @PerApp objects it receives are shared with every other injected object, so it
    // does not own them.
    void inject(RealmManager realmManager);

    void inject(ContactsRepository contactsRepository);

    void inject(ContactNotesRepository contactNotesRepository);

    void inject(DeviceRegistrationRepository deviceRegistrationRepository);

    // An API model instance gets its members only through this call. Copies made without passing
    // through inject keep their @Inject fields unset.
    void inject(PayOrderApiModel payOrderApiModel);

    void inject(OrderModelHelper orderModelHelper);

    void inject(AddOrderFlowManager addOrderFlowManager);

    // Singleton-like managers injected here get @PerApp dependencies that are the same instances
    // every other caller sees for the life of the component.
    void inject(PermissionsManager permissionsManager);

    void inject(InfFirebaseInstanceIdService infFirebaseInstanceIdService);

    void inject(InfFirebaseMessagingService infFirebaseMessagingService);

    void inject(GetCurrentUserInfoService getCurrentUserInfoService);

    void inject(TaxService taxService);

    void inject(TrackInstallService trackInstallService);

    void inject(CardReaderService cardReaderService);

    void inject(InfRequestInterceptor infRequestInterceptor);

    void inject(InfXmlRpcClient infXmlRpcClient);

    void inject(BridevanService bridevanService);

    // A nested type gets its own overload and is named through its enclosing class. Passing the
    // enclosing RemoteConfigService instance does not reach fields declared on the nested
    // Parameter type.
    void inject(RemoteConfigService.Parameter parameter);

    void inject(RemoteConfigService remoteConfigService);

    void inject(TokenRefreshingXMLRPCClient tokenRefreshingXMLRPCClient);

    // This base-class overload fills only members declared on BasePendingChangeSyncImpl and its
    // supertypes. The overloads that follow take their own concrete types, so each of those types'
    // own @Inject members is filled only when an instance goes through its own overload.
    void inject(BasePendingChangeSyncImpl basePendingChangeSync);

    void inject(PendingDeleteSyncImpl pendingDeleteSyncImpl);

    void inject(PendingInsertSyncImpl pendingInsertSyncImpl);

    void inject(PendingInsertXmlRpcSyncImpl pendingInsertXmlRpcSyncImpl);

    // Overload resolution uses the compile-time type. A reference held as the base type resolves
    // to the base-class overload even when it points at an instance of this type.
    void inject(PendingUpdateSyncImpl pendingUpdateSyncImpl);

    // From here the component also fills UI and view-model types. Each must be injected before its
    // fields are used, for example before binding data to views.
    void inject(AddOrderProductListFragment addOrderProductListFragment);

    void inject(AssignContactFragment assignContactFragment);

    void inject(AssignContactViewModel assignContactViewModel);

    void inject(BaseEditReviewOrderListItemViewModel baseEditReviewOrderListItemViewModel);

    void inject(EditAndReviewOrderFragment editAndReviewOrderFragment);

    // The nested line-item type named through EditAndReviewOrderViewModel needs this separate
    // overload. Injecting the enclosing view model never touches instances of its nested classes.
    void inject(EditAndReviewOrderViewModel.OrderSummaryLineItem orderSummaryLineItem);

    void inject(OpportunitiesActivity opportunitiesActivity);

    void inject(EditOpportunityFragment editOpportunityFragment);

    void inject(EditOpportunityViewModel editOpportunityViewModel);

    void inject(ChangeStageFragment changeStageFragment);

    void inject(ChangeStageViewModel changeStageViewModel);

    void inject(ChangeStageCheckListItemViewModel changeStageCheckListItemViewModel);

    void inject(ChangeStageHeaderViewModel changeStageHeaderViewModel);

    void inject(ChangeStageListItemViewModel changeStageListItemViewModel);

    void inject(OpportunityDetailsFragment opportunityDetailsFragment);

    void inject(OpportunityDetailsViewModel opportunityDetailsViewModel);

    void inject(OpportunityDetailsContactNotesFragment opportunityDetailsContactNotesFragment);

    void inject(OpportunityDetailsContactNotesViewModel opportunityDetailsContactNotesViewModel);

    void inject(OpportunityDetailsGeneralFragment opportunityDetailsGeneralFragment);

    void inject(OpportunityDetailsGeneralViewModel opportunityDetailsGeneralViewModel);

    // Dagger matches on the parameter type alone. Parameter names carry no meaning for the
    // generated code and can differ freely from the type name.
    void inject(OpportunityDetailsGeneralContactInfoListItemViewModel test);

    void inject(PipelineFragment pipelineFragment);

    void inject(PipelineViewModel pipelineViewModel);

    void inject(OpportunityListItemViewModel opportunityListItemViewModel);

    void inject(StageListItemViewModel stageListItemViewModel);

    void inject(OpportunitiesSearchActivity opportunitiesSearchActivity);

    void inject(OpportunitiesSearchViewModel opportunitiesSearchViewModel);

    void inject(FilterAndSortOpportunitiesFragment filterAndSortOpportunitiesFragment);

    void inject(FilterAndSortOpportunitiesViewModel filterAndSortOpportunitiesViewModel);

    void inject(UpsellOpportunitiesFragment upsellOpportunitiesFragment);

    void inject(OrderActivity orderActivity);

    void inject(OrderDetailListItemOrderStatusViewModel orderDetailListItemOrderStatusViewModel);

    void inject(OrderDetailsFragment orderDetailsFragment);

    void inject(AddOrderCardPaymentFragment addOrderCardPaymentFragment);

    void inject(AddOrderCashPaymentFragment addOrderCashPaymentFragment);

    // This base-type overload fills only members declared on BaseOrdersListViewModel and its
    // supertypes. An instance passed as this type gets none of the @Inject members its own
    // subclass declares.
    void inject(BaseOrdersListViewModel baseOrdersListViewModel);

    void inject(OrdersListActivity ordersListActivity);

    void inject(OrdersListFragment ordersListFragment);

    void inject(OrderReviewSubscriptionItemViewModel orderReviewSubscriptionItemViewModel);

    void inject(OrderReviewSubscriptionsFragment orderReviewSubscriptionsFragment);

    void inject(PaymentsWalkthroughActivity paymentWalkthroughActivity);

    void inject(NoMobileAppAccessActivity noMobileAppAccessActivity);

    void inject(NoMobileAppAccessViewModel noMobileAppAccessViewModel);

    void inject(AddOrderProductVarianceFragment addOrderProductVarianceFragment);

    void inject(AddOrderProductVarianceViewModel addOrderProductVarianceViewModel);

    // A validator injected here receives its dependencies per instance. A new validator therefore
    // has to be passed through inject before it validates anything that needs them.
    void inject(ProductOptionValueValidator productOptionValueValidator);

    void inject(AddOrderProductVarianceOptionHeaderListItemViewModel addOrderProductVarianceOptionHeaderListItemViewModel);

    void inject(AddOrderProductVarianceSubscriptionPlanListItemViewModel addOrderProductVarianceSubscriptionPlanListItemViewModel);

    void inject(AddOrderProductVarianceVariableValueListItemViewModel addOrderProductVarianceVariableValueListItemViewModel);

    void inject(CardReaderSettingsFragment cardReaderSettingsFragment);

    void inject(CardReaderSettingsViewModel cardReaderSettingsViewModel);

    void inject(CameraFragment cameraFragment);

    void inject(CameraViewModel cameraViewModel);

    void inject(ReviewFragment reviewFragment);

    void inject(ReviewViewModel reviewViewModel);

    // The upload manager's injected members come from the same component instance as everything
    // else. Any @PerApp collaborator it holds is shared with the screens above.
    void inject(CardUploadManager cardUploadManager);

    // Adapter instances are filled here too. Adapters created afresh must be injected again, or
    // their fields stay unset.
    void inject(ManageTaxListAdapter manageTaxListAdapter);

    void inject(ManageTaxViewModel manageTaxViewModel);

    void inject(TaxFragment taxFragment);

    void inject(TaxListItemViewModel taxListItemViewModel);

    void inject(InfOverlayTutorialFragment infOverlayTutorialFragment);

    // This is the last members-injection entry point. The same before-first-use rule applies to
    // AppSettings as to every overload above.
    void inject(AppSettings appSettings);

    // A subcomponent factory method. Each call returns a separate AddOrderComponent whose graph
    // sees every binding of this component plus those from the two module instances supplied.
    // Objects scoped inside it live only as long as the caller keeps that subcomponent. Adding a
    // module that needs constructor arguments to it means changing this signature.
    AddOrderComponent plus(
        OrderModule orderModule,
        WePayModule wePayModule
    );
}
