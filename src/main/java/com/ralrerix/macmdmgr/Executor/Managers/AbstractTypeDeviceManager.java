/*
 * Runs the create and alter commands for delivery devices against the server connection. The
 * validate methods read command properties into the holder returned by getMElements, and
 * createObject or alterObject later read them back, so the matching validate call has to run
 * first, and the values only carry over if getMElements returns the same object each time.
 * createObject checks the transmitter, rejects a taken name, builds the device through the
 * subclass factory hooks, links the transmitter, applies optional data, saves and reports.
 * alterObject finds the device by name, checks that its transmission type fits this manager,
 * applies the changes and saves.
 */
package com.ralrerix.macmdmgr.Executor.Managers;

import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.AlterCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.CreateCommand;
import com.ralrerix.macmdmgr.Executor.Environment.EnvironmentManager;
import com.ralrerix.macmdmgr.Executor.Environment.IServerConnection;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Message;
import com.ralrerix.web.objects.WebDevice;
import com.ralrerix.web.objects.WebObjectInfo;
import com.ralrerix.web.objects.WebObjectsException;
import com.ralrerix.web.objects.WebObjectsFactory;
import com.ralrerix.web.objects.WebTransmitter;

public abstract class AbstractTypeDeviceManager extends WebManagerBase implements
        AlterCommand.AlterAction, CreateCommand.CreateAction {

    /**
     * Taken from the environment manager once, in the constructor; every lookup, lean-object load
     * and save in this class goes through it.
     */
    protected IServerConnection mIServerConnection;

    /**
     * The constant's toString text is placed in the type-mismatch error messages for devices and
     * transmitters.
     */
    protected enum DEVICE {
        EMAIL(),
        FILE(),
        PRINT(),
        MOBILE(),
        IPAD(),
        IPHONE();
    }

    /**
     * Carries values from the validate methods to the action methods; mDeviceNewName stays null
     * unless property 87 was given.
     */
    protected static class Elements {
        String mDeviceName;
        String mDeviceDescription;
        
        String mDeviceNewName;
        String mTransmitterName;
    }

    public AbstractTypeDeviceManager(EnvironmentManager environmentManager)
            throws ExecutorException {
        super(environmentManager);
        mIServerConnection = environmentManager.getIServerConnection();
    }

    @Override
    public void createObject() throws ExecutorException {
        Elements elements = getMElements();
        this.ensureConnection(mIServerConnection);

        // Fails if the named transmitter does not exist or if its transmission type is rejected by
        // the subclass's validateDeliveryType.
        this.validateTransmitterAndDevice(this.getDeviceType(), elements.mTransmitterName);

        WebObjectsFactory objectsFactory = mIServerConnection
                .getObjectsFactory();
        WebDevice device = getDeviceInstance(objectsFactory);

        // Check if the Device is already created
        if (isExistingDevice(elements.mDeviceName)) {
            throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_DEVICE_AlREADY_EXISTS", elements.mDeviceName);
        }

        // Set before setDeviceData, which replaces the name only when property 87 is present in
        // the command.
        device.setName(elements.mDeviceName);
        // 35: transmitter object type
        WebObjectInfo webTransmitterInfo = mIServerConnection
                .retrieveObjectWithFullInfo(elements.mTransmitterName, 35);
        if (webTransmitterInfo == null) {
            throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_TRANSMITTER_NOT_FOUND", elements.mTransmitterName);
        }
        // The transmitter is looked up again by name here, because getTransmitterInstance needs
        // its ID rather than its name.
        WebTransmitter transmitter = this.getTransmitterInstance(
                objectsFactory, webTransmitterInfo.getID());
        device.setTransmitter(transmitter);

        setDeviceData(device, true);

        try {
            // Creation always passes false; alterObject passes true whenever no new name is given.
            device.save(false);
        } catch (WebObjectsException e) {
            // Server-side failures are rethrown as ExecutorException with code 8, so callers only
            // ever handle one exception type.
            throw new ExecutorException(new ErrorHandler(8, e));
        }

        mOutputProcessor
                .processMessage(new Message(
                        3,
                        "IDS_CMDMGR_MAEXEC_DEVICE_HAS_BEEN_CREATED_SUCCESSFULLY",
                        new String[] { elements.mDeviceName }, this));

    }

    protected abstract WebDevice getDeviceInstance(WebObjectsFactory objectsFactory);

    protected abstract WebTransmitter getTransmitterInstance(
            WebObjectsFactory objectsFactory, String transmitterID);

    @Override
    public ErrorHandler validateCreateObject() throws ExecutorException {
        Elements elements = getMElements();

        // The trimmed device name must be non-empty; checkNonNullEmpty raises the given message
        // key otherwise.
        String deviceName = mPropertyCollection.getString(271).trim();
        checkNonNullEmpty(deviceName,
                "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_DEVICE_NAME");
        elements.mDeviceName = deviceName;

        String transmitterName = mPropertyCollection.getString(706).trim();
        checkNonNullEmpty(transmitterName,
                "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_TRANSMITTER_NAME");
        elements.mTransmitterName = transmitterName;

        // The base version ignores isCreation and only reads the optional description; subclasses
        // can override it to read more properties.
        validateOptionalParams(true);
        return ErrorHandler.SUCCESS;
    }

    @Override
    public void alterObject() throws ExecutorException {
        Elements elements = getMElements();

        // 9: device object type
        WebDevice device = (WebDevice) this.mIServerConnection
                .retrieveObjectWithFullInfo(elements.mDeviceName, 9);
        if (device == null) {
            throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_DEVICE_NOT_FOUND",
                    elements.mDeviceName);
        }
        // The ID is kept because the device is reloaded below as a lean object, and that copy is
        // the one that gets changed and saved.
        String deviceID = device.getID();

        // The new device name must not belong to an existing device
        if (elements.mDeviceNewName != null
                && isExistingDevice(elements.mDeviceNewName)) {
            throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_DEVICE_AlREADY_EXISTS", elements.mDeviceNewName);
        }

        try {
            device = (WebDevice) this.mIServerConnection.getObjectSource()
                    .getLeanObject(deviceID, 9);
            if (device == null) {
                throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_DEVICE_NOT_FOUND", elements.mDeviceName);
            }
            
            int deliveryType = device.getTransmissionType();

            // Stops a device of one kind from being altered through the manager for another kind;
            // the error names both the device and this manager's type.
            if (!validateDeliveryType(deliveryType)) {
                throw new ExecutorException(new ErrorHandler(8,
                        "IDS_CMDMGR_MAEXEC_DEVICE_TYPE_NOT_MATCH",
                        new String[] { elements.mDeviceName,
                                this.getDeviceType().toString() }));
            }

            setDeviceData(device, false);

            // Example: an alter that gives only a description saves with true, while one that
            // includes a new name (property 87) saves with false.
            boolean doClone = !mPropertyCollection.containsKey(87);
            device.save(doClone);
        } catch (WebObjectsException e) {
            throw new ExecutorException(new ErrorHandler(8, e));
        }

        mOutputProcessor
                .processMessage(new Message(
                        3,
                        "IDS_CMDMGR_MAEXEC_DEVICE_HAS_BEEN_MODIFIED_SUCCESSFULLY",
                        new String[] { elements.mDeviceName }, this));

    }

    abstract protected boolean validateDeliveryType(int deliveryType);

    @Override
    public ErrorHandler validateAlterObject() throws ExecutorException {
        Elements elements = getMElements();

        String deviceName = mPropertyCollection.getString(271).trim();
        checkNonNullEmpty(deviceName,
                "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_DEVICE_NAME");
        elements.mDeviceName = deviceName;

        if (mPropertyCollection.containsKey(87)) {
            String newDeviceName = mPropertyCollection.getTrimmedString(87);
            // A null result is kept as null, so checkNonNullEmpty rejects both a missing and a
            // blank new name.
            newDeviceName = (newDeviceName == null) ? newDeviceName : newDeviceName.trim();
            checkNonNullEmpty(newDeviceName,
                    "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_NEW_DEVICE_NAME");
            elements.mDeviceNewName = newDeviceName;
        }

        validateOptionalParams(false);
        return ErrorHandler.SUCCESS;
    }

    protected void validateOptionalParams(boolean isCreation)
            throws ExecutorException {
        Elements elements = getMElements();
        // The description is stored only when property 20 is present; otherwise the holder field
        // is left as it was.
        if (mPropertyCollection.containsKey(20)) {
            elements.mDeviceDescription = mPropertyCollection.getString(20).trim();
        }
    }

    protected void setDeviceData(WebDevice device, boolean isCreation)
            throws ExecutorException {
        
        Elements elements = getMElements();
        // Changes are keyed on which properties appear in the command, not on the holder's field
        // values, so absent properties leave the device's current values alone.
        if (mPropertyCollection.containsKey(87)) {
            device.setName(elements.mDeviceNewName);
        }
        
        if (mPropertyCollection.containsKey(20)) {
            device.setDescription(elements.mDeviceDescription);
        }
    }

    /**
     * Any object of type 9 found under the name counts as existing; create rejects a taken name
     * with this, and alter rejects a taken new name.
     */
    protected boolean isExistingDevice(String deviceName)
            throws ExecutorException {
        WebDevice dummy = (WebDevice) mIServerConnection
                .retrieveObjectWithFullInfo(deviceName, 9);
        return (dummy != null);
    }

    protected void validateTransmitterAndDevice(DEVICE deviceType,
            String transmitterName) throws ExecutorException {
        WebObjectInfo info = this.mIServerConnection
                .retrieveObjectWithFullInfo(transmitterName, 35);
        
        if (info == null) {
            throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_TRANSMITTER_NOT_FOUND", transmitterName);
        }

        WebTransmitter transmitter;
        try {
            // The lean transmitter is loaded only to read its transmission type for the check
            // below.
            transmitter = (WebTransmitter)this.mIServerConnection.getObjectSource().getLeanObject(info.getID(), 35);
        } catch (WebObjectsException e) {
            throw new ExecutorException(new ErrorHandler(8, e));
        }
        
        if (!validateDeliveryType(transmitter.getTransmissionType())) {
            throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_TRANSMITTER_NOT_MATCH", deviceType.toString(), transmitterName);
        }
    }

    /**
     * Subclasses supply the holder that carries parsed values from validation to the action
     * methods.
     */
    abstract protected Elements getMElements();

    /**
     * Used for the device-type text in error messages.
     */
    abstract protected DEVICE getDeviceType();
}
