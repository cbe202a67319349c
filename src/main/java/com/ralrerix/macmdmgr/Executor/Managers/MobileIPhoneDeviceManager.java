/*
 * Handles the CREATE and ALTER IPHONEDEVICE commands by adding push-notification settings to the
 * generic device manager. validateOptionalParams reads the optional properties from
 * mPropertyCollection, checks them and stores them in an IPhoneElements instance. setDeviceData
 * later copies each stored value onto the device only when its key was given, and writes fixed
 * defaults on create. DELIVERY_TYPE ties device instances, transmitter instances and delivery-type
 * validation to one value.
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
public class MobileIPhoneDeviceManager extends AbstractTypeDeviceManager {
    /**
     * Single delivery type shared by validateDeliveryType, getDeviceInstance and
     * getTransmitterInstance, so the devices and transmitters this manager builds match the type
     * it accepts.
     */
    public static final int DELIVERY_TYPE = 512;

    /**
     * Holds the checked values between validateOptionalParams and setDeviceData; the int ports
     * stay 0 unless their keys were given, and setDeviceData reads each field only when its key is
     * present.
     */
    protected static class IPhoneElements extends Elements {
        String mAppleID;
        String mServer;
        int mPort;
        String mCertificate;
        String mService;
        int mServicePort;
    }

    private IPhoneElements mElements = new IPhoneElements();

    public MobileIPhoneDeviceManager(EnvironmentManager environment) throws ExecutorException {
        super(environment);
    }

    /**
     * Overridden only to attach the ALTER syntax and sample to the command; the parent does all
     * the work.
     */
    @CommandDocumentation(syntax = "ALTER IPHONEDEVICE \"<device_name>\" [NAME \"<new_name>\"] [DESCRIPTION \"<description>\"] [APPLEID \"<app_id>\"] [[ SERVER \"<server_name>\"] [PORT <PORT>] [SERVERCERTIFICATE \"<certificate_name>\"]] [[ SERVICENAME \"<service_name>\"] [SERVICEPORT <PORT>]];", samples = "ALTER IPHONEDEVICE  'device01' NAME 'device001' DESCRIPTION 'device001';")
    @Override
    public void alterObject() throws ExecutorException {
        super.alterObject();
    }

    @Override
    protected void validateOptionalParams(boolean aIsCreate) throws ExecutorException {
        // Parent checks run first; each block below acts only when its property key is present, so
        // omitted options are left unset here.
        super.validateOptionalParams(aIsCreate);

        if (mPropertyCollection.containsKey(730)) {
            // Trimming before the check means a value of only spaces reaches checkNonNullEmpty as
            // an empty string.
            String aAppleID = mPropertyCollection.getString(730).trim();
            checkNonNullEmpty(aAppleID, "IDS_CMDMGR_MAEXEC_NAME_INVALID");
            mElements.mAppleID = aAppleID;
        }

        if (mPropertyCollection.containsKey(121)) {
            String aServer = mPropertyCollection.getString(121).trim();
            checkNonNullEmpty(aServer, "IDS_CMDMGR_MAEXEC_NAME_INVALID");
            mElements.mServer = aServer;
        }

        if(mPropertyCollection.containsKey(120)) {
            mElements.mPort = mPropertyCollection.getInteger(120);
            // For example, PORT 1211 from the CREATE sample lies within the bounds 1 and 99999
            // passed to checkRange.
            checkRange(mElements.mPort, 1, 99999, "PORT");
        }

        if (mPropertyCollection.containsKey(731)) {
            String aCertificate = mPropertyCollection.getString(731).trim();
            checkNonNullEmpty(aCertificate, "IDS_CMDMGR_MAEXEC_NAME_INVALID");
            mElements.mCertificate = aCertificate;
        }

        if (mPropertyCollection.containsKey(732)) {
            String aService = mPropertyCollection.getString(732).trim();
            checkNonNullEmpty(aService, "IDS_CMDMGR_MAEXEC_NAME_INVALID");
            mElements.mService = aService;
        }

        if (mPropertyCollection.containsKey(733)) {
            // Same bounds as PORT but labelled SERVICEPORT; the sample's 1212 lies within them.
            mElements.mServicePort = mPropertyCollection.getInteger(733);
            checkRange(mElements.mServicePort, 1, 99999, "SERVICEPORT");
        }
    }

    @CommandDocumentation(syntax = "CREATE IPHONEDEVICE \"<device_name>\" TRANSMITTER \"<transmitter_name>\" [DESCRIPTION \"<description>\"] [APPLEID \"<app_id>\"] [[ SERVER \"<server_name>\"] [PORT <PORT>] [SERVERCERTIFICATE \"<certificate_name>\"]] [[ SERVICENAME \"<service_name>\"] [SERVICEPORT <PORT>]];", samples = "CREATE IPHONEDEVICE 'iphone' TRANSMITTER 'iphone'  DESCRIPTION 'iphone device' APPLEID 'apple_id' SERVER 'server_name' PORT 1211 SERVERCERTIFICATE 'certificate_name' SERVICENAME 'service_name' SERVICEPORT 1212;")
    @Override
    public void createObject() throws ExecutorException {
        // Overridden only to attach the CREATE syntax and sample; the parent does the work.
        super.createObject();
    }

    @Override
    protected void setDeviceData(WebDevice aDevice, boolean aIsCreate) throws ExecutorException {
        // Parent fields are set first. Each block below repeats the key test from
        // validateOptionalParams and reads the value stored there, and on alter a missing key
        // leaves the device's current value unchanged. For example, ALTER with only PORT 1211
        // changes just the port, while CREATE with no options gets host gateway.push.apple.com,
        // port 2195, feedback host feedback.push.apple.com, feedback port 2196, and an empty app
        // ID and certificate.
        super.setDeviceData(aDevice, aIsCreate);

        // Properties not given fall back to the APNS defaults on create
        if (mPropertyCollection.containsKey(730)) {
            ((WebMobileDeviceImpl)aDevice).setMobileAppID(mElements.mAppleID);
        } else if(aIsCreate) {
            ((WebMobileDeviceImpl)aDevice).setMobileAppID("");
        }

        if (mPropertyCollection.containsKey(121)) {
            ((WebMobileDeviceImpl)aDevice).setHostName(mElements.mServer);
        } else if(aIsCreate) {
            ((WebMobileDeviceImpl)aDevice).setHostName("gateway.push.apple.com");
        }

        if (mPropertyCollection.containsKey(120)) {
            ((WebMobileDeviceImpl)aDevice).setPort(mElements.mPort);
        } else if(aIsCreate) {
            ((WebMobileDeviceImpl)aDevice).setPort(2195);
        }

        if (mPropertyCollection.containsKey(731)) {
            ((WebMobileDeviceImpl)aDevice).setAPNSCertificationFile(mElements.mCertificate);
        } else if(aIsCreate) {
            ((WebMobileDeviceImpl)aDevice).setAPNSCertificationFile("");
        }

        if (mPropertyCollection.containsKey(732)) {
            ((WebMobileDeviceImpl)aDevice).setFeedbackServiceHostName(mElements.mService);
        } else if(aIsCreate) {
            ((WebMobileDeviceImpl)aDevice).setFeedbackServiceHostName("feedback.push.apple.com");
        }

        if (mPropertyCollection.containsKey(733)) {
            ((WebMobileDeviceImpl)aDevice).setFeedbackServicePort(mElements.mServicePort);
        } else if(aIsCreate) {
            ((WebMobileDeviceImpl)aDevice).setFeedbackServicePort(2196);
        }
    }

    @Override
    protected boolean validateDeliveryType(int aDeliveryType) {
        // Accepts only an exact match with DELIVERY_TYPE; any other value returns false.
        return aDeliveryType == DELIVERY_TYPE;
    }

    @Override
    protected WebDevice getDeviceInstance(WebObjectsFactory aObjectsFactory) {
        return new WebMobileDeviceImpl(aObjectsFactory, DELIVERY_TYPE);
    }

    @Override
    protected WebTransmitter getTransmitterInstance(WebObjectsFactory aObjectsFactory, String aName) {
        return new WebTransmitterImpl(aObjectsFactory, aName, DELIVERY_TYPE);
    }

    @Override
    public DEVICE getDeviceType() {
        return DEVICE.IPHONE;
    }

    @Override
    public IPhoneElements getMElements() {
        return mElements;
    }
}
