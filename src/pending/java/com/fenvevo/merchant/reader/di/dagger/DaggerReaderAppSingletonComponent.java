/*
 * Wires the reader module's screens, presenters and helpers to their dependencies. Every outside
 * object comes from one ReaderEntryPoint, and the module's own helpers are built on demand. A
 * caller gets an instance through factory().create(context, entryPoint), then passes
 * already-created activities, fragments and other objects to the inject overloads. Each overload
 * forwards to a private injectX method that assigns fields through the matching MembersInjector.
 * The private builder methods create a new object on every call and often call each other, so one
 * injection can build several copies of a helper type; only EndpointResolver is reached through a
 * stored provider, set up in initialize.
 */
package com.fenvevo.merchant.reader.di.dagger;

import android.content.Context;

import com.fenvevo.base.common.affiliate.AffiliateHelper;
import com.fenvevo.base.common.config.ConfigProvider;
import com.fenvevo.base.common.config.LoginStateProvider;
import com.fenvevo.base.common.featureflag.FeatureFlagPreferenceManager;
import com.fenvevo.base.common.featureflag.FeatureFlagProvider;
import com.fenvevo.base.common.featureflag.FeatureUtils;
import com.fenvevo.base.common.token.AccessTokenChecker;
import com.fenvevo.base.common.token.ExpiredTokenHandler;
import com.fenvevo.base.common.util.LocaleUtils;
import com.fenvevo.base.common.util.OSUtils;
import com.fenvevo.base.common.util.UrlUtils;
import com.fenvevo.merchant.reader.ReaderModuleCoreState;
import com.fenvevo.merchant.reader.ReaderModuleCoreState_MembersInjector;
import com.fenvevo.merchant.reader.api.ReaderAffiliateHelper;
import com.fenvevo.merchant.reader.autoreceipt.AutoReceiptSettingsActivity;
import com.fenvevo.merchant.reader.autoreceipt.AutoReceiptSettingsActivity_MembersInjector;
import com.fenvevo.merchant.reader.autoreceipt.AutoReceiptSettingsViewModel;
import com.fenvevo.merchant.reader.autoreceipt.StopAutoReceiptsNotificationModal;
import com.fenvevo.merchant.reader.autoreceipt.StopAutoReceiptsNotificationModal_MembersInjector;
import com.fenvevo.merchant.reader.bluetooth.SumUpBtSmartScanner;
import com.fenvevo.merchant.reader.bluetooth.SumUpBtSmartScanner_MembersInjector;
import com.fenvevo.merchant.reader.cardreader.ReaderCoreManager;
import com.fenvevo.merchant.reader.controllers.CardReaderFirmwareUpdateController;
import com.fenvevo.merchant.reader.controllers.FirmwareDownloadController;
import com.fenvevo.merchant.reader.helpers.BluetoothHelper;
import com.fenvevo.merchant.reader.helpers.CardReaderTileHelper;
import com.fenvevo.merchant.reader.helpers.EndpointResolver;
import com.fenvevo.merchant.reader.helpers.MergedCheckoutFeatureFlag;
import com.fenvevo.merchant.reader.helpers.PythiaReaderHelper;
import com.fenvevo.merchant.reader.helpers.SoloUsbIdentifier;
import com.fenvevo.merchant.reader.identitylib.authlogin.IdentityAuthLoginToggle;
import com.fenvevo.merchant.reader.identitylib.helpers.LoginIntentProvider;
import com.fenvevo.merchant.reader.identitylib.managers.IdentityPreferencesManager;
import com.fenvevo.merchant.reader.identitylib.managers.PaxStoneMigrationPreferencesManager;
import com.fenvevo.merchant.reader.identitylib.models.IdentityModel;
import com.fenvevo.merchant.reader.identitylib.ui.activities.LoginActivity;
import com.fenvevo.merchant.reader.identitylib.ui.activities.LoginActivity_MembersInjector;
import com.fenvevo.merchant.reader.identitylib.ui.activities.ssologin.SSOLoginActivity;
import com.fenvevo.merchant.reader.identitylib.ui.activities.ssologin.SSOLoginActivity_MembersInjector;
import com.fenvevo.merchant.reader.identitylib.ui.activities.ssologin.SSOLoginViewModel;
import com.fenvevo.merchant.reader.jsonRpcUtilities.jsonEnvelope_MembersInjector;
import com.fenvevo.merchant.reader.managers.ReaderPreferencesManager;
import com.fenvevo.merchant.reader.models.AffiliateModel;
import com.fenvevo.merchant.reader.network.rpcActions.rpcAction;
import com.fenvevo.merchant.reader.network.rpcActions.rpcAction_MembersInjector;
import com.fenvevo.merchant.reader.presenter.CardReaderPresenter;
import com.fenvevo.merchant.reader.presenter.CardReaderPresenter_Factory;
import com.fenvevo.merchant.reader.presenter.CardReaderPresenter_MembersInjector;
import com.fenvevo.merchant.reader.presenter.ReceiptPresenter;
import com.fenvevo.merchant.reader.presenter.ReceiptPresenter_Factory;
import com.fenvevo.merchant.reader.presenter.ReceiptPresenter_MembersInjector;
import com.fenvevo.merchant.reader.tracking.ReaderCheckoutTracking;
import com.fenvevo.merchant.reader.troubleshooting.ui.BtResetHomeFragment;
import com.fenvevo.merchant.reader.troubleshooting.ui.BtResetHomeFragment_MembersInjector;
import com.fenvevo.merchant.reader.troubleshooting.ui.BtTroubleshootingActivity;
import com.fenvevo.merchant.reader.troubleshooting.ui.BtTroubleshootingActivity_MembersInjector;
import com.fenvevo.merchant.reader.troubleshooting.ui.BtTroubleshootingFragment;
import com.fenvevo.merchant.reader.troubleshooting.ui.BtTroubleshootingFragment_MembersInjector;
import com.fenvevo.merchant.reader.troubleshooting.ui.PinPlusBtToggleFragment;
import com.fenvevo.merchant.reader.troubleshooting.ui.PinPlusBtToggleFragment_MembersInjector;
import com.fenvevo.merchant.reader.ui.CardIconUpdater;
import com.fenvevo.merchant.reader.ui.CardIconUpdater_MembersInjector;
import com.fenvevo.merchant.reader.ui.FeatureSettingsUpdateHandler;
import com.fenvevo.merchant.reader.ui.activities.CardReaderPageActivity;
import com.fenvevo.merchant.reader.ui.activities.CardReaderPageActivity_MembersInjector;
import com.fenvevo.merchant.reader.ui.activities.CardReaderPaymentAPIDrivenPageActivity;
import com.fenvevo.merchant.reader.ui.activities.CardReaderPaymentAPIDrivenPageActivity_MembersInjector;
import com.fenvevo.merchant.reader.ui.activities.CardReaderSetupActivity;
import com.fenvevo.merchant.reader.ui.activities.CardReaderSetupActivity_MembersInjector;
import com.fenvevo.merchant.reader.ui.activities.PaymentSettingsActivity;
import com.fenvevo.merchant.reader.ui.adapters.ListSelectionAdapter;
import com.fenvevo.merchant.reader.ui.adapters.ListSelectionAdapter_ViewHolder_MembersInjector;
import com.fenvevo.merchant.reader.ui.adapters.PaymentSettingAdapter;
import com.fenvevo.merchant.reader.ui.adapters.PaymentSettingAdapter_MembersInjector;
import com.fenvevo.merchant.reader.ui.animations.CheckoutAnimationController;
import com.fenvevo.merchant.reader.ui.fragments.CardReaderPaymentFragment;
import com.fenvevo.merchant.reader.ui.fragments.CardReaderPaymentFragment_MembersInjector;
import com.fenvevo.merchant.reader.ui.fragments.ListSelectionFragment;
import com.fenvevo.merchant.reader.ui.fragments.ListSelectionFragment_MembersInjector;
import com.fenvevo.merchant.reader.ui.fragments.ManualEntryFragment;
import com.fenvevo.merchant.reader.ui.fragments.ManualEntryFragment_MembersInjector;
import com.fenvevo.merchant.reader.ui.fragments.PaymentSettingsFragment;
import com.fenvevo.merchant.reader.ui.fragments.PaymentSettingsFragment_MembersInjector;
import com.fenvevo.merchant.reader.ui.fragments.PinPlusBtMoreHelpFragment;
import com.fenvevo.merchant.reader.ui.fragments.PinPlusBtMoreHelpFragment_MembersInjector;
import com.fenvevo.merchant.reader.ui.fragments.PinPlusErrorFragment;
import com.fenvevo.merchant.reader.ui.fragments.PinPlusErrorFragment_MembersInjector;
import com.fenvevo.merchant.reader.ui.fragments.PinPlusFirmwareUploadFailedFragment;
import com.fenvevo.merchant.reader.ui.fragments.PinPlusFirmwareUploadFailedFragment_MembersInjector;
import com.fenvevo.merchant.reader.ui.fragments.PinPlusFirmwareUploadOngoingFragment;
import com.fenvevo.merchant.reader.ui.fragments.PinPlusFirmwareUploadOngoingFragment_MembersInjector;
import com.fenvevo.merchant.reader.ui.fragments.PinPlusOverlayPageFragment;
import com.fenvevo.merchant.reader.ui.fragments.PinPlusOverlayPageFragment_MembersInjector;
import com.fenvevo.merchant.reader.ui.fragments.ReadCardFragment;
import com.fenvevo.merchant.reader.ui.fragments.ReadCardFragment_MembersInjector;
import com.fenvevo.merchant.reader.ui.fragments.SignatureFragment;
import com.fenvevo.merchant.reader.ui.fragments.SignatureFragment_MembersInjector;
import com.fenvevo.merchant.reader.ui.fragments.TxFailedFragment;
import com.fenvevo.merchant.reader.ui.fragments.TxFailedFragment_MembersInjector;
import com.fenvevo.merchant.reader.ui.fragments.TxSuccessFragment;
import com.fenvevo.merchant.reader.ui.fragments.TxSuccessFragment_MembersInjector;
import com.fenvevo.merchant.reader.ui.mapper.CardReaderTileMapper;
import com.fenvevo.merchant.reader.ui.mapper.MerchantActivationCodeMapper;
import com.fenvevo.merchant.reader.ui.mapper.ToggleHeaderMapper;
import com.fenvevo.merchant.reader.ui.views.ClearableAutoCompleteTextView;
import com.fenvevo.merchant.reader.usecase.GetCardReaderPageIconUseCase;
import com.fenvevo.merchant.reader.usecase.GetCardReaderSetupActivityIntentUseCase;
import com.fenvevo.merchant.reader.usecase.GetReaderMarketingNameUseCase;
import com.fenvevo.merchant.reader.util.LogoutReaderUtils;
import com.fenvevo.merchant.reader.util.NetworkUtils;
import com.fenvevo.merchant.reader.util.ReaderOSUtils;
import com.fenvevo.merchant.reader.viewmodels.CardReaderPageViewModel;

