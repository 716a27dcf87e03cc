/*
 * Drives a two-factor settings screen. It loads the account's auth methods into the SMS and
 * authenticator (totp) sections and loads the device list into an adapter. A TwoFactorEvent
 * deletes one device, and delete replies either log out or reload the list. A successful disable
 * reply turns the flag off in the local account state and posts the section as a sticky StreamRef.
 * The view is attached through setView, and callbacks check isViewAttached before doing UI work.
 */
package app.registration.phone;

import android.view.View;

import address.TwoFactorNavigation;

import app.session.StreamRef;

import app.account.twofactor.TwoFaSectionFragment;

import app.interactor.InteractorImpl;

import app.logout.LogoutCallback;

import account.auth.DeleteDeviceFunction;
import account.auth.DeleteDevicesFunction;
import account.auth.Disable2FAFunction;
import account.auth.GetDevicesFunction;
import account.auth.LogoutAction;
import account.auth.TwoFactorMethodsAction;

import app.storage2.KeyValueStore;
import app.storage2.SecureStorage;

import app.tracking.AnalyticsTracker;

import app.phone.country.TwoFactorEvent;

import app.registration.validation.DeviceItem;

import app.rows4.JalvedorRowFactory;

import app.util.MultiFunction;

import callback.ErrorMessageCallback;

import parcel.EventType2;

import telronor.adapter.BaseOptionsAdapter;

