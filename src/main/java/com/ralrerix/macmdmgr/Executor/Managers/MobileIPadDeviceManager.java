/*
 * Handles CREATE and ALTER commands for iPad devices by filling in the hooks of
 * AbstractTypeDeviceManager. validateOptionalParams reads the optional iPad properties from
 * mPropertyCollection, checks them and stores them in mElements. setDeviceData then copies the
 * same properties onto a WebMobileDeviceImpl, so it depends on validation having run first. On
 * create, omitted properties get fixed defaults; on alter they are left untouched.
 */
package com.ralrerix.macmdmgr.Executor.Managers;

import com.ralrerix.macmdmgr.Executor.Annotations.CommandDocumentation;
import com.ralrerix.macmdmgr.Executor.Annotations.Manager;
import com.ralrerix.macmdmgr.Executor.Environment.EnvironmentManager;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.web.objects.WebDevice;
import com.ralrerix.web.objects.WebMobileDeviceImpl;
import com.ralrerix.web.objects.WebObjectsFactory;
import com.ralrerix.web.objects.WebTransmitter;
import com.ralrerix.web.objects.WebTransmitterImpl;

@Manager(Manager.Kind.JAVA)
public class MobileIPadDeviceManager extends AbstractTypeDeviceManager
{
  /**
   * One delivery-type value is used for new devices, new transmitters and validateDeliveryType, so
   * changing it changes all three together.
   */
  public static final int DELIVERY_TYPE = 1024;

  /*
   * Command Verb Elements
   */
  private IPadElements mElements = new IPadElements();

  /**
   * Adds the iPad-only fields to the base elements. mPort and mServicePort stay 0 until a PORT or
   * SERVICEPORT property is read.
   */
  protected static class IPadElements extends Elements
  {
    String mAppleID;
    String mServer;
    int mPort;
    String mCertificate;
    String mService;
    int mServicePort;
  }

  /**
   * Constructor
   */
  public MobileIPadDeviceManager(EnvironmentManager environmentManager) throws ExecutorException
  {
    super(environmentManager);
  }

  /**
   * ALTER IPADDEVICE "<IPAD Device Name>" ...
   */
  @CommandDocumentation(
      syntax = "ALTER IPADDEVICE \"<device_name>\" [NAME \"<new_name>\"] [DESCRIPTION \"<description>\"] [APPLEID \"<app_id>\"] [[ SERVER \"<server_name>\"] [PORT <PORT>] [SERVERCERTIFICATE \"<certificate_name>\"]] [[ SERVICENAME \"<service_name>\"] [SERVICEPORT <PORT>]];",
      samples = {"ALTER IPADDEVICE 'device01' NAME 'device001' DESCRIPTION 'device001';"})
  @Override
  public void alterObject() throws ExecutorException
  {
    // Overridden only to carry this command's documentation; the base class does the work.
    super.alterObject();
  }

  @Override
  protected void validateOptionalParams(boolean isCreate) throws ExecutorException
  {
    // Base validation runs first, so the shared parameters are checked before the iPad-specific
    // ones.
    super.validateOptionalParams(isCreate);

    // 730: mobile app id
    if (mPropertyCollection.containsKey(730))
    {
      // The value is trimmed before the check, so a value of only spaces is checked as an empty
      // one.
      String appID = mPropertyCollection.getString(730).trim();
      checkNonNullEmpty(appID, "IDS_CMDMGR_MAEXEC_NAME_INVALID");
      mElements.mAppleID = appID;
    }

    // 121: server
    if (mPropertyCollection.containsKey(121))
    {
      String server = mPropertyCollection.getString(121).trim();
      checkNonNullEmpty(server, "IDS_CMDMGR_MAEXEC_NAME_INVALID");
      mElements.mServer = server;
    }

    // 120: port
    if (mPropertyCollection.containsKey(120))
    {
      mElements.mPort = mPropertyCollection.getInteger(120);
      // The range check with bounds 1 and 99999 runs on the value already stored in mElements, so
      // a rejected port is left there when the exception is thrown. The sample's PORT 1211 lies
      // within the bounds.
      checkRange(mElements.mPort, 1, 99999, "PORT");
    }

    // 731: certificate file
    if (mPropertyCollection.containsKey(731))
    {
      String certFile = mPropertyCollection.getString(731).trim();
      checkNonNullEmpty(certFile, "IDS_CMDMGR_MAEXEC_NAME_INVALID");
      mElements.mCertificate = certFile;
    }

    // 732: feedback service host name
    if (mPropertyCollection.containsKey(732))
    {
      String serviceHostName = mPropertyCollection.getString(732).trim();
      checkNonNullEmpty(serviceHostName, "IDS_CMDMGR_MAEXEC_NAME_INVALID");
      mElements.mService = serviceHostName;
    }

    // 733: feedback service port
    if (mPropertyCollection.containsKey(733))
    {
      mElements.mServicePort = mPropertyCollection.getInteger(733);
      checkRange(mElements.mServicePort, 1, 99999, "SERVICEPORT");
    }
  }