import checks.NullChecks;

import scoping.ScopedProviders;

import provision.InstanceProvider;

import httpclient.NetworkClient;

import java.util.Objects;

/**
 * Implements ReaderAppSingletonComponent by answering each accessor straight from the entry point
 * and each inject call by assigning fields. Its only state is the entry point, a self reference
 * and the endpoint resolver provider.
 */
public final class DaggerReaderAppSingletonComponent implements ReaderAppSingletonComponent {
  /**
   * Self reference handed to SwitchingProvider, so the nested provider can reach readerEntryPoint
   * and mergedCheckoutFeatureFlag() on this same instance.
   */
  private final DaggerReaderAppSingletonComponent readerAppSingletonComponent = this;

  /**
   * Source of EndpointResolver for networkUtils(). It is assigned once in initialize and read on
   * every networkUtils() call.
   */
  private InstanceProvider endpointResolverProvider;

  /**
   * The entry point that every dependency is read from. Accessors and builders call its methods
   * again on each use rather than keeping the results in fields.
   */
  private final ReaderEntryPoint readerEntryPoint;

  /**
   * Private, so callers go through Factory.create, which has already rejected null arguments.
   */
  private DaggerReaderAppSingletonComponent(ReaderEntryPoint readerEntryPointParam, Context contextParam) {
    // Assigned before initialize runs, so the provider created there, which reads readerEntryPoint
    // through the self reference once get() is called, never sees an unset field.
    this.readerEntryPoint = readerEntryPointParam;


    // Builds the provider field. Before this line endpointResolverProvider is null, and a
    // networkUtils() call would fail on it.
    initialize(readerEntryPointParam, contextParam);

  }

  /**
   * Each call returns a new Factory; the factory holds no state, so any number can be used.
   */
  public static ReaderAppSingletonComponent.Factory factory() {
    return new Factory();
  }

  // Fails fast when the entry point hands out a null dependency.
  private static <T> T checkNotNull(T value) {
    // Delegates the check to NullChecks and returns the same reference, which lets every call site
    // wrap an entry point getter inline inside a constructor argument list.
    NullChecks.checkNotNull(value);
    return value;
  }

  /**
   * Builds the view model factory for the auto receipt settings screen from the analytics and
   * identity model objects, giving each activity injection a new factory.
   */
  private AutoReceiptSettingsViewModel.AutoReceiptsViewModelFactory autoReceiptsViewModelFactory(
      ) {return new com.fenvevo.merchant.reader.autoreceipt.AutoReceiptSettingsViewModel.AutoReceiptsViewModelFactory(checkNotNull(readerEntryPoint.analytics()), checkNotNull(readerEntryPoint.identityModel()));}

  /**
   * New BluetoothHelper per call, built from the entry point's context and config provider. The
   * presenter, tile helpers, setup activity and toggle fragment each end up with their own helper.
   */
  private BluetoothHelper bluetoothHelper() {return new BluetoothHelper(checkNotNull(readerEntryPoint.context()), checkNotNull(readerEntryPoint.configProvider()));}

  /**
   * Combines five entry point objects with two helpers built here. networkUtils() is called
   * directly and again inside firmwareDownloadController(), so each controller causes two
   * NetworkUtils instances and two endpointResolverProvider.get() calls.
   */
  private CardReaderFirmwareUpdateController cardReaderFirmwareUpdateController(
      ) {return new CardReaderFirmwareUpdateController(checkNotNull(readerEntryPoint.readerQualityIndicatorEventHandler()), checkNotNull(readerEntryPoint.readerPreferencesManager()), checkNotNull(readerEntryPoint.cardReaderHelper()), checkNotNull(readerEntryPoint.readerCoreManager()), checkNotNull(readerEntryPoint.rpcReaderManager()), networkUtils(), firmwareDownloadController());}

  /**
   * cardReaderTileMapper(), toggleHeaderMapper() and the direct cardReaderTileHelper() call each
   * build a CardReaderTileHelper, so one factory yields three separate tile helpers. Each of these
   * builds its own firmware update controller, which builds two NetworkUtils, so this single call
   * constructs six NetworkUtils.
   */
  private CardReaderPageViewModel.CardReaderPageViewModelFactory cardReaderPageViewModelFactory(
      ) {return new com.fenvevo.merchant.reader.viewmodels.CardReaderPageViewModel.CardReaderPageViewModelFactory(checkNotNull(readerEntryPoint.readerConfigurationModel()), cardReaderTileMapper(), merchantActivationCodeMapper(), toggleHeaderMapper(), checkNotNull(readerEntryPoint.readerCoreManager()), cardReaderTileHelper());}

  /**
   * Creates the presenter through CardReaderPresenter_Factory with 19 constructor arguments, then
   * passes it to injectCardReaderPresenter for 20 member assignments. The three helpers built here
   * (BluetoothHelper, firmware update controller, checkout tracking) are built again during member
   * injection, so the injected copies are distinct objects assigned after the constructor ran.
   */
  private CardReaderPresenter cardReaderPresenter() {return injectCardReaderPresenter(CardReaderPresenter_Factory.newInstance(bluetoothHelper(), checkNotNull(readerEntryPoint.cardReaderBtSmartDiscoveryController()), checkNotNull(readerEntryPoint.emvCardReaderController()), checkNotNull(readerEntryPoint.cardReaderPaymentFlowController()), checkNotNull(readerEntryPoint.paymentController()), checkNotNull(readerEntryPoint.readerCoreManager()), cardReaderFirmwareUpdateController(), checkNotNull(readerEntryPoint.readerPreferencesManager()), checkNotNull(readerEntryPoint.crashTracker()), checkNotNull(readerEntryPoint.analytics()), checkNotNull(readerEntryPoint.cardReaderMetricsHelper()), readerCheckoutTracking(), checkNotNull(readerEntryPoint.cardReaderHelper()), checkNotNull(readerEntryPoint.locationManager()), checkNotNull(readerEntryPoint.configProvider()), checkNotNull(readerEntryPoint.tipOnCardReaderHelper()), checkNotNull(readerEntryPoint.readerQualityIndicatorEventHandler()), checkNotNull(readerEntryPoint.pythiaMonitoringLogger()), checkNotNull(readerEntryPoint.identityModel())));}

  /**
   * Each tile helper gets a fresh BluetoothHelper, firmware update controller and marketing name
   * use case, plus a new GetCardReaderPageIconUseCase created with no arguments.
   */
  private CardReaderTileHelper cardReaderTileHelper() {return new CardReaderTileHelper(checkNotNull(readerEntryPoint.readerCoreManager()), bluetoothHelper(), checkNotNull(readerEntryPoint.identityModel()), checkNotNull(readerEntryPoint.cardReaderHelper()), checkNotNull(readerEntryPoint.readerPreferencesManager()), cardReaderFirmwareUpdateController(), new GetCardReaderPageIconUseCase(), getReaderMarketingNameUseCase());}

