/*
 * Handles CREATE and ALTER for BlackBerry devices by adding SERVER, PORT and CLIENTPORT options to
 * the shared device manager. validateOptionalParams reads those options from the parsed property
 * collection into a BlackBerryElements holder. setDeviceData later copies them onto a
 * WebMobileDeviceImpl, so it depends on validation having filled the holder first. One
 * delivery-type constant links the created device, the created transmitter and the delivery-type
 * check.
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
public class BlackBerryDeviceManager extends AbstractTypeDeviceManager {

    /**
     * The same value is used to create devices and transmitters and to check delivery types, so
     * changing it changes all three together.
     */
    public static final int DELIVERY_TYPE = 256;

    /**
     * Holds parsed option values for the life of this manager. Options never given keep their
     * defaults: a null server and zero ports.
     */
    private BlackBerryElements mElements = new BlackBerryElements();

    public BlackBerryDeviceManager(EnvironmentManager env) throws ExecutorException {
        super(env);
    }

    @Override
    @CommandDocumentation(syntax = {"ALTER BLACKBERRYDEVICE \"<device_name>\" [NAME \"<new_name>\"] [DESCRIPTION \"<description>\"] [[ SERVER \"<server_name>\"] [PORT <PORT>] [CLIENTPORT <PORT>]];"},
            samples = {"ALTER BLACKBERRYDEVICE 'device01' NAME 'device001' DESCRIPTION 'device001';"})
    public void alterObject() throws ExecutorException {
        super.alterObject();
    }

    /**
     * Shared checks run first, then three keys are read: 121 for the server, 120 for the port and
     * 729 for the client port. A server of spaces trims to empty and fails the name check.
     */
    @Override
    protected void validateOptionalParams(boolean wholeObject) throws ExecutorException {
        super.validateOptionalParams(wholeObject);
        String server;
        if (mPropertyCollection.containsKey(121)) {
            server = mPropertyCollection.getString(121).trim();
            checkNonNullEmpty(server, "IDS_CMDMGR_MAEXEC_NAME_INVALID");
            mElements.mServer = server;
        }
        // For whole-object validation, a server must already be in mElements, whether from this
        // command or from an earlier one. Otherwise error 6 asks for an IP address.
        if (wholeObject && mElements.mServer == null)
            throw new ExecutorException(6,
                    "IDS_CMDMGR_MAEXEC_PLEASE_ENTER_IPADDRESS", new String[0]);
        if (mPropertyCollection.containsKey(120)) {
            mElements.mPort = mPropertyCollection.getInteger(120);
            // Each port is checked against the bounds 1 and 99999. The sample's PORT 1111 falls
            // within them, while 0 does not.
            checkRange(mElements.mPort, 1, 99999, "PORT");
        }
        if (mPropertyCollection.containsKey(729)) {
            mElements.mClientPort = mPropertyCollection.getInteger(729);
            checkRange(mElements.mClientPort, 1, 99999, "CLIENTPORT");
        }

    }

    /**
     * Returns the live holder, not a copy, so callers see later updates.
     */
    @Override
    public BlackBerryElements getMElements() {
        return mElements;
    }

    @Override
    @CommandDocumentation(syntax = {"CREATE BLACKBERRYDEVICE \"<device_name>\" TRANSMITTER "
            + "\"<transmitter_name>\" [DESCRIPTION \"<description>\"] [[ SERVER \"<server_name>\"] [PORT <PORT>] [CLIENTPORT <PORT>]];"},
            samples = {"CREATE BLACKBERRYDEVICE 'blackdevice' TRANSMITTER 'blackberry'  DESCRIPTION \"blackberry\" " +
            		   "SERVER \"server_name\" PORT 1111 CLIENTPORT 1211;"})
    public void createObject() throws ExecutorException {
        super.createObject();
    }

    /**
     * Shared device fields are set first, then only options present in the command overwrite the
     * device. The casts expect the WebMobileDeviceImpl created by getDeviceInstance.
     */
    @Override
    protected void setDeviceData(WebDevice device, boolean creating) throws ExecutorException {
        super.setDeviceData(device, creating);
        // The host name changes only when SERVER is given, so ALTER without it keeps the current
        // host.
        if (mPropertyCollection.containsKey(121)) {
            ((WebMobileDeviceImpl) device).setHostName(mElements.mServer);
        }
        // When creating, ports not given in the command fall back to fixed defaults.
        if (mPropertyCollection.containsKey(120)) {
            ((WebMobileDeviceImpl) device).setPort(mElements.mPort);
        } else if (creating) {
            ((WebMobileDeviceImpl) device).setPort(8080);
        }
        // If no client port is given on create, the listener port falls back to 31851, just as
        // the port falls back to 8080.
        if (mPropertyCollection.containsKey(729)) {
            ((WebMobileDeviceImpl) device).setBESListenerPort(mElements.mClientPort);
        } else if (creating) {
            ((WebMobileDeviceImpl) device).setBESListenerPort(31851);
        }
    }

    /**
     * Accepts only the BlackBerry delivery type, 256.
     */
    @Override
    protected boolean validateDeliveryType(int deliveryType) {
        return deliveryType == DELIVERY_TYPE;
    }

    /**
     * Creates a mobile device bound to this manager's delivery type.
     */
    @Override
    protected WebDevice getDeviceInstance(WebObjectsFactory objects) {
        return new WebMobileDeviceImpl(objects, DELIVERY_TYPE);
    }

    /**
     * The transmitter gets the same delivery type as the device, so the two stay matched.
     */
    @Override
    protected WebTransmitter getTransmitterInstance(WebObjectsFactory objects, String deviceName) {
		return new WebTransmitterImpl(objects, deviceName, DELIVERY_TYPE);
    }

    /**
     * Reports the MOBILE category, which is shared with other mobile device kinds.
     */
    @Override
    public DEVICE getDeviceType() {
        return DEVICE.MOBILE;
    }

    /**
     * Adds server and port fields to the shared elements. They stay package-visible so this
     * manager can write them directly.
     */
    protected static class BlackBerryElements extends AbstractTypeDeviceManager.Elements {
        String mServer;
        int mPort;
        int mClientPort;
    }

}
