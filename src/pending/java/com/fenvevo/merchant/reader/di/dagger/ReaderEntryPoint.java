/*
 * Lists the objects the reader app component draws from the Hilt application graph, one accessor
 * per dependency. DaggerHandler gets an implementation by passing ReaderEntryPoint.class and the
 * Hilt application to c_2.z. It casts the result to this interface and hands it to the
 * ReaderAppSingletonComponent factory together with the application context. The SDK component is
 * built without it, so these accessors serve only the app path.
 */
package com.fenvevo.merchant.reader.di.dagger;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.usb.UsbManager;

import com.fenvevo.analyticskit.Analytics;
import com.fenvevo.analyticskit.RemoteConfig;
import com.fenvevo.base.analytics.monitoring.PythiaMonitoringLogger;
import com.fenvevo.base.analytics.observability.ObservabilityWrapper;
import com.fenvevo.base.analytics.reporting.CrashTracker;
import com.fenvevo.base.common.affiliate.AffiliateHelper;
import com.fenvevo.base.common.config.ConfigProvider;
import com.fenvevo.base.common.config.LoginStateProvider;
import com.fenvevo.base.common.config.model.DeviceInformation;
import com.fenvevo.base.common.location.LocationManager;
import com.fenvevo.base.common.permission.PermissionUtils;
import com.fenvevo.base.common.token.AccessTokenChecker;
import com.fenvevo.base.common.token.ExpiredTokenHandler;
import com.fenvevo.identity.auth.manager.AuthManager;
import com.fenvevo.identity.auth.token.TokenProvider;
import com.fenvevo.identity.auth.tracking.IdentityObservabilityLogger;
import com.fenvevo.merchant.reader.TipOnCardReaderHelper;
import com.fenvevo.merchant.reader.autoreceipt.AutoReceiptFeatureFlag;
import com.fenvevo.merchant.reader.cardreader.ReaderCoreManager;
import com.fenvevo.merchant.reader.controllers.CardReaderBTSmartDiscoveryController;
import com.fenvevo.merchant.reader.controllers.CardReaderPaymentFlowController;
import com.fenvevo.merchant.reader.controllers.CardReaderSetupController;
import com.fenvevo.merchant.reader.controllers.EmvCardReaderController;
import com.fenvevo.merchant.reader.controllers.PaymentController;
import com.fenvevo.merchant.reader.helpers.BluetoothStateChangeHelper;
import com.fenvevo.merchant.reader.helpers.CardReaderHelper;
import com.fenvevo.merchant.reader.helpers.CardReaderMetricsHelper;
import com.fenvevo.merchant.reader.helpers.ReaderQualityIndicatorEventHandler;
import com.fenvevo.merchant.reader.identitylib.helpers.LoginIntentProvider;
import com.fenvevo.merchant.reader.identitylib.managers.IdentityPreferencesManager;
import com.fenvevo.merchant.reader.identitylib.models.IdentityModel;
import com.fenvevo.merchant.reader.identitylib.tracking.LoginFlowPythiaTracking;
import com.fenvevo.merchant.reader.identitylib.tracking.RegisterSerialNumberTracking;
import com.fenvevo.merchant.reader.jsonRpcUtilities.JsonRpcReaderClient;
import com.fenvevo.merchant.reader.managers.ReaderPreferencesManager;
import com.fenvevo.merchant.reader.models.AffiliateModel;
import com.fenvevo.merchant.reader.models.OrderModel;
import com.fenvevo.merchant.reader.models.ReaderConfigurationModel;
import com.fenvevo.merchant.reader.network.rpcReaderManager;
import com.fenvevo.merchant.reader.paymentinitiation.CancelConsentUnauthenticatedUseCase;
import com.fenvevo.merchant.reader.troubleshooting.BtTroubleshootingContract;
import com.fenvevo.merchant.reader.troubleshooting.model.BtTroubleshootingModel;
import com.fenvevo.migration.MigrationTrialHelper;
import com.fenvevo.receipts.core.ReceiptsService;

import oc.d_2;

import zf.i0_2;

/**
 * Holds only abstract accessors with no parameters and no default methods, so every value comes
 * from the implementation that c_2.z returns for the application.
 */
public interface ReaderEntryPoint {
    /**
     * The accessor is named accessTokenCheck while its type is AccessTokenChecker, so callers must
     * use this exact method name.
     */
    AccessTokenChecker accessTokenCheck();

    AffiliateHelper affiliateHelper();

    AffiliateModel affiliateModel();

    Analytics analytics();

    AuthManager authManager();

    AutoReceiptFeatureFlag autoReceiptFeatureFlag();

    BluetoothStateChangeHelper bluetoothStateChangeHelper();

    /**
     * Returns the Presenter type nested in BtTroubleshootingContract, not the contract itself.
     */
    BtTroubleshootingContract.Presenter btTroubleshootingPresenter();

    BtTroubleshootingModel btTroubleshootingModel();

    CancelConsentUnauthenticatedUseCase cancelConsentUnauthenticatedUseCase();

    CardReaderBTSmartDiscoveryController cardReaderBtSmartDiscoveryController();

    CardReaderHelper cardReaderHelper();

    CardReaderMetricsHelper cardReaderMetricsHelper();

    CardReaderPaymentFlowController cardReaderPaymentFlowController();

    CardReaderSetupController cardReaderSetupController();

    ConfigProvider configProvider();

    /**
     * The app component factory receives this entry point and also, separately, the application
     * context that DaggerHandler reads from the caller's context.
     */
    Context context();

    CrashTracker crashTracker();

    DeviceInformation deviceInformation();

    EmvCardReaderController emvCardReaderController();

    ExpiredTokenHandler expiredTokenHandler();

    IdentityModel identityModel();

    IdentityObservabilityLogger identityObservabilityLogger();

    IdentityPreferencesManager identityPreferencesManager();

    /**
     * Returns oc.d_2, the same type that DaggerSDKSingletonModule builds and configures for the
     * SDK component.
     */
    d_2 imageLoader();

    JsonRpcReaderClient jsonRpcReaderClient();

    LocationManager locationManager();

    LoginFlowPythiaTracking loginFlowPythiaTracking();

    LoginIntentProvider loginIntentProvider();

    /**
     * The method name differs from its return type, so MigrationTrialHelper is reached through
     * loginMigrationTrialHelper.
     */
    MigrationTrialHelper loginMigrationTrialHelper();

    LoginStateProvider loginStateProvider();

    ObservabilityWrapper observabilityWrapper();

    /**
     * Returns zf.i0_2, the same type that the SDK module's image-loader provider takes and wraps
     * in an OkHttpImageDownloader.
     */
    i0_2 okHttpClient();

    OrderModel orderModel();

    PaymentController paymentController();

    PermissionUtils permissionUtils();

    PythiaMonitoringLogger pythiaMonitoringLogger();

    ReaderConfigurationModel readerConfigurationModel();

    ReaderCoreManager readerCoreManager();

    /**
     * The return type is the lowercase class rpcReaderManager from the reader network package, and
     * the accessor shares its name.
     */
    rpcReaderManager rpcReaderManager();

    ReaderPreferencesManager readerPreferencesManager();

    ReaderQualityIndicatorEventHandler readerQualityIndicatorEventHandler();

    ReceiptsService receiptsService();

    RegisterSerialNumberTracking registerSerialNumberTracking();

    RemoteConfig remoteConfig();

    SharedPreferences sharedPreferences();

    TipOnCardReaderHelper tipOnCardReaderHelper();

    TokenProvider tokenProvider();

    UsbManager usbManager();
}