  /**
   * Wraps a freshly built tile helper, which is not the one given to the view model factory or to
   * the toggle header mapper.
   */
  private CardReaderTileMapper cardReaderTileMapper() {return new CardReaderTileMapper(checkNotNull(readerEntryPoint.context()), cardReaderTileHelper(), checkNotNull(readerEntryPoint.readerPreferencesManager()));}

  /**
   * Feature flag state backed by the entry point's shared preferences, rebuilt every time
   * featureUtils() runs.
   */
  private FeatureFlagPreferenceManager featureFlagPreferenceManager(
      ) {return new com.fenvevo.base.common.featureflag.FeatureFlagPreferenceManager(checkNotNull(readerEntryPoint.sharedPreferences()));}

  /**
   * Feature flag values drawn from the config provider; paired with the preference manager inside
   * featureUtils().
   */
  private FeatureFlagProvider featureFlagProvider(
      ) {return new com.fenvevo.base.common.featureflag.FeatureFlagProvider(checkNotNull(readerEntryPoint.configProvider()));}

  /**
   * Built from the configuration model and the RPC reader manager, and used only for
   * CardReaderPageActivity injection.
   */
  private FeatureSettingsUpdateHandler featureSettingsUpdateHandler(
      ) {return new FeatureSettingsUpdateHandler(checkNotNull(readerEntryPoint.readerConfigurationModel()), checkNotNull(readerEntryPoint.rpcReaderManager()));}

  /**
   * Joins the preference-based and config-based flag sources into one FeatureUtils; both parts are
   * new on each call.
   */
  private FeatureUtils featureUtils() {return new FeatureUtils(featureFlagPreferenceManager(), featureFlagProvider());}

  /**
   * Depends only on networkUtils(), so each download controller triggers its own
   * endpointResolverProvider.get() call.
   */
  private FirmwareDownloadController firmwareDownloadController(
      ) {return new FirmwareDownloadController(networkUtils());}

  /**
   * Three injections (CardReaderPageActivity, PaymentSettingsFragment, ReadCardFragment) need this
   * use case, and each gets its own instance with its own SoloUsbIdentifier and FeatureUtils.
   */
  private GetCardReaderSetupActivityIntentUseCase getCardReaderSetupActivityIntentUseCase(
      ) {return new GetCardReaderSetupActivityIntentUseCase(soloUsbIdentifier(), featureUtils());}

  /**
   * Reads only the identity model and is built once per tile helper.
   */
  private GetReaderMarketingNameUseCase getReaderMarketingNameUseCase(
      ) {return new GetReaderMarketingNameUseCase(checkNotNull(readerEntryPoint.identityModel()));}

  /**
   * Built from the config provider, identity preferences and affiliate model. LoginActivity,
   * TxFailedFragment and logoutReaderUtils() each receive a separate toggle.
   */
  private IdentityAuthLoginToggle identityAuthLoginToggle() {return new com.fenvevo.merchant.reader.identitylib.authlogin.IdentityAuthLoginToggle(checkNotNull(readerEntryPoint.configProvider()), checkNotNull(readerEntryPoint.identityPreferencesManager()), checkNotNull(readerEntryPoint.affiliateModel()));}

  /**
   * Runs once from the constructor and registers only id 0, the one id SwitchingProvider.get()
   * handles without throwing. The provider is passed through ScopedProviders.cached before being
   * stored, so the raw SwitchingProvider is never kept in a field.
   */
  private void initialize(final ReaderEntryPoint readerEntryPointParam,
      final Context contextParam) {this.endpointResolverProvider = ScopedProviders.cached(new SwitchingProvider<EndpointResolver>(readerAppSingletonComponent, 0));}

  private AutoReceiptSettingsActivity injectAutoReceiptSettingsActivity(
      AutoReceiptSettingsActivity instance) {
    // The view model factory is the activity's only injected member.
    AutoReceiptSettingsActivity_MembersInjector.injectViewModelFactory(instance, autoReceiptsViewModelFactory());
    return instance;
  }

  private BtResetHomeFragment injectBtResetHomeFragment(BtResetHomeFragment instance) {
    // The first three assignments go through the BtTroubleshootingFragment injector in the same
    // order as injectBtTroubleshootingFragment. The last two add members that only this fragment's
    // injector sets.
    BtTroubleshootingFragment_MembersInjector.injectMReaderPreferencesManager(instance, checkNotNull(readerEntryPoint.readerPreferencesManager()));
    BtTroubleshootingFragment_MembersInjector.injectMBtTroubleshootingPresenter(instance, checkNotNull(readerEntryPoint.btTroubleshootingPresenter()));
    BtTroubleshootingFragment_MembersInjector.injectMCrashTracker(instance, checkNotNull(readerEntryPoint.crashTracker()));
    BtResetHomeFragment_MembersInjector.injectMReaderConfigurationModel(instance, checkNotNull(readerEntryPoint.readerConfigurationModel()));
    // New ReaderOSUtils around the configuration model. PinPlusBtMoreHelpFragment,
    // PinPlusErrorFragment and CardReaderSetupActivity also receive one, each a separate instance.
    BtResetHomeFragment_MembersInjector.injectMOSUtilsReader(instance, readerOSUtils());
    return instance;
  }

  private BtTroubleshootingActivity injectBtTroubleshootingActivity(BtTroubleshootingActivity instance) {
    // Only the troubleshooting presenter is set on the activity. The troubleshooting fragments get
    // the same entry point presenter plus preferences and crash tracker.
    BtTroubleshootingActivity_MembersInjector.injectMBtTroubleshootingPresenter(instance, checkNotNull(readerEntryPoint.btTroubleshootingPresenter()));
    return instance;
  }

  private BtTroubleshootingFragment injectBtTroubleshootingFragment(BtTroubleshootingFragment instance) {
    // Sets the three members that BtResetHomeFragment and PinPlusBtToggleFragment also receive
    // first, in this order, before their own.
    BtTroubleshootingFragment_MembersInjector.injectMReaderPreferencesManager(instance, checkNotNull(readerEntryPoint.readerPreferencesManager()));
    BtTroubleshootingFragment_MembersInjector.injectMBtTroubleshootingPresenter(instance, checkNotNull(readerEntryPoint.btTroubleshootingPresenter()));
    BtTroubleshootingFragment_MembersInjector.injectMCrashTracker(instance, checkNotNull(readerEntryPoint.crashTracker()));
    return instance;
  }

  private CardIconUpdater injectCardIconUpdater(CardIconUpdater instance) {
    // The image loader is the only member. PaymentSettingAdapter, ListSelectionAdapter.ViewHolder,
    // ReadCardFragment, SignatureFragment, TxFailedFragment and TxSuccessFragment also receive it
    // from the same entry point call.
    CardIconUpdater_MembersInjector.injectMImageLoader(instance, checkNotNull(readerEntryPoint.imageLoader()));
    return instance;
  }

  private CardReaderPageActivity injectCardReaderPageActivity(CardReaderPageActivity instance) {
    // Assigns five members. The configuration model and permission utils come from the entry
    // point; the view model factory, feature settings handler and setup intent use case are built
    // here on each injection.
    CardReaderPageActivity_MembersInjector.injectReaderConfigurationModel(instance, checkNotNull(readerEntryPoint.readerConfigurationModel()));
    // The costliest step in this method: cardReaderPageViewModelFactory() builds three tile
    // helpers, each with its own firmware controller and network utilities.
    CardReaderPageActivity_MembersInjector.injectViewModelFactory(instance, cardReaderPageViewModelFactory());
    CardReaderPageActivity_MembersInjector.injectFeatureSettingsHandler(instance, featureSettingsUpdateHandler());
    CardReaderPageActivity_MembersInjector.injectGetCardReaderSetupActivityIntentUseCase(instance, getCardReaderSetupActivityIntentUseCase());
    CardReaderPageActivity_MembersInjector.injectPermissionUtils(instance, checkNotNull(readerEntryPoint.permissionUtils()));
    return instance;
  }