import com.evdavio.apiclient.data.models.account.AuthMethod;
import com.evdavio.apiclient.data.models.account.AuthMethodsResponseModel;
import com.evdavio.apiclient.data.models.account.DeleteDevicesResponseModel;
import com.evdavio.apiclient.data.models.account.DeviceModel;
import com.evdavio.apiclient.data.models.account.DevicesResponseModel;
import com.evdavio.apiclient.data.models.account.Disable2FAResponseModel;
import com.evdavio.core.accountmanager.AccountInfo;
import com.evdavio.core.accountmanager.AccountManagerProxy;
import com.evdavio.core.accountmanager.AccountTransaction;
import com.evdavio.core.accountmanager.State;
import com.evdavio.core.bus.Bus;
import com.evdavio.feature.flags.FeatureFlag;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public final class TwoFactorSettingsPresenter implements TwoFactorNavigation
{
  /**
   * Carries the sticky StreamRef posted by route() and by DisableTwoFactorCallback.
   */
  public final Bus bus;

  public final Disable2FAFunction disable2FAFunction;

  /**
   * Read for the second-factor flag and the phone number when the SMS number is masked, and
   * written through a transaction after a successful disable.
   */
  public final AccountManagerProxy accountManager;

  /**
   * Runs the device list request, both from loadDevices and after a single device is deleted
   * without logout.
   */
  public final GetDevicesFunction getDevicesFunction;

  /**
   * Run by onEvent with the event's device.
   */
  public final DeleteDeviceFunction deleteDeviceFunction;

  public final DeleteDevicesFunction deleteDevicesFunction;

  /**
   * Run with a LogoutCallback that holds this presenter after a successful device deletion that
   * asks for logout.
   */
  public final LogoutAction logoutAction;

  public final SecureStorage secureStorage;

  public final TwoFactorMethodsAction twoFactorMethodsAction;

  public final KeyValueStore keyValueStore;

  /**
   * Handed to each LogoutCallback built here.
   */
  public final FeatureFlag featureFlag;

  public final AnalyticsTracker analyticsTracker;

  /**
   * Null while no screen is attached, and UI work in this class is guarded by isViewAttached.
   */
  public TwoFaSectionFragment view;

  /**
   * Section value set by setRouter and wrapped in each StreamRef this presenter posts.
   */
  public EventType2 eventType;

  /**
   * These three app values are filled from the totp method's app data and fall back to an empty
   * string when the method has no app object.
   */
  public String appCaption = "";

  public String appDownloadCaption = "";

  public String appUri = "";

  /**
   * Only dependencies are injected, so the view and eventType stay null until setView and
   * setRouter are called.
   */
  @Inject
  public TwoFactorSettingsPresenter(Bus bus, Disable2FAFunction disable2FAFunction, AccountManagerProxy accountManager, GetDevicesFunction getDevicesFunction, DeleteDeviceFunction deleteDeviceFunction, DeleteDevicesFunction deleteDevicesFunction, LogoutAction logoutAction, SecureStorage secureStorage, TwoFactorMethodsAction twoFactorMethodsAction, KeyValueStore keyValueStore, AnalyticsTracker analyticsTracker, FeatureFlag featureFlag)
  {
    this.bus = bus;
    this.disable2FAFunction = disable2FAFunction;
    this.accountManager = accountManager;
    this.getDevicesFunction = getDevicesFunction;
    this.deleteDeviceFunction = deleteDeviceFunction;
    this.deleteDevicesFunction = deleteDevicesFunction;
    this.logoutAction = logoutAction;
    this.keyValueStore = keyValueStore;
    this.secureStorage = secureStorage;
    this.twoFactorMethodsAction = twoFactorMethodsAction;
    this.analyticsTracker = analyticsTracker;
    this.featureFlag = featureFlag;
  }

  /**
   * The guard that the UI methods and callbacks use before touching the view.
   */
  public final boolean isViewAttached()
  {
    return this.view != null;
  }

  /**
   * Passing null detaches the screen, so callbacks that arrive later skip their UI work.
   */
  public final void setView(TwoFaSectionFragment view)
  {
    this.view = view;
  }

  /**
   * The screen's section, the same value that is carried in the StreamRef posted by route() and
   * after two-factor is disabled.
   */
  public final EventType2 getRouter()
  {
    return this.eventType;
  }

  /**
   * Sets the value that route() and the disable callback post and that isEmailAuth compares
   * against SETTINGS.
   */
  public final void setRouter(EventType2 router)
  {
    this.eventType = router;
  }

  /**
   * Whether the screen manages the account's methods: the settings section (the router that onResume
   * sets first) hides the opt-in content and loads the SMS and authenticator sections.
   */
  public final boolean isEmailAuth()
  {
    return this.eventType == EventType2.SETTINGS;
  }

  /**
   * Requests the account's auth methods with a null argument, and AuthMethodsCallback fills the
   * SMS and totp sections from the reply.
   */
  public final void loadEmailConfig()
  {
    this.twoFactorMethodsAction.execute(new AuthMethodsCallback(), null);
  }

  /**
   * Requests the device list with a null argument, and LoadDevicesCallback either builds the list
   * adapter or hides the list when the payload is empty.
   */
  public final void loadDevices()
  {
    this.getDevicesFunction.execute(new LoadDevicesCallback(), null);
  }

  /** Shows the authenticator app's download caption, loaded with the totp method. */
  public final void showHelpLink()
  {
    if (!isViewAttached())
      return;
    this.view.infoText.setText(this.appDownloadCaption);
    this.view.infoText.setVisibility(View.VISIBLE);
  }

  public final void closeUI()
  {
    if (isViewAttached())
      this.view.finish();
  }

  /**
   * Takes a string resource id, not text, and makes the error label visible.
   */
  public final void showError(int messageRes)
  {
    if (!isViewAttached())
      return;
    this.view.errorText.setText(messageRes);
    this.view.errorText.setVisibility(View.VISIBLE);
  }

  /**
   * The SMS and email sections are shown one at a time, and each of these two methods hides the
   * other.
   */
  public final void showSMSConfig()
  {
    if (!isViewAttached())
      return;
    this.view.smsSection.setVisibility(View.VISIBLE);
    this.view.emailSection.setVisibility(View.GONE);
  }

  public final void showEmailConfig()
  {
    if (!isViewAttached())
      return;
    this.view.emailSection.setVisibility(View.VISIBLE);
    this.view.smsSection.setVisibility(View.GONE);
  }

  /** Hands the section on to the screens that follow it, as the disable flow does. */
  public final void route()
  {
    this.bus.postSticky(new StreamRef(this.eventType));
  }

  /** The device list shows whether the device limit is reached. */
  public final void checkIfLimit()
  {
    loadDevices();
  }

  /**
   * The LogoutCallbacks built here receive this presenter as their navigation, and this method
   * closes the screen if one is attached.
   */
  @Override // address.TwoFactorNavigation
  public void onLogoutFinished()
  {
    if (isViewAttached())
      this.view.finish();
  }

  /**
   * Deletes the event's device, and currentDevice decides the follow-up after a successful
   * deletion: true logs out, false reloads the device list.
   */
  @org.greenrobot.eventbus.Subscribe
  public void onEvent(TwoFactorEvent twoFactorEvent)
  {
    TwoFactorSettingsPresenter.ToggleTwoFactorCallback toggleTwoFactorCallback = new TwoFactorSettingsPresenter.ToggleTwoFactorCallback(twoFactorEvent.currentDevice);
    this.deleteDeviceFunction.execute(toggleTwoFactorCallback, twoFactorEvent.device);
  }

  /**
   * Applies the methods reply to the view. Types "sms" and "totp" each drive their own section,
   * and any other type is ignored.
   */
  public final class AuthMethodsCallback extends ErrorMessageCallback
  {
    @Override // callback.ErrorMessageCallback
    public final void onSuccess(Object response)
    {
      AuthMethodsResponseModel authMethodsResponseModel = (AuthMethodsResponseModel) response;
      if (!TwoFactorSettingsPresenter.this.isViewAttached())
        return;
      // A null reply, a null status or an unsuccessful status leaves the view unchanged.
      if (authMethodsResponseModel != null && authMethodsResponseModel.getStatus() != null)
      {
        if (!authMethodsResponseModel.getStatus().isSuccess())
          return;
        for (AuthMethod authMethod : authMethodsResponseModel.getPayload().getMethods())
        {
          boolean ways = authMethod.getType().equals("sms");
          TwoFactorSettingsPresenter twoFactorSettingsPresenter = TwoFactorSettingsPresenter.this;
          if (ways)
          {
            TwoFaSectionFragment twoFaSectionFragment = twoFactorSettingsPresenter.view;
            // A null active or recommended value counts as false.
            boolean active = Boolean.TRUE.equals(authMethod.getActive());
            boolean recommended = Boolean.TRUE.equals(authMethod.getRecommended());
            State state2 = twoFactorSettingsPresenter.accountManager.getCurrentState();
            String dialingCode = "";
            String concat = "";
            // The masked number is built only when second factor is enabled. Otherwise the
            // SMS number text is set to "".
            if (state2.getSettings().isSecondFactorEnabled())
            {
              AccountInfo accountInfo;
              String nationalNumber;
              String substring = "";
              accountInfo = state2.getAccountInfo();
              String dialingCode2 = accountInfo.getDialingCode();
              nationalNumber = accountInfo.getNationalNumber();
              // A national number of four digits or fewer is left out, so the text becomes "+",
              // the dialing code and a space.
              if (nationalNumber.length() > 4)
              {
                // mask every digit except the last four
                substring = nationalNumber.substring(0, nationalNumber.length() - 4).replaceAll("\\d", "X");
                concat = nationalNumber.substring(nationalNumber.length() - 4);
              }
              // Example: dialing code "1" and national number "123456789" give the prefix "XXXXX"
              // and the tail "6789", so the text is "+1 XXXXX6789".
              dialingCode = MultiFunction.concatFive("+", dialingCode2, " ", substring, concat);
            }
            // The section is shown whenever an sms method is present, whether it is active or not.
            twoFaSectionFragment.smsSection.setVisibility(View.VISIBLE);
            // When active, the masked number, the active icon and status, and the disable button
            // are shown. When inactive, these swap to the enable button and the inactive status.
            if (active)
            {
              twoFaSectionFragment.smsPhoneNumber.setVisibility(View.VISIBLE);
              twoFaSectionFragment.smsPhoneNumber.setText(dialingCode);
              twoFaSectionFragment.smsActiveIcon.setVisibility(View.VISIBLE);
              twoFaSectionFragment.smsDisableButton.setVisibility(View.VISIBLE);
              twoFaSectionFragment.smsEnableButton.setVisibility(View.GONE);
              twoFaSectionFragment.smsActiveStatus.setVisibility(View.VISIBLE);
              twoFaSectionFragment.smsInactiveStatus.setVisibility(View.GONE);
            }
            else
            {
              twoFaSectionFragment.smsDisableButton.setVisibility(View.GONE);
              twoFaSectionFragment.smsEnableButton.setVisibility(View.VISIBLE);
              twoFaSectionFragment.smsActiveStatus.setVisibility(View.GONE);
              twoFaSectionFragment.smsActiveIcon.setVisibility(View.GONE);
              twoFaSectionFragment.smsPhoneNumber.setVisibility(View.GONE);
              twoFaSectionFragment.smsInactiveStatus.setVisibility(View.VISIBLE);
            }
            // The badge shows only for a method that is recommended and not yet active, and the
            // totp branch below uses the same rule.
            if (active || !recommended)
              twoFaSectionFragment.smsRecommendedBadge.setVisibility(View.GONE);
            else
              twoFaSectionFragment.smsRecommendedBadge.setVisibility(View.VISIBLE);
          }
          else if (authMethod.getType().equals("totp"))
          {
            String appValue;
            if (authMethod.getApp() != null)
              appValue = authMethod.getApp().getCaption();
            else
              appValue = "";
            // These values are kept on the presenter so that showHelpLink can display the download
            // caption later.
            twoFactorSettingsPresenter.appCaption = appValue;
            if (authMethod.getApp() != null)
              appValue = authMethod.getApp().getDownloadCaption();
            else
              appValue = "";
            twoFactorSettingsPresenter.appDownloadCaption = appValue;
            if (authMethod.getApp() != null)
              appValue = authMethod.getApp().getUri();
            else
              appValue = "";
            twoFactorSettingsPresenter.appUri = appValue;
            TwoFaSectionFragment twoFaSectionFragment2 = twoFactorSettingsPresenter.view;
            boolean active2 = false;
            // A null active value leaves the method treated as inactive.
            if (authMethod.getActive() != null)
              active2 = authMethod.getActive();
            boolean recommended2 = Boolean.TRUE.equals(authMethod.getRecommended());
            twoFaSectionFragment2.totpSection.setVisibility(View.VISIBLE);
            if (active2)
            {
              twoFaSectionFragment2.totpActiveStatus.setVisibility(View.VISIBLE);
              twoFaSectionFragment2.totpInactiveStatus.setVisibility(View.GONE);
              twoFaSectionFragment2.totpEnableButton.setVisibility(View.GONE);
              twoFaSectionFragment2.totpDisableButton.setVisibility(View.VISIBLE);
            }
            else
            {
              twoFaSectionFragment2.totpActiveStatus.setVisibility(View.GONE);
              twoFaSectionFragment2.totpInactiveStatus.setVisibility(View.VISIBLE);
              twoFaSectionFragment2.totpEnableButton.setVisibility(View.VISIBLE);
              twoFaSectionFragment2.totpDisableButton.setVisibility(View.GONE);
            }
            if (active2 || !recommended2)
              twoFaSectionFragment2.totpRecommendedBadge.setVisibility(View.GONE);
            else
              twoFaSectionFragment2.totpRecommendedBadge.setVisibility(View.VISIBLE);
          }
        }
      }
    }

    /**
     * Failed requests leave the screen exactly as it was.
     */
    @Override // callback.ErrorMessageCallback
    public final void showError(String message)
    {
    }
  }

  /**
   * Handles the reply to a request that deletes several devices, and on success logs out.
   */
  public final class DeleteDevicesCallback extends ErrorMessageCallback
  {
    @Override // callback.ErrorMessageCallback
    public final void onSuccess(Object response)
    {
      DeleteDevicesResponseModel deleteDevicesResponseModel = (DeleteDevicesResponseModel) response;
      TwoFactorSettingsPresenter twoFactorSettingsPresenter = TwoFactorSettingsPresenter.this;
      // Loading is hidden before the status check, so it clears on both success and failure.
      if (twoFactorSettingsPresenter.isViewAttached())
        twoFactorSettingsPresenter.view.hideLoading();
      if (deleteDevicesResponseModel != null && deleteDevicesResponseModel.getStatus() != null)
        if (deleteDevicesResponseModel.getStatus().isSuccess())
        {
          if (twoFactorSettingsPresenter.isViewAttached())
            twoFactorSettingsPresenter.view.getClass();
          // Logout runs even when no view is attached, because only the UI calls above are
          // guarded.
          LogoutCallback logoutCallback = new LogoutCallback(twoFactorSettingsPresenter.featureFlag, twoFactorSettingsPresenter);
          twoFactorSettingsPresenter.logoutAction.execute(logoutCallback, null);
        }
        else
        {
          TwoFaSectionFragment twoFaSectionFragment = twoFactorSettingsPresenter.view;
          deleteDevicesResponseModel.getStatus().getExtraInfo().getNsLocalizedDescription();
          if (twoFactorSettingsPresenter.isViewAttached())
            twoFaSectionFragment.getClass();
        }
    }

    /**
     * The message is not displayed, and only the loading indicator is cleared.
     */
    @Override // callback.ErrorMessageCallback
    public final void showError(String message)
    {
      TwoFactorSettingsPresenter twoFactorSettingsPresenter = TwoFactorSettingsPresenter.this;
      if (!twoFactorSettingsPresenter.isViewAttached())
        return;
      twoFactorSettingsPresenter.view.hideLoading();
      twoFactorSettingsPresenter.view.getClass();
    }
  }

  /**
   * Handles the reply to the disable request. On success it switches the second factor off in the
   * local account and posts the section for later subscribers.
   */
  public final class DisableTwoFactorCallback extends ErrorMessageCallback
  {
    public DisableTwoFactorCallback()
    {
    }

    @Override // callback.ErrorMessageCallback
    public final void onSuccess(Object response)
    {
      Disable2FAResponseModel disable2FAResponseModel = (Disable2FAResponseModel) response;
      TwoFactorSettingsPresenter twoFactorSettingsPresenter = TwoFactorSettingsPresenter.this;
      if (twoFactorSettingsPresenter.isViewAttached())
        twoFactorSettingsPresenter.view.hideLoading();
      if (disable2FAResponseModel != null && disable2FAResponseModel.getStatus() != null)
      {
        // A failed status returns before the account is touched, so the local state is left
        // unchanged.
        if (!disable2FAResponseModel.getStatus().isSuccess())
        {
          TwoFaSectionFragment twoFaSectionFragment = twoFactorSettingsPresenter.view;
          disable2FAResponseModel.getStatus().getExtraInfo().getNsLocalizedDescription();
          if (twoFactorSettingsPresenter.isViewAttached())
            twoFaSectionFragment.getClass();
          return;
        }
        if (twoFactorSettingsPresenter.isViewAttached())
          twoFactorSettingsPresenter.view.getClass();
        // Changed only after the server reports success, and AuthMethodsCallback reads this flag
        // to decide whether to build the masked number.
        AccountTransaction accountTransaction = twoFactorSettingsPresenter.accountManager.createTransaction();
        accountTransaction.setSecondFactorEnabled(Boolean.FALSE);
        accountTransaction.commit();
        StreamRef streamRef = new StreamRef(twoFactorSettingsPresenter.eventType);
        // Posted even when no view is attached, and as a sticky event it stays available to
        // subscribers that register afterwards.
        twoFactorSettingsPresenter.bus.postSticky(streamRef);
      }
    }

    @Override // callback.ErrorMessageCallback
    public final void showError(String message)
    {
      TwoFactorSettingsPresenter twoFactorSettingsPresenter = TwoFactorSettingsPresenter.this;
      if (!twoFactorSettingsPresenter.isViewAttached())
        return;
      twoFactorSettingsPresenter.view.hideLoading();
      twoFactorSettingsPresenter.view.getClass();
    }
  }

  /**
   * Handles the device list reply. It returns at once when no view is attached, so without a
   * screen nothing is done.
   */
  public final class LoadDevicesCallback extends ErrorMessageCallback
  {
    public LoadDevicesCallback()
    {
    }

    @Override // callback.ErrorMessageCallback
    public final void onSuccess(Object response)
    {
      DevicesResponseModel devicesResponseModel = (DevicesResponseModel) response;
      TwoFactorSettingsPresenter twoFactorSettingsPresenter = TwoFactorSettingsPresenter.this;
      if (!twoFactorSettingsPresenter.isViewAttached())
        return;
      twoFactorSettingsPresenter.view.hideLoading();
      if (devicesResponseModel != null && devicesResponseModel.getStatus() != null)
        if (devicesResponseModel.getStatus().isSuccess())
        {
          twoFactorSettingsPresenter.view.getClass();
          // An empty payload only hides the list, so any earlier adapter stays set on the hidden
          // list.
          if (devicesResponseModel.getPayload().isEmpty())
          {
            twoFactorSettingsPresenter.view.sectionList.setVisibility(View.GONE);
          }
          else
          {
            twoFactorSettingsPresenter.view.sectionList.setVisibility(View.VISIBLE);
            TwoFaSectionFragment twoFaSectionFragment = twoFactorSettingsPresenter.view;
            List<DeviceModel> payload = devicesResponseModel.getPayload();
            twoFaSectionFragment.getClass();
            // Each DeviceModel is wrapped in a DeviceItem in payload order, and rows come from a
            // factory built with the fragment's event bus and coordinator.
            ArrayList arrayList = new ArrayList();
            Iterator iterator = payload.iterator();
            while (iterator.hasNext())
              arrayList.add(new DeviceItem((DeviceModel)iterator.next()));
            BaseOptionsAdapter baseOptionsAdapter = new BaseOptionsAdapter(arrayList, new InteractorImpl(new JalvedorRowFactory(twoFaSectionFragment.eventBus, twoFaSectionFragment.coordinator)));
            twoFaSectionFragment.sectionList.setAdapter(baseOptionsAdapter);
          }
        }
        else
        {
          TwoFaSectionFragment twoFaSectionFragment2 = twoFactorSettingsPresenter.view;
          devicesResponseModel.getStatus().getExtraInfo().getNsLocalizedDescription();
          twoFaSectionFragment2.getClass();
        }
    }

    @Override // callback.ErrorMessageCallback
    public final void showError(String message)
    {
      TwoFactorSettingsPresenter twoFactorSettingsPresenter = TwoFactorSettingsPresenter.this;
      if (!twoFactorSettingsPresenter.isViewAttached())
        return;
      twoFactorSettingsPresenter.view.hideLoading();
      twoFactorSettingsPresenter.view.getClass();
    }
  }

  /**
   * Handles the reply to the single device deletion started by onEvent.
   */
  public final class ToggleTwoFactorCallback extends ErrorMessageCallback
  {
    /**
     * Copied from the event's currentDevice, and it decides between logout and a device list
     * reload.
     */
    public final boolean logoutOnSuccess;

    public ToggleTwoFactorCallback(boolean logoutOnSuccess)
    {
      this.logoutOnSuccess = logoutOnSuccess;
    }

    @Override // callback.ErrorMessageCallback
    public final void onSuccess(Object response)
    {
      DeleteDevicesResponseModel deleteDevicesResponseModel = (DeleteDevicesResponseModel) response;
      TwoFactorSettingsPresenter twoFactorSettingsPresenter = TwoFactorSettingsPresenter.this;
      // Returns before anything is done, including logout, when no view is attached.
      if (!twoFactorSettingsPresenter.isViewAttached())
        return;
      twoFactorSettingsPresenter.view.hideLoading();
      if (deleteDevicesResponseModel != null && deleteDevicesResponseModel.getStatus() != null)
        if (!deleteDevicesResponseModel.getStatus().isSuccess())
        {
          TwoFaSectionFragment twoFaSectionFragment = twoFactorSettingsPresenter.view;
          deleteDevicesResponseModel.getStatus().getExtraInfo().getNsLocalizedDescription();
          twoFaSectionFragment.getClass();
        }
        else
        {
          twoFactorSettingsPresenter.view.getClass();
          if (this.logoutOnSuccess)
          {
            LogoutCallback logoutCallback = new LogoutCallback(twoFactorSettingsPresenter.featureFlag, twoFactorSettingsPresenter);
            twoFactorSettingsPresenter.logoutAction.execute(logoutCallback, null);
          }
          else
          {
            // A new LoadDevicesCallback rebuilds the list from the server reply after the
            // deletion.
            LoadDevicesCallback loadDevicesCallback = twoFactorSettingsPresenter.new LoadDevicesCallback();
            twoFactorSettingsPresenter.getDevicesFunction.execute(loadDevicesCallback, null);
          }
        }
    }

    @Override // callback.ErrorMessageCallback
    public final void showError(String message)
    {
      TwoFactorSettingsPresenter twoFactorSettingsPresenter = TwoFactorSettingsPresenter.this;
      if (!twoFactorSettingsPresenter.isViewAttached())
        return;
      twoFactorSettingsPresenter.view.hideLoading();
      twoFactorSettingsPresenter.view.getClass();
    }
  }
}