  /**
   * CREATE IPADDEVICE ...
   */
  @CommandDocumentation(
      syntax = "CREATE IPADDEVICE \"<device_name>\" TRANSMITTER \"<transmitter_name>\" [DESCRIPTION \"<description>\"] [APPLEID \"<app_id>\"] [[ SERVER \"<server_name>\"] [PORT <PORT>] [SERVERCERTIFICATE \"<certificate_name>\"]] [[ SERVICENAME \"<service_name>\"] [SERVICEPORT <PORT>]];",
      samples = {"CREATE IPADDEVICE 'ipad' TRANSMITTER 'ipad'  DESCRIPTION 'ipad device' APPLEID 'apple_id' SERVER 'server_name' PORT 1211 SERVERCERTIFICATE 'certificate_name' SERVICENAME 'service_name' SERVICEPORT 1212;"})
  @Override
  public void createObject() throws ExecutorException
  {
    super.createObject();
  }

  @Override
  protected void setDeviceData(WebDevice device, boolean isCreate) throws ExecutorException
  {
    super.setDeviceData(device, isCreate);

    // Each property is written only when it was given; otherwise a create fills a default and an
    // alter leaves the device as it was. For example, CREATE without PORT sets port 2195, while
    // ALTER without PORT keeps the device's port. The casts rely on the device being a
    // WebMobileDeviceImpl, which is what getDeviceInstance builds.
    if (mPropertyCollection.containsKey(730))
    {
      ((WebMobileDeviceImpl) device).setMobileAppID(mElements.mAppleID);
    }
    else
    {
      if (isCreate)
        ((WebMobileDeviceImpl) device).setMobileAppID("");
    }

    if (mPropertyCollection.containsKey(121))
    {
      ((WebMobileDeviceImpl) device).setHostName(mElements.mServer);
    }
    else
    {
      if (isCreate)
        ((WebMobileDeviceImpl) device).setHostName("gateway.push.apple.com");
    }

    if (mPropertyCollection.containsKey(120))
    {
      ((WebMobileDeviceImpl) device).setPort(mElements.mPort);
    }
    else
    {
      if (isCreate)
        ((WebMobileDeviceImpl) device).setPort(2195);
    }

    if (mPropertyCollection.containsKey(731))
    {
      ((WebMobileDeviceImpl) device).setAPNSCertificationFile(mElements.mCertificate);
    }
    else
    {
      if (isCreate)
        ((WebMobileDeviceImpl) device).setAPNSCertificationFile("");
    }

    if (mPropertyCollection.containsKey(732))
    {
      ((WebMobileDeviceImpl) device).setFeedbackServiceHostName(mElements.mService);
    }
    else
    {
      if (isCreate)
        ((WebMobileDeviceImpl) device).setFeedbackServiceHostName("feedback.push.apple.com");
    }

    if (mPropertyCollection.containsKey(733))
    {
      ((WebMobileDeviceImpl) device).setFeedbackServicePort(mElements.mServicePort);
    }
    else
    {
      if (isCreate)
        ((WebMobileDeviceImpl) device).setFeedbackServicePort(2196);
    }
  }

  @Override
  protected boolean validateDeliveryType(int deliveryType)
  {
    // Only DELIVERY_TYPE (1024) returns true; any other value returns false.
    return deliveryType == DELIVERY_TYPE;
  }

  @Override
  protected WebDevice getDeviceInstance(WebObjectsFactory objectFactory)
  {
    // New devices are WebMobileDeviceImpl objects tagged with DELIVERY_TYPE, which matches the
    // casts in setDeviceData.
    return new WebMobileDeviceImpl(objectFactory, DELIVERY_TYPE);
  }

  @Override
  protected WebTransmitter getTransmitterInstance(WebObjectsFactory objectFactory, String propertyValue)
  {
    // Builds the transmitter from the given property value with the same delivery type as the
    // devices.
    return new WebTransmitterImpl(objectFactory, propertyValue, DELIVERY_TYPE);
  }

  @Override
  public DEVICE getDeviceType()
  {
    return DEVICE.IPAD;
  }

  @Override
  public IPadElements getMElements()
  {
    // Returns the same mutable mElements instance, typed as IPadElements so callers can reach the
    // iPad fields without a cast.
    return mElements;
  }
}