  private CardReaderPaymentAPIDrivenPageActivity injectCardReaderPaymentAPIDrivenPageActivity(
      CardReaderPaymentAPIDrivenPageActivity instance) {
    // Assigns ten members, all read from the entry point except readerAffiliateHelper(), which is
    // built new from the config provider and affiliate model.
    CardReaderPaymentAPIDrivenPageActivity_MembersInjector.injectMCardReaderPaymentFlowController(instance, checkNotNull(readerEntryPoint.cardReaderPaymentFlowController()));
    CardReaderPaymentAPIDrivenPageActivity_MembersInjector.injectMLocationManager(instance, checkNotNull(readerEntryPoint.locationManager()));
    CardReaderPaymentAPIDrivenPageActivity_MembersInjector.injectMAffiliateModel(instance, checkNotNull(readerEntryPoint.affiliateModel()));
    CardReaderPaymentAPIDrivenPageActivity_MembersInjector.injectMReaderAffiliateHelper(instance, readerAffiliateHelper());
    CardReaderPaymentAPIDrivenPageActivity_MembersInjector.injectMIdentityModel(instance, checkNotNull(readerEntryPoint.identityModel()));
    CardReaderPaymentAPIDrivenPageActivity_MembersInjector.injectMCrashTracker(instance, checkNotNull(readerEntryPoint.crashTracker()));
    CardReaderPaymentAPIDrivenPageActivity_MembersInjector.injectMConfigProvider(instance, checkNotNull(readerEntryPoint.configProvider()));
    CardReaderPaymentAPIDrivenPageActivity_MembersInjector.injectMPermissionUtils(instance, checkNotNull(readerEntryPoint.permissionUtils()));
    CardReaderPaymentAPIDrivenPageActivity_MembersInjector.injectMRpcReaderManager(instance, checkNotNull(readerEntryPoint.rpcReaderManager()));
    CardReaderPaymentAPIDrivenPageActivity_MembersInjector.injectMTipOnCardReaderHelper(instance, checkNotNull(readerEntryPoint.tipOnCardReaderHelper()));
    return instance;
  }

  private CardReaderPaymentFragment injectCardReaderPaymentFragment(
      CardReaderPaymentFragment instance) {
    // Sets the two members shared by every payment flow fragment below; those fragments call this
    // same CardReaderPaymentFragment injector before their own.
    CardReaderPaymentFragment_MembersInjector.injectMAffiliateModel(instance, checkNotNull(readerEntryPoint.affiliateModel()));
    CardReaderPaymentFragment_MembersInjector.injectMConfigProvider(instance, checkNotNull(readerEntryPoint.configProvider()));
    return instance;
  }

  private CardReaderPresenter injectCardReaderPresenter(CardReaderPresenter instance) {
    // Sets 20 members. Apart from remoteConfig, the constructor in cardReaderPresenter() received
    // the same kinds of objects. Helpers built locally, such as this BluetoothHelper, are new
    // instances distinct from the ones passed to the constructor.
    CardReaderPresenter_MembersInjector.injectMBluetoothHelper(instance, bluetoothHelper());
    CardReaderPresenter_MembersInjector.injectMCardReaderBTSmartDiscoveryController(instance, checkNotNull(readerEntryPoint.cardReaderBtSmartDiscoveryController()));
    CardReaderPresenter_MembersInjector.injectMEmvCardReaderController(instance, checkNotNull(readerEntryPoint.emvCardReaderController()));
    CardReaderPresenter_MembersInjector.injectMCardReaderPaymentFlowController(instance, checkNotNull(readerEntryPoint.cardReaderPaymentFlowController()));
    CardReaderPresenter_MembersInjector.injectMPaymentController(instance, checkNotNull(readerEntryPoint.paymentController()));
    CardReaderPresenter_MembersInjector.injectMReaderCoreManager(instance, checkNotNull(readerEntryPoint.readerCoreManager()));
    // A second firmware update controller, so this line alone makes two more
    // endpointResolverProvider.get() calls.
    CardReaderPresenter_MembersInjector.injectMCardReaderFirmwareUpdateController(instance, cardReaderFirmwareUpdateController());
    CardReaderPresenter_MembersInjector.injectMReaderPreferencesManager(instance, checkNotNull(readerEntryPoint.readerPreferencesManager()));
    CardReaderPresenter_MembersInjector.injectMCrashTracker(instance, checkNotNull(readerEntryPoint.crashTracker()));
    // The only member with no matching constructor argument in cardReaderPresenter().
    CardReaderPresenter_MembersInjector.injectMRemoteConfig(instance, checkNotNull(readerEntryPoint.remoteConfig()));
    CardReaderPresenter_MembersInjector.injectMAnalyticsTracker(instance, checkNotNull(readerEntryPoint.analytics()));
    CardReaderPresenter_MembersInjector.injectMCardReaderMetricsHelper(instance, checkNotNull(readerEntryPoint.cardReaderMetricsHelper()));
    // A new checkout tracking object built from seven entry point dependencies.
    CardReaderPresenter_MembersInjector.injectMReaderCheckoutTracking(instance, readerCheckoutTracking());
    CardReaderPresenter_MembersInjector.injectMCardReaderHelper(instance, checkNotNull(readerEntryPoint.cardReaderHelper()));
    CardReaderPresenter_MembersInjector.injectMLocationManager(instance, checkNotNull(readerEntryPoint.locationManager()));
    CardReaderPresenter_MembersInjector.injectMConfigProvider(instance, checkNotNull(readerEntryPoint.configProvider()));
    CardReaderPresenter_MembersInjector.injectMTipOnCardReaderHelper(instance, checkNotNull(readerEntryPoint.tipOnCardReaderHelper()));
    CardReaderPresenter_MembersInjector.injectMReaderQualityIndicatorEventHandler(instance, checkNotNull(readerEntryPoint.readerQualityIndicatorEventHandler()));
    CardReaderPresenter_MembersInjector.injectMPythiaMonitoringLogger(instance, checkNotNull(readerEntryPoint.pythiaMonitoringLogger()));
    CardReaderPresenter_MembersInjector.injectMIdentityModel(instance, checkNotNull(readerEntryPoint.identityModel()));
    return instance;
  }

  private CardReaderSetupActivity injectCardReaderSetupActivity(CardReaderSetupActivity instance) {
    // Assigns fourteen members. BluetoothHelper, the firmware update controller, SoloUsbIdentifier
    // and ReaderOSUtils are built locally; the other ten come from the entry point.
    CardReaderSetupActivity_MembersInjector.injectMBluetoothHelper(instance, bluetoothHelper());
    CardReaderSetupActivity_MembersInjector.injectMBluetoothStateChangeHelper(instance, checkNotNull(readerEntryPoint.bluetoothStateChangeHelper()));
    CardReaderSetupActivity_MembersInjector.injectMSetupController(instance, checkNotNull(readerEntryPoint.cardReaderSetupController()));
    // The activity gets its own CardReaderFirmwareUpdateController, separate from any held by a
    // CardReaderPresenter.
    CardReaderSetupActivity_MembersInjector.injectMPinPlusFirmwareUpdateController(instance, cardReaderFirmwareUpdateController());
    CardReaderSetupActivity_MembersInjector.injectMAnalyticsTracker(instance, checkNotNull(readerEntryPoint.analytics()));
    CardReaderSetupActivity_MembersInjector.injectMReaderPreferencesManager(instance, checkNotNull(readerEntryPoint.readerPreferencesManager()));
    CardReaderSetupActivity_MembersInjector.injectMCardReaderMetricsHelper(instance, checkNotNull(readerEntryPoint.cardReaderMetricsHelper()));
    CardReaderSetupActivity_MembersInjector.injectMCardReaderHelper(instance, checkNotNull(readerEntryPoint.cardReaderHelper()));
    CardReaderSetupActivity_MembersInjector.injectMBtTroubleshootingPresenter(instance, checkNotNull(readerEntryPoint.btTroubleshootingPresenter()));
    CardReaderSetupActivity_MembersInjector.injectMAffiliateModel(instance, checkNotNull(readerEntryPoint.affiliateModel()));
    CardReaderSetupActivity_MembersInjector.injectMConfigProvider(instance, checkNotNull(readerEntryPoint.configProvider()));
    CardReaderSetupActivity_MembersInjector.injectMPermissionUtils(instance, checkNotNull(readerEntryPoint.permissionUtils()));
    CardReaderSetupActivity_MembersInjector.injectMSoloUsbIdentifier(instance, soloUsbIdentifier());
    CardReaderSetupActivity_MembersInjector.injectMReaderOSUtils(instance, readerOSUtils());
    return instance;
  }

  private ListSelectionFragment injectListSelectionFragment(ListSelectionFragment instance) {
    // Payment fragment members first, then the crash tracker and location manager used by list
    // selection.
    CardReaderPaymentFragment_MembersInjector.injectMAffiliateModel(instance, checkNotNull(readerEntryPoint.affiliateModel()));
    CardReaderPaymentFragment_MembersInjector.injectMConfigProvider(instance, checkNotNull(readerEntryPoint.configProvider()));
    ListSelectionFragment_MembersInjector.injectMCrashTracker(instance, checkNotNull(readerEntryPoint.crashTracker()));
    ListSelectionFragment_MembersInjector.injectMLocationManager(instance, checkNotNull(readerEntryPoint.locationManager()));
    return instance;
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    // Assigns twenty-two members, the largest injection here. Five of them are built by this
    // component's own builder methods (affiliate helper, migration preferences manager, logging
    // helper, UrlUtils, auth login toggle); the rest come from the entry point.
    LoginActivity_MembersInjector.injectMLocationManager(instance, checkNotNull(readerEntryPoint.locationManager()));
    LoginActivity_MembersInjector.injectMAffiliateModel(instance, checkNotNull(readerEntryPoint.affiliateModel()));
    LoginActivity_MembersInjector.injectMReaderAffiliateHelper(instance, readerAffiliateHelper());
    LoginActivity_MembersInjector.injectMAnalyticsTracker(instance, checkNotNull(readerEntryPoint.analytics()));
    LoginActivity_MembersInjector.injectMCrashTracker(instance, checkNotNull(readerEntryPoint.crashTracker()));
    LoginActivity_MembersInjector.injectMIdentityPreferencesManager(instance, checkNotNull(readerEntryPoint.identityPreferencesManager()));
    LoginActivity_MembersInjector.injectMPaxStoneMigrationPreferencesManager(instance, paxStoneMigrationPreferencesManager());
    LoginActivity_MembersInjector.injectMReaderConfigurationModel(instance, checkNotNull(readerEntryPoint.readerConfigurationModel()));
    LoginActivity_MembersInjector.injectMIdentityModel(instance, checkNotNull(readerEntryPoint.identityModel()));
    LoginActivity_MembersInjector.injectMRemoteConfiguration(instance, checkNotNull(readerEntryPoint.remoteConfig()));
    LoginActivity_MembersInjector.injectMPythiaReaderHelper(instance, pythiaReaderHelper());
    LoginActivity_MembersInjector.injectMPermissionUtils(instance, checkNotNull(readerEntryPoint.permissionUtils()));
    // UrlUtils wraps a new OSUtils built from the context and config provider.
    LoginActivity_MembersInjector.injectMUrlUtils(instance, urlUtils());
    LoginActivity_MembersInjector.injectMIdentityAuthLoginToggle(instance, identityAuthLoginToggle());
    LoginActivity_MembersInjector.injectMAuthManager(instance, checkNotNull(readerEntryPoint.authManager()));
    LoginActivity_MembersInjector.injectMLoginFlowPythiaTracking(instance, checkNotNull(readerEntryPoint.loginFlowPythiaTracking()));
    LoginActivity_MembersInjector.injectMRegisterSerialNumberTracking(instance, checkNotNull(readerEntryPoint.registerSerialNumberTracking()));
    LoginActivity_MembersInjector.injectMConfigProvider(instance, checkNotNull(readerEntryPoint.configProvider()));
    LoginActivity_MembersInjector.injectMCancelConsentUnauthenticatedUseCase(instance, checkNotNull(readerEntryPoint.cancelConsentUnauthenticatedUseCase()));
    LoginActivity_MembersInjector.injectMRpcReaderManager(instance, checkNotNull(readerEntryPoint.rpcReaderManager()));
    LoginActivity_MembersInjector.injectMReaderPreferencesManager(instance, checkNotNull(readerEntryPoint.readerPreferencesManager()));
    LoginActivity_MembersInjector.injectMLoginIntentProvider(instance, checkNotNull(readerEntryPoint.loginIntentProvider()));
    return instance;
  }

  private ManualEntryFragment injectManualEntryFragment(ManualEntryFragment instance) {
    // Payment fragment members first, then the payment controller, which is the only manual entry
    // specific member.
    CardReaderPaymentFragment_MembersInjector.injectMAffiliateModel(instance, checkNotNull(readerEntryPoint.affiliateModel()));
    CardReaderPaymentFragment_MembersInjector.injectMConfigProvider(instance, checkNotNull(readerEntryPoint.configProvider()));
    ManualEntryFragment_MembersInjector.injectMPaymentController(instance, checkNotNull(readerEntryPoint.paymentController()));
    return instance;
  }

  private PaymentSettingAdapter injectPaymentSettingAdapter(PaymentSettingAdapter instance) {
    PaymentSettingAdapter_MembersInjector.injectMImageLoader(instance, checkNotNull(readerEntryPoint.imageLoader()));
    return instance;
  }

  private PaymentSettingsFragment injectPaymentSettingsFragment(PaymentSettingsFragment instance) {
    // Assigns six members. Only the setup intent use case is built locally; the others are read
    // from the entry point.
    PaymentSettingsFragment_MembersInjector.injectMReaderConfigurationModel(instance, checkNotNull(readerEntryPoint.readerConfigurationModel()));
    PaymentSettingsFragment_MembersInjector.injectMReaderPreferencesManager(instance, checkNotNull(readerEntryPoint.readerPreferencesManager()));
    PaymentSettingsFragment_MembersInjector.injectMGetCardReaderSetupActivityIntentUseCase(instance, getCardReaderSetupActivityIntentUseCase());
    PaymentSettingsFragment_MembersInjector.injectMReaderCoreManager(instance, checkNotNull(readerEntryPoint.readerCoreManager()));
    PaymentSettingsFragment_MembersInjector.injectMConfigProvider(instance, checkNotNull(readerEntryPoint.configProvider()));
    PaymentSettingsFragment_MembersInjector.injectMRpcReaderManager(instance, checkNotNull(readerEntryPoint.rpcReaderManager()));
    return instance;
  }

  private PinPlusBtMoreHelpFragment injectPinPlusBtMoreHelpFragment(
      PinPlusBtMoreHelpFragment instance) {
    // Three members, including a fresh ReaderOSUtils wrapping the configuration model.
    PinPlusBtMoreHelpFragment_MembersInjector.injectMReaderConfigurationModel(instance, checkNotNull(readerEntryPoint.readerConfigurationModel()));
    PinPlusBtMoreHelpFragment_MembersInjector.injectMReaderPreferencesManager(instance, checkNotNull(readerEntryPoint.readerPreferencesManager()));
    PinPlusBtMoreHelpFragment_MembersInjector.injectMOSUtilsReader(instance, readerOSUtils());
    return instance;
  }

  private PinPlusBtToggleFragment injectPinPlusBtToggleFragment(PinPlusBtToggleFragment instance) {
    // The same three troubleshooting members as injectBtTroubleshootingFragment come first, then
    // the Bluetooth helper, state change helper and configuration model for the toggle screen.
    BtTroubleshootingFragment_MembersInjector.injectMReaderPreferencesManager(instance, checkNotNull(readerEntryPoint.readerPreferencesManager()));
    BtTroubleshootingFragment_MembersInjector.injectMBtTroubleshootingPresenter(instance, checkNotNull(readerEntryPoint.btTroubleshootingPresenter()));
    BtTroubleshootingFragment_MembersInjector.injectMCrashTracker(instance, checkNotNull(readerEntryPoint.crashTracker()));
    // A new BluetoothHelper, independent of those held by a presenter or the setup activity.
    PinPlusBtToggleFragment_MembersInjector.injectMBluetoothHelper(instance, bluetoothHelper());
    PinPlusBtToggleFragment_MembersInjector.injectMBluetoothStateChangeHelper(instance, checkNotNull(readerEntryPoint.bluetoothStateChangeHelper()));
    PinPlusBtToggleFragment_MembersInjector.injectMReaderConfigurationModel(instance, checkNotNull(readerEntryPoint.readerConfigurationModel()));
    return instance;
  }

  private PinPlusErrorFragment injectPinPlusErrorFragment(PinPlusErrorFragment instance) {
    // The configuration model plus a new ReaderOSUtils.
    PinPlusErrorFragment_MembersInjector.injectMReaderConfigurationModel(instance, checkNotNull(readerEntryPoint.readerConfigurationModel()));
    PinPlusErrorFragment_MembersInjector.injectMOSUtilsReader(instance, readerOSUtils());
    return instance;
  }

  private PinPlusFirmwareUploadFailedFragment injectPinPlusFirmwareUploadFailedFragment(
      PinPlusFirmwareUploadFailedFragment instance) {
    // The upload failed fragment, like the upload ongoing fragment below, receives only the reader
    // preferences manager.
    PinPlusFirmwareUploadFailedFragment_MembersInjector.injectMReaderPreferencesManager(instance, checkNotNull(readerEntryPoint.readerPreferencesManager()));
    return instance;
  }

  private PinPlusFirmwareUploadOngoingFragment injectPinPlusFirmwareUploadOngoingFragment(
      PinPlusFirmwareUploadOngoingFragment instance) {
    PinPlusFirmwareUploadOngoingFragment_MembersInjector.injectMReaderPreferencesManager(instance, checkNotNull(readerEntryPoint.readerPreferencesManager()));
    return instance;
  }

  private PinPlusOverlayPageFragment injectPinPlusOverlayPageFragment(
      PinPlusOverlayPageFragment instance) {
    // Only the crash tracker is injected.
    PinPlusOverlayPageFragment_MembersInjector.injectMCrashTracker(instance, checkNotNull(readerEntryPoint.crashTracker()));
    return instance;
  }

  private ReadCardFragment injectReadCardFragment(ReadCardFragment instance) {
    // The affiliate model is set twice, once through the payment fragment injector and once
    // through this fragment's own injector. Each call reads affiliateModel() from the entry point
    // again.
    CardReaderPaymentFragment_MembersInjector.injectMAffiliateModel(instance, checkNotNull(readerEntryPoint.affiliateModel()));
    CardReaderPaymentFragment_MembersInjector.injectMConfigProvider(instance, checkNotNull(readerEntryPoint.configProvider()));
    ReadCardFragment_MembersInjector.injectMImageLoader(instance, checkNotNull(readerEntryPoint.imageLoader()));
    ReadCardFragment_MembersInjector.injectMAffiliateModel(instance, checkNotNull(readerEntryPoint.affiliateModel()));
    ReadCardFragment_MembersInjector.injectMReaderAffiliateHelper(instance, readerAffiliateHelper());
    ReadCardFragment_MembersInjector.injectMReaderPreferencesManager(instance, checkNotNull(readerEntryPoint.readerPreferencesManager()));
    ReadCardFragment_MembersInjector.injectMCardReaderHelper(instance, checkNotNull(readerEntryPoint.cardReaderHelper()));
    ReadCardFragment_MembersInjector.injectMGetCardReaderSetupActivityIntentUseCase(instance, getCardReaderSetupActivityIntentUseCase());
    ReadCardFragment_MembersInjector.injectMBtTroubleshootingPresenter(instance, checkNotNull(readerEntryPoint.btTroubleshootingPresenter()));
    ReadCardFragment_MembersInjector.injectMPermissionUtils(instance, checkNotNull(readerEntryPoint.permissionUtils()));
    // Builds a whole new CardReaderPresenter per fragment injection, with its 19 constructor
    // arguments and 20 member assignments, so two ReadCardFragment instances never share a
    // presenter from this component.
    ReadCardFragment_MembersInjector.injectMCardReaderPresenter(instance, cardReaderPresenter());
    return instance;
  }

  private ReaderModuleCoreState injectReaderModuleCoreState(ReaderModuleCoreState instance) {
    // Three members. The logout helper is built from eight dependencies, including a fresh
    // identity auth login toggle.
    ReaderModuleCoreState_MembersInjector.injectMConfigProvider(instance, checkNotNull(readerEntryPoint.configProvider()));
    ReaderModuleCoreState_MembersInjector.injectMReaderCoreManager(instance, checkNotNull(readerEntryPoint.readerCoreManager()));
    ReaderModuleCoreState_MembersInjector.injectMLogoutReaderUtilsProvider(instance, logoutReaderUtils());
    return instance;
  }

  private ReceiptPresenter injectReceiptPresenter(ReceiptPresenter instance) {
    // Sets the same six kinds of objects that receiptPresenter() already passes to the
    // constructor. inject(ReceiptPresenter) reaches this method directly for presenters created
    // elsewhere.
    ReceiptPresenter_MembersInjector.injectMAffiliateModel(instance, checkNotNull(readerEntryPoint.affiliateModel()));
    ReceiptPresenter_MembersInjector.injectMIdentityModel(instance, checkNotNull(readerEntryPoint.identityModel()));
    ReceiptPresenter_MembersInjector.injectMCrashTracker(instance, checkNotNull(readerEntryPoint.crashTracker()));
    ReceiptPresenter_MembersInjector.injectMAutoReceiptFeatureFlag(instance, checkNotNull(readerEntryPoint.autoReceiptFeatureFlag()));
    ReceiptPresenter_MembersInjector.injectMAnalytics(instance, checkNotNull(readerEntryPoint.analytics()));
    ReceiptPresenter_MembersInjector.injectMConfigProvider(instance, checkNotNull(readerEntryPoint.configProvider()));
    return instance;
  }

  private SSOLoginActivity injectSSOLoginActivity(SSOLoginActivity instance) {
    // Four members. Only the view model factory is built here, and it in turn builds its own
    // migration preferences manager and logging helper.
    SSOLoginActivity_MembersInjector.injectLocationManager(instance, checkNotNull(readerEntryPoint.locationManager()));
    SSOLoginActivity_MembersInjector.injectPermissionUtils(instance, checkNotNull(readerEntryPoint.permissionUtils()));
    // sSOLoginViewModelFactory() takes fourteen arguments; two are built locally and twelve come
    // from the entry point.
    SSOLoginActivity_MembersInjector.injectViewModelFactory(instance, sSOLoginViewModelFactory());
    SSOLoginActivity_MembersInjector.injectLoginIntentProvider(instance, checkNotNull(readerEntryPoint.loginIntentProvider()));
    return instance;
  }

  private SignatureFragment injectSignatureFragment(SignatureFragment instance) {
    // Payment fragment members first, then five signature-specific members, all read from the
    // entry point.
    CardReaderPaymentFragment_MembersInjector.injectMAffiliateModel(instance, checkNotNull(readerEntryPoint.affiliateModel()));
    CardReaderPaymentFragment_MembersInjector.injectMConfigProvider(instance, checkNotNull(readerEntryPoint.configProvider()));
    SignatureFragment_MembersInjector.injectMReaderCoreManager(instance, checkNotNull(readerEntryPoint.readerCoreManager()));
    SignatureFragment_MembersInjector.injectMImageLoader(instance, checkNotNull(readerEntryPoint.imageLoader()));
    SignatureFragment_MembersInjector.injectMReaderConfigurationModel(instance, checkNotNull(readerEntryPoint.readerConfigurationModel()));
    SignatureFragment_MembersInjector.injectMPaymentController(instance, checkNotNull(readerEntryPoint.paymentController()));
    SignatureFragment_MembersInjector.injectMCardReaderHelper(instance, checkNotNull(readerEntryPoint.cardReaderHelper()));
    return instance;
  }

  private StopAutoReceiptsNotificationModal injectStopAutoReceiptsNotificationModal(
      StopAutoReceiptsNotificationModal instance) {
    // Analytics is the modal's only member.
    StopAutoReceiptsNotificationModal_MembersInjector.injectAnalytics(instance, checkNotNull(readerEntryPoint.analytics()));
    return instance;
  }

  private SumUpBtSmartScanner injectSumUpBtSmartScanner(SumUpBtSmartScanner instance) {
    // Three members for the scanner, all from the entry point: the Bluetooth state change helper,
    // the crash tracker and analytics.
    SumUpBtSmartScanner_MembersInjector.injectMBluetoothStateChangeHelper(instance, checkNotNull(readerEntryPoint.bluetoothStateChangeHelper()));
    SumUpBtSmartScanner_MembersInjector.injectMCrashTracker(instance, checkNotNull(readerEntryPoint.crashTracker()));
    SumUpBtSmartScanner_MembersInjector.injectMAnalyticsTracker(instance, checkNotNull(readerEntryPoint.analytics()));
    return instance;
  }

  private TxFailedFragment injectTxFailedFragment(TxFailedFragment instance) {
    // The affiliate model and config provider are each assigned twice: first through the payment
    // fragment injector, later through this fragment's injector.
    CardReaderPaymentFragment_MembersInjector.injectMAffiliateModel(instance, checkNotNull(readerEntryPoint.affiliateModel()));
    CardReaderPaymentFragment_MembersInjector.injectMConfigProvider(instance, checkNotNull(readerEntryPoint.configProvider()));
    TxFailedFragment_MembersInjector.injectMImageLoader(instance, checkNotNull(readerEntryPoint.imageLoader()));
    TxFailedFragment_MembersInjector.injectMAffiliateModel(instance, checkNotNull(readerEntryPoint.affiliateModel()));
    // A fresh IdentityAuthLoginToggle, separate from the one LoginActivity receives.
    TxFailedFragment_MembersInjector.injectMIdentityAuthLoginToggle(instance, identityAuthLoginToggle());
    TxFailedFragment_MembersInjector.injectMConfigProvider(instance, checkNotNull(readerEntryPoint.configProvider()));
    TxFailedFragment_MembersInjector.injectMLoginIntentProvider(instance, checkNotNull(readerEntryPoint.loginIntentProvider()));
    return instance;
  }

  private TxSuccessFragment injectTxSuccessFragment(TxSuccessFragment instance) {
    // As in TxFailedFragment, the affiliate model and config provider are each assigned twice,
    // each time from a new entry point call.
    CardReaderPaymentFragment_MembersInjector.injectMAffiliateModel(instance, checkNotNull(readerEntryPoint.affiliateModel()));
    CardReaderPaymentFragment_MembersInjector.injectMConfigProvider(instance, checkNotNull(readerEntryPoint.configProvider()));
    TxSuccessFragment_MembersInjector.injectMImageLoader(instance, checkNotNull(readerEntryPoint.imageLoader()));
    TxSuccessFragment_MembersInjector.injectMAffiliateModel(instance, checkNotNull(readerEntryPoint.affiliateModel()));
    TxSuccessFragment_MembersInjector.injectMCrashTracker(instance, checkNotNull(readerEntryPoint.crashTracker()));
    TxSuccessFragment_MembersInjector.injectMPermissionUtils(instance, checkNotNull(readerEntryPoint.permissionUtils()));
    TxSuccessFragment_MembersInjector.injectMAnalytics(instance, checkNotNull(readerEntryPoint.analytics()));
    TxSuccessFragment_MembersInjector.injectMConfigProvider(instance, checkNotNull(readerEntryPoint.configProvider()));
    // receiptPresenter() builds a new presenter and member-injects it before it is set here, so
    // each fragment gets its own presenter.
    TxSuccessFragment_MembersInjector.injectMReceiptPresenter(instance, receiptPresenter());
    return instance;
  }

  private ListSelectionAdapter.ViewHolder injectViewHolder(ListSelectionAdapter.ViewHolder instance) {
    // Only the image loader is set on each view holder.
    ListSelectionAdapter_ViewHolder_MembersInjector.injectMImageLoader(instance, checkNotNull(readerEntryPoint.imageLoader()));
    return instance;
  }

  private rpcAction injectrpcAction(rpcAction instance) {
    // Three members go through the jsonEnvelope injector first, then the location manager through
    // the rpcAction injector.
    jsonEnvelope_MembersInjector.injectMIdentityModel(instance, checkNotNull(readerEntryPoint.identityModel()));
    jsonEnvelope_MembersInjector.injectMAffiliateModel(instance, checkNotNull(readerEntryPoint.affiliateModel()));
    jsonEnvelope_MembersInjector.injectMReaderCoreManager(instance, checkNotNull(readerEntryPoint.readerCoreManager()));
    rpcAction_MembersInjector.injectMLocationManager(instance, checkNotNull(readerEntryPoint.locationManager()));
    return instance;
  }

  private LogoutReaderUtils logoutReaderUtils() {
    // Eight constructor arguments. Only identityAuthLoginToggle() is built locally; the rest are
    // read from the entry point.
    return new LogoutReaderUtils(checkNotNull(readerEntryPoint.identityModel()), identityAuthLoginToggle(), checkNotNull(readerEntryPoint.readerPreferencesManager()), checkNotNull(readerEntryPoint.identityPreferencesManager()), checkNotNull(readerEntryPoint.authManager()), checkNotNull(readerEntryPoint.affiliateModel()), checkNotNull(readerEntryPoint.rpcReaderManager()), checkNotNull(readerEntryPoint.readerCoreManager()));
  }

  /**
   * The context and reader preferences feed the activation code mapper that the page view model
   * factory uses.
   */
  private MerchantActivationCodeMapper merchantActivationCodeMapper(
      ) {return new MerchantActivationCodeMapper(checkNotNull(readerEntryPoint.context()), checkNotNull(readerEntryPoint.readerPreferencesManager()));}

  /**
   * Only reached when the endpoint resolver provider builds an EndpointResolver. It combines
   * reader preferences, the card reader helper and remote config.
   */
  private MergedCheckoutFeatureFlag mergedCheckoutFeatureFlag() {return new MergedCheckoutFeatureFlag(checkNotNull(readerEntryPoint.readerPreferencesManager()), checkNotNull(readerEntryPoint.cardReaderHelper()), checkNotNull(readerEntryPoint.remoteConfig()));}

  /**
   * The only builder that reads a stored field. The result of endpointResolverProvider.get() is
   * cast to EndpointResolver, and the entry point's network client is null-checked. The field is
   * unset until initialize runs, so this must not be reached from the constructor before then.
   */
  private NetworkUtils networkUtils() {return new NetworkUtils((EndpointResolver) endpointResolverProvider.get(), checkNotNull(readerEntryPoint.okHttpClient()));}

  /**
   * Used only by urlUtils().
   */
  private OSUtils oSUtils() {return new OSUtils(checkNotNull(readerEntryPoint.context()), checkNotNull(readerEntryPoint.configProvider()));}

  /**
   * Built from shared preferences and the identity model. LoginActivity and the SSO view model
   * factory each get a separate one.
   */
  private PaxStoneMigrationPreferencesManager paxStoneMigrationPreferencesManager(
      ) {return new PaxStoneMigrationPreferencesManager(checkNotNull(readerEntryPoint.sharedPreferences()), checkNotNull(readerEntryPoint.identityModel()));}

  /**
   * Two loggers from the entry point plus a new LocaleUtils.
   */
  private PythiaReaderHelper pythiaReaderHelper() {return new PythiaReaderHelper(checkNotNull(readerEntryPoint.pythiaMonitoringLogger()), checkNotNull(readerEntryPoint.identityObservabilityLogger()), new LocaleUtils());}

  /**
   * New on every call. LoginActivity, ReadCardFragment and the API-driven payment activity each
   * receive their own.
   */
  private ReaderAffiliateHelper readerAffiliateHelper() {return new ReaderAffiliateHelper(checkNotNull(readerEntryPoint.configProvider()), checkNotNull(readerEntryPoint.affiliateModel()));}

  /**
   * Seven entry point dependencies. It is built for both the presenter's constructor and its
   * member injection.
   */
  private ReaderCheckoutTracking readerCheckoutTracking() {return new ReaderCheckoutTracking(checkNotNull(readerEntryPoint.analytics()), checkNotNull(readerEntryPoint.remoteConfig()), checkNotNull(readerEntryPoint.configProvider()), checkNotNull(readerEntryPoint.identityModel()), checkNotNull(readerEntryPoint.readerCoreManager()), checkNotNull(readerEntryPoint.cardReaderHelper()), checkNotNull(readerEntryPoint.readerPreferencesManager()));}

  /**
   * Wraps only the configuration model.
   */
  private ReaderOSUtils readerOSUtils() {return new ReaderOSUtils(checkNotNull(readerEntryPoint.readerConfigurationModel()));}

  /**
   * The constructor gets six entry point objects, then injectReceiptPresenter assigns the same six
   * kinds again, each read from the entry point a second time.
   */
  private ReceiptPresenter receiptPresenter() {return injectReceiptPresenter(ReceiptPresenter_Factory.newInstance(checkNotNull(readerEntryPoint.affiliateModel()), checkNotNull(readerEntryPoint.identityModel()), checkNotNull(readerEntryPoint.crashTracker()), checkNotNull(readerEntryPoint.autoReceiptFeatureFlag()), checkNotNull(readerEntryPoint.analytics()), checkNotNull(readerEntryPoint.configProvider())));}

  /**
   * Fourteen arguments, mostly from the entry point. The migration preferences manager and the
   * logging helper are the locally built ones.
   */
  private SSOLoginViewModel.Factory sSOLoginViewModelFactory() {return new com.fenvevo.merchant.reader.identitylib.ui.activities.ssologin.SSOLoginViewModel.Factory(checkNotNull(readerEntryPoint.analytics()), checkNotNull(readerEntryPoint.crashTracker()), checkNotNull(readerEntryPoint.identityPreferencesManager()), paxStoneMigrationPreferencesManager(), checkNotNull(readerEntryPoint.readerConfigurationModel()), checkNotNull(readerEntryPoint.identityModel()), checkNotNull(readerEntryPoint.remoteConfig()), pythiaReaderHelper(), checkNotNull(readerEntryPoint.loginFlowPythiaTracking()), checkNotNull(readerEntryPoint.authManager()), checkNotNull(readerEntryPoint.cancelConsentUnauthenticatedUseCase()), checkNotNull(readerEntryPoint.loginMigrationTrialHelper()), checkNotNull(readerEntryPoint.rpcReaderManager()), checkNotNull(readerEntryPoint.readerPreferencesManager()));}

  /**
   * Built from the context and the USB manager, both for the setup activity and inside each setup
   * intent use case.
   */
  private SoloUsbIdentifier soloUsbIdentifier() {return new SoloUsbIdentifier(checkNotNull(readerEntryPoint.context()), checkNotNull(readerEntryPoint.usbManager()));}

  /**
   * Yet another tile helper, separate from the one in the tile mapper and the one passed directly
   * to the view model factory.
   */
  private ToggleHeaderMapper toggleHeaderMapper() {return new ToggleHeaderMapper(checkNotNull(readerEntryPoint.context()), cardReaderTileHelper(), checkNotNull(readerEntryPoint.readerConfigurationModel()));}

  private UrlUtils urlUtils() {return new UrlUtils(oSUtils());}

  @Override
  public AccessTokenChecker accessTokenChecker() {
    // Calls the entry point's accessTokenCheck(), whose name differs from this accessor's, then
    // null-checks it like the others.
    return checkNotNull(readerEntryPoint.accessTokenCheck());
  }

  @Override
  public AffiliateHelper affiliateHelper() {
    // Passes the entry point's value through after the null check. The accessors below follow the
    // same pattern, so a null from the entry point shows up at the first accessor call.
    return checkNotNull(readerEntryPoint.affiliateHelper());
  }

  @Override
  public ConfigProvider configProvider() {
    return checkNotNull(readerEntryPoint.configProvider());
  }

  @Override
  public ExpiredTokenHandler expiredTokenHandler() {
    return checkNotNull(readerEntryPoint.expiredTokenHandler());
  }

  @Override
  public AffiliateModel getAffiliateModel() {
    // Public getter for the affiliate model, read fresh from the entry point on each call, as
    // inside the builders.
    return checkNotNull(readerEntryPoint.affiliateModel());
  }

  @Override
  public IdentityModel getIdentityModel() {
    return checkNotNull(readerEntryPoint.identityModel());
  }

  @Override
  public IdentityPreferencesManager getIdentityPreferencesManager() {
    return checkNotNull(readerEntryPoint.identityPreferencesManager());
  }

  @Override
  public LoginIntentProvider getLoginIntentProvider() {
    return checkNotNull(readerEntryPoint.loginIntentProvider());
  }

  @Override
  public ReaderCoreManager getReaderCoreManager() {
    // Gives outside code the same entry point reader core manager that the presenter, tile helpers
    // and logout helper receive.
    return checkNotNull(readerEntryPoint.readerCoreManager());
  }

  @Override
  public ReaderPreferencesManager getReaderPreferencesManager() {
    return checkNotNull(readerEntryPoint.readerPreferencesManager());
  }

  @Override
  public void inject(SoloUsbIdentifier soloUsbIdentifier) {
  }

  @Override
  public LoginStateProvider loginStateProvider() {
    return checkNotNull(readerEntryPoint.loginStateProvider());
  }

  @Override
  public NetworkClient okHttpClient() {
    // Returns a NetworkClient even though the method is named okHttpClient; the same entry point
    // method feeds networkUtils().
    return checkNotNull(readerEntryPoint.okHttpClient());
  }

  /**
   * Like the SoloUsbIdentifier overload, this one and the next three assign nothing to the
   * instance.
   */
  @Override
  public void inject(PaymentSettingsActivity instance) {
  }

  @Override
  public void inject(ListSelectionAdapter instance) {
  }

  @Override
  public void inject(CheckoutAnimationController instance) {
  }

  @Override
  public void inject(ClearableAutoCompleteTextView instance) {
  }

  @Override
  public void inject(ReaderModuleCoreState instance) {
    // Each remaining overload forwards to the private injector for its type and discards the
    // returned instance, which is the same object passed in.
    injectReaderModuleCoreState(instance);
  }

  @Override
  public void inject(LoginActivity instance) {
    // Causes five local helpers to be built, plus seventeen reads from the entry point.
    injectLoginActivity(instance);
  }

  @Override
  public void inject(SSOLoginActivity instance) {
    injectSSOLoginActivity(instance);
  }

  @Override
  public void inject(rpcAction instance) {
    injectrpcAction(instance);
  }

  @Override
  public void inject(AutoReceiptSettingsActivity instance) {
    injectAutoReceiptSettingsActivity(instance);
  }

  @Override
  public void inject(BtTroubleshootingActivity instance) {
    injectBtTroubleshootingActivity(instance);
  }

  @Override
  public void inject(CardReaderPageActivity instance) {
    // Builds the page view model factory and its three tile helpers on every call.
    injectCardReaderPageActivity(instance);
  }

  @Override
  public void inject(CardReaderPaymentAPIDrivenPageActivity instance) {
    injectCardReaderPaymentAPIDrivenPageActivity(instance);
  }

  @Override
  public void inject(CardReaderPaymentFragment instance) {
    injectCardReaderPaymentFragment(instance);
  }

  @Override
  public void inject(CardReaderSetupActivity instance) {
    // Assigns fourteen members, including a new firmware update controller and its two
    // NetworkUtils.
    injectCardReaderSetupActivity(instance);
  }

  @Override
  public void inject(ListSelectionFragment instance) {
    injectListSelectionFragment(instance);
  }

  @Override
  public void inject(ManualEntryFragment instance) {
    injectManualEntryFragment(instance);
  }

  @Override
  public void inject(PaymentSettingsFragment instance) {
    injectPaymentSettingsFragment(instance);
  }

  @Override
  public void inject(PinPlusBtMoreHelpFragment instance) {
    injectPinPlusBtMoreHelpFragment(instance);
  }

  @Override
  public void inject(PinPlusBtToggleFragment instance) {
    // Sets the shared troubleshooting members before the toggle-specific ones.
    injectPinPlusBtToggleFragment(instance);
  }

  @Override
  public void inject(PinPlusErrorFragment instance) {
    injectPinPlusErrorFragment(instance);
  }

  @Override
  public void inject(PinPlusFirmwareUploadFailedFragment instance) {
    injectPinPlusFirmwareUploadFailedFragment(instance);
  }

  @Override
  public void inject(PinPlusFirmwareUploadOngoingFragment instance) {
    injectPinPlusFirmwareUploadOngoingFragment(instance);
  }

  @Override
  public void inject(PinPlusOverlayPageFragment instance) {
    injectPinPlusOverlayPageFragment(instance);
  }

  @Override
  public void inject(ReadCardFragment instance) {
    // Builds a complete new CardReaderPresenter on every call through injectReadCardFragment.
    injectReadCardFragment(instance);
  }

  @Override
  public void inject(ReceiptPresenter instance) {
    injectReceiptPresenter(instance);
  }

  @Override
  public void inject(StopAutoReceiptsNotificationModal instance) {
    injectStopAutoReceiptsNotificationModal(instance);
  }

  @Override
  public void inject(SumUpBtSmartScanner instance) {
    injectSumUpBtSmartScanner(instance);
  }

  @Override
  public void inject(TxFailedFragment instance) {
    injectTxFailedFragment(instance);
  }

  @Override
  public void inject(TxSuccessFragment instance) {
    // Builds and injects a new ReceiptPresenter for each fragment, on top of the fragment's eight
    // other assignments.
    injectTxSuccessFragment(instance);
  }

  @Override
  public void inject(BtTroubleshootingFragment instance) {
    injectBtTroubleshootingFragment(instance);
  }

  @Override
  public void inject(BtResetHomeFragment instance) {
    // Sets the shared troubleshooting members first, then the reset screen's configuration model
    // and OS utilities.
    injectBtResetHomeFragment(instance);
  }

  @Override
  public void inject(CardIconUpdater instance) {
    injectCardIconUpdater(instance);
  }

  @Override
  public void inject(ListSelectionAdapter.ViewHolder instance) {
    // Each view holder is injected separately, so every bound row makes its own imageLoader() call
    // on the entry point.
    injectViewHolder(instance);
  }

  @Override
  public void inject(PaymentSettingAdapter instance) {
    injectPaymentSettingAdapter(instance);
  }

  @Override
  public void inject(SignatureFragment instance) {
    injectSignatureFragment(instance);
  }

  /**
   * Provider keyed by an integer id so that one class can build different dependency types;
   * initialize uses it only with id 0.
   */
  public static final class SwitchingProvider<T> implements InstanceProvider {
    private final DaggerReaderAppSingletonComponent readerAppSingletonComponent;

    /**
     * Chooses the branch in get() and is fixed at construction.
     */
    private final int id;

    public SwitchingProvider(DaggerReaderAppSingletonComponent readerAppSingletonComponent, int id) {
      this.readerAppSingletonComponent = readerAppSingletonComponent;
      this.id = id;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
      // Each call builds a new EndpointResolver; any reuse depends on the wrapper applied in
      // initialize.
      switch (id) {
        case 0: // com.fenvevo.merchant.reader.helpers.EndpointResolver
        // Reaches the entry point through the stored component and calls the component's private
        // mergedCheckoutFeatureFlag(), which a nested class may access.
        return (T) new EndpointResolver(checkNotNull(readerAppSingletonComponent.readerEntryPoint.cardReaderHelper()), checkNotNull(readerAppSingletonComponent.readerEntryPoint.readerPreferencesManager()), readerAppSingletonComponent.mergedCheckoutFeatureFlag());

        // Any id other than 0 fails, with the id as the message.
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * The only way to obtain a component. Its constructor is private, so callers go through
   * factory().
   */
  public static final class Factory implements ReaderAppSingletonComponent.Factory {
    private Factory() {
    }

    @Override
    public ReaderAppSingletonComponent create(Context context, ReaderEntryPoint readerEntryPoint) {
      // A null context or entry point throws NullPointerException here, before any component
      // exists.
      Objects.requireNonNull(context);
      Objects.requireNonNull(readerEntryPoint);
      // The constructor takes the entry point first and the context second, the reverse of
      // create's parameter order.
      return new DaggerReaderAppSingletonComponent(readerEntryPoint, context);
    }
  }
}
