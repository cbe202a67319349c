/*
 * Handles the CREATE and ALTER EMAILDEVICE commands on top of AbstractTypeDeviceManager, adding
 * the email-specific options to the generic device handling. validateOptionalParams reads server,
 * port, smart-host, email format and MIME options from mPropertyCollection by numeric key into the
 * shared mElements object, checking the port range and the embed-all rule. setDeviceData then
 * copies those choices onto a WebEmailDeviceImpl, translating the 1-based command codes into the
 * 0-based values the web objects take. Server, port, smart-host and format are read back from
 * mElements there rather than from the properties, so validateOptionalParams must already have
 * filled them for the same command. The remaining overrides supply the email device and
 * transmitter objects, the delivery type check and the device kind.
 */
package com.ralrerix.macmdmgr.Executor.Managers;

import com.ralrerix.macmdmgr.Executor.Annotations.CommandDocumentation;
import com.ralrerix.macmdmgr.Executor.Annotations.Manager;
import com.ralrerix.macmdmgr.Executor.Environment.EnvironmentManager;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.web.objects.WebDevice;
import com.ralrerix.web.objects.WebEmailDeviceImpl;
import com.ralrerix.web.objects.WebEmailTransmitterImpl;
import com.ralrerix.web.objects.WebMIMEProperties;
import com.ralrerix.web.objects.WebMIMEPropertiesImpl;
import com.ralrerix.web.objects.WebObjectsFactory;
import com.ralrerix.web.objects.WebTransmitter;

/**
 * Command manager for email devices; its per-command state lives in mElements, which
 * validateOptionalParams writes and setDeviceData reads.
 */
@Manager(Manager.Kind.JAVA)
public class EmailDeviceManager extends AbstractTypeDeviceManager {

    /**
     * Encoding codes as they arrive in the command properties; setDeviceData maps 1, 2 and 3 to
     * the web setting values 0, 1 and 2.
     */
    public static final int CODING_BASE64 = 1;

    public static final int CODING_QUOTEDPRINT = 2;

    public static final int CODING_BIT7 = 3;

    /**
     * Sensitivity codes from the command; setDeviceData maps 1 to 4 onto message settings 0 to 3,
     * so CONFIDENTIAL (4) is stored as 3.
     */
    public static final int SENSITIVITY_NORMAL = 1;

    public static final int SENSITIVITY_PERSONAL = 2;

    public static final int SENSITIVITY_PRIVATE = 3;

    public static final int SENSITIVITY_CONFIDENTIAL = 4;

    /**
     * Only a delivery type equal to this value passes validateDeliveryType.
     */
    public static final int DELIVERY_TYPE = 1; //EMAIL

    /**
     * Values parsed from the current command, shared between validateOptionalParams and
     * setDeviceData and exposed through getMElements.
     */
    private EmailElements mElements = new EmailElements();

    /**
     * Email fields added to the base element set. mEmailFormat is 1 for MIME; any other value,
     * including the default 0, is treated as non-MIME.
     */
    protected static class EmailElements extends AbstractTypeDeviceManager.Elements {
        String mServer;
        int mPort;
        boolean mUseSmartHost;
        int mEmailFormat;
        /**
         * Created in the constructor; validateOptionalParams and setDeviceData dereference it
         * without a null check.
         */
        Mime mMime;
    }

    /**
     * MIME options for one command. Integer fields hold the CODING_* or SENSITIVITY_* codes;
     * booleans default to false, which matters for the embed-all check when only one embed option
     * is given.
     */
    private static class Mime {
        int bodyEncode;
        int textEncode;
        int binaryEncode;
        boolean UseASCII;
        boolean RemoveQuota;
        boolean EmbedHTML;
        boolean EmbedAll;
        boolean FlashContent;
        boolean HTMLPosition;
        boolean UseInline;
        int Sensitivity;
    }

    /**
     * mElements is already set by its field initialiser before this body runs, so the Mime object
     * can be attached here.
     */
    public EmailDeviceManager(EnvironmentManager environmentManager) throws ExecutorException {
        super(environmentManager);
        mElements.mMime = new Mime();
    }

    /**
     * Adds only the ALTER syntax and sample; the work itself is done by the base class.
     */
    @Override
    @CommandDocumentation(syntax = "ALTER EMAILDEVICE \"<device_name>\" [NAME \"<new_name>\"] [DESCRIPTION \"<description>\"] [EMAILFORMAT (UUENCODE | MIME [BODYENCODE (BASE64 | QUOTEDPRINTABLE | BIT7) ] [TEXTENCODE (BASE64 | QUOTEDPRINT) ] [BINARYENCODE (BASE64 | QUOTEDPRINT) ] [USEASCIINAMESONLY (TRUE | FALSE)] [REMOVEQUOTESAROUNDDISPLAYNAME (TRUE | FALSE) ] [EMBEDHTMLATTACHMENT(TRUE | FALSE) ] [EMBEDALLATTACHMENT(TRUE | FALSE) ] [FLASHCONTENT (TRUE | FALSE)] [HTMLFORPOSITION (TRUE | FALSE) ] [USEINLINESTYLECSS (TRUE | FALSE) ] [SENSITIVITY (NORMAL |PERSONAL |PRIVATE| CONFIDENTIAL)] )] [[ SERVER \"<server_name>\"] [PORT <PORT>] [USESMARTHOST (TRUE | FALSE)]];",
            samples={"ALTER EMAILDEVICE 'device01' NAME 'cotnact001' DESCRIPTION 'device001';"})
    public void alterObject() throws ExecutorException {
        super.alterObject();
    }



    @Override
    protected void validateOptionalParams(boolean isAlter) throws ExecutorException {

        // Base validation runs first, so if it throws, this call touches no email field in
        // mElements.
        super.validateOptionalParams(isAlter);

        /* SERVER"<server_name>" */
        if (mPropertyCollection.containsKey(121)) {
            // Surrounding whitespace is trimmed before storage, so " host " is kept as "host".
            String server = mPropertyCollection.getString(121).trim();
            mElements.mServer = server;
        }

        /* [PORT NUMBER] */
        if (mPropertyCollection.containsKey(120)) {
            mElements.mPort = mPropertyCollection.getInteger(120);
            checkRange(mElements.mPort, 1, 64535, "PORT_NUMBER");
        }

        /* [USESMARTHOST (TRUE | FALSE) ] */
        if (mPropertyCollection.containsKey(676)) {
            mElements.mUseSmartHost = mPropertyCollection.getBoolean(676);
        }

        /* [EMAILFORMAT (UUENCODE | MIME [BODYENCODE (BASE64 | QUOTEDPRINTABLE | BIT7) ] [TEXTENCODE (BASE64 | QUOTEDPRINT) ] [BINARYENCODE (BASE64 | QUOTEDPRINT) ] [USEASCIINAMESONLY (TRUE | FALSE)] [REMOVEQUOTESAROUNDDISPLAYNAME (TRUE | FALSE) ] [EMBEDHTMLATTACHMENT(TRUE | FALSE) ] [EMBEDALLATTACHMENT(TRUE | FALSE) ] [FLASHCONTENT (TRUE | FALSE)] [HTMLFORPOSITION (TRUE | FALSE) ] [USEINLINESTYLECSS (TRUE | FALSE) ] [SENSITIVITY (NORMAL |PERSONAL |PRIVATE| CONFIDENTIAL)] )] */
        if (mPropertyCollection.containsKey(675)) {
            // Without EMAILFORMAT in the command, mEmailFormat keeps its earlier value (0 for a
            // new manager); unless that value is 1, none of the MIME keys below are read.
            mElements.mEmailFormat = mPropertyCollection.getInteger(675);
        }
        /* format 1 is MIME */
        if (mElements.mEmailFormat == 1) {
            if (mPropertyCollection.containsKey(683)) {
                mElements.mMime.bodyEncode = mPropertyCollection.getInteger(683);
            }
            if (mPropertyCollection.containsKey(698)) {
                mElements.mMime.textEncode = mPropertyCollection.getInteger(698);
            }
            if (mPropertyCollection.containsKey(682)) {
                mElements.mMime.binaryEncode = mPropertyCollection.getInteger(682);
            }
            if (mPropertyCollection.containsKey(701)) {
                mElements.mMime.UseASCII = mPropertyCollection.getBoolean(701);
            }
            if (mPropertyCollection.containsKey(696)) {
                mElements.mMime.RemoveQuota = mPropertyCollection.getBoolean(696);
            }
            if (mPropertyCollection.containsKey(686)) {
                mElements.mMime.EmbedHTML = mPropertyCollection.getBoolean(686);
            }
            if (mPropertyCollection.containsKey(685)) {
                mElements.mMime.EmbedAll = mPropertyCollection.getBoolean(685);
            }
            // Checked on the combined state, so a key absent from the command counts as its
            // default false: EMBEDALLATTACHMENT TRUE alone leaves EmbedHTML false and fails with
            // code 6, while adding EMBEDHTMLATTACHMENT TRUE lets it pass.
            if (mElements.mMime.EmbedAll && !mElements.mMime.EmbedHTML) {
                throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_EMBEDHTMLATTACHMENT_CANNOTBE_TRUE");
            }
            if (mPropertyCollection.containsKey(692)) {
                mElements.mMime.FlashContent = mPropertyCollection.getBoolean(692);
            }
            if (mPropertyCollection.containsKey(693)) {
                mElements.mMime.HTMLPosition = mPropertyCollection.getBoolean(693);
            }
            if (mPropertyCollection.containsKey(703)) {
                mElements.mMime.UseInline = mPropertyCollection.getBoolean(703);
            }
            if (mPropertyCollection.containsKey(703)) {
                mElements.mMime.UseInline = mPropertyCollection.getBoolean(703);
            }
            if (mPropertyCollection.containsKey(697)) {
                mElements.mMime.Sensitivity = mPropertyCollection.getInteger(697);
            }
        }

    }

    /**
     * Adds only the CREATE syntax and sample; creation itself is done by the base class.
     */
    @Override
    @CommandDocumentation(syntax = "CREATE EMAILDEVICE \"<device_name>\" TRANSMITTER \"<transmitter_name>\" [DESCRIPTION \"<description>\"] [EMAILFORMAT (UUENCODE | MIME [BODYENCODE (BASE64 | QUOTEDPRINTABLE | BIT7)] [TEXTENCODE (BASE64 | QUOTEDPRINT) ] [BINARYENCODE (BASE64 | QUOTEDPRINT) ] [USEASCIINAMESONLY (TRUE | FALSE)] [REMOVEQUOTESAROUNDDISPLAYNAME (TRUE | FALSE) ] [EMBEDHTMLATTACHMENT(TRUE | FALSE) ] [EMBEDALLATTACHMENT(TRUE | FALSE) ] [FLASHCONTENT (TRUE | FALSE) ] [HTMLFORPOSITION (TRUE | FALSE) ] [USEINLINESTYLECSS (TRUE | FALSE) ] [SENSITIVITY (NORMAL |PERSONAL |PRIVATE| CONFIDENTIAL)] )] [[ SERVER \"<server_name>\"] [PORT <PORT>] [USESMARTHOST (TRUE | FALSE)]];",
            samples={"CREATE EMAILDEVICE \"device01\" TRANSMITTER \"Email\" DESCRIPTION \"device001\" EMAILFORMAT MIME BODYENCODE BIT7 TEXTENCODE BASE64 BINARYENCODE QUOTEDPRINT USEASCIINAMESONLY TRUE REMOVEQUOTESAROUNDDISPLAYNAME FALSE EMBEDHTMLATTACHMENT TRUE EMBEDALLATTACHMENT FALSE FLASHCONTENT TRUE HTMLFORPOSITION FALSE USEINLINESTYLECSS FALSE SENSITIVITY NORMAL SERVER 'server' PORT 190 USESMARTHOST FALSE;"})

    public void createObject() throws ExecutorException {
        super.createObject();
    }

    /**
     * newWebDevice is cast to WebEmailDeviceImpl throughout, the type that getDeviceInstance
     * creates.
     */
    @Override
    protected void setDeviceData(WebDevice newWebDevice, boolean isNew) throws ExecutorException {

        // Base fields are set first; each email setting below is written only when its key was
        // given, so on ALTER any setting not named keeps its stored value.
        super.setDeviceData(newWebDevice, isNew);

        /* SERVER"<server_name>" */
        if (mPropertyCollection.containsKey(121)) {
            ((WebEmailDeviceImpl) newWebDevice).setSmartHostAddress(mElements.mServer);
        }

        /* [PORT NUMBER] */
        if (mPropertyCollection.containsKey(120)) {
            ((WebEmailDeviceImpl) newWebDevice).setSmartHostPort(mElements.mPort);
        }

        /* [USESMARTHOST (TRUE | FALSE) ] */
        if (mPropertyCollection.containsKey(676)) {
            ((WebEmailDeviceImpl) newWebDevice).setUseSmartHostAlways(mElements.mUseSmartHost);
        }

        /* [EMAILFORMAT (UUENCODE | MIME [BODYENCODE (BASE64 | QUOTEDPRINTABLE | BIT7) ]
                 [TEXTENCODE (BASE64 | QUOTEDPRINT) ] [BINARYENCODE (BASE64 | QUOTEDPRINT) ]
                  [USEASCIINAMESONLY (TRUE | FALSE)] [REMOVEQUOTESAROUNDDISPLAYNAME (TRUE | FALSE) ]
                  [EMBEDHTMLATTACHMENT(TRUE | FALSE) ] [EMBEDALLATTACHMENT(TRUE | FALSE) ]
                   [FLASHCONTENT (TRUE | FALSE) ] [HTMLFORPOSITION (TRUE | FALSE) ] [USEINLINESTYLECSS (TRUE | FALSE) ]
                   [SENSITIVITY (NORMAL |PERSONAL |PRIVATE| CONFIDENTIAL)]
                    )] */
        if (mPropertyCollection.containsKey(675)) {
            // Command format 1 (MIME) becomes format type 0 on the device and any other value
            // becomes 1; for example, EMAILFORMAT MIME stores 0.
            if (mElements.mEmailFormat == 1) {
                ((WebEmailDeviceImpl) newWebDevice).setEmailFormatType(0);
            } else {
                ((WebEmailDeviceImpl) newWebDevice).setEmailFormatType(1);
            }
        }
        // The MIME block depends on mEmailFormat as left by validateOptionalParams, not on key 675
        // being present in this command.
        if (mElements.mEmailFormat == 1) {
            WebMIMEProperties properties;
            // A new device gets a fresh property object; on ALTER the device's existing one is
            // edited so settings not named in the command are kept, and it is written back at the
            // end.
            if (isNew) {
                properties = new WebMIMEPropertiesImpl();
            } else {
                properties = ((WebEmailDeviceImpl) newWebDevice).getMIMEProperties();
            }

            if (mPropertyCollection.containsKey(683)) {
                // The code is re-read from the properties and then mapped: BODYENCODE BIT7 (3)
                // becomes body encoding 2, and a code outside 1 to 3 leaves the setting untouched.
                mElements.mMime.bodyEncode = mPropertyCollection.getInteger(683);
                if (mElements.mMime.bodyEncode == CODING_BASE64) {
                    properties.setBodyEncoding(0);
                } else if (mElements.mMime.bodyEncode == CODING_QUOTEDPRINT) {
                    properties.setBodyEncoding(1);
                } else if (mElements.mMime.bodyEncode == CODING_BIT7) {
                    properties.setBodyEncoding(2);
                }
            }
            if (mPropertyCollection.containsKey(698)) {
                mElements.mMime.textEncode = mPropertyCollection.getInteger(698);
                // Only BASE64 (1) and QUOTEDPRINT (2) have branches here, so any other code leaves
                // the text attachment encoding unchanged.
                if (mElements.mMime.textEncode == CODING_BASE64) {
                    properties.setTextAttachmentEncoding(0);
                } else if (mElements.mMime.textEncode == CODING_QUOTEDPRINT) {
                    properties.setTextAttachmentEncoding(1);
                }
            }
            if (mPropertyCollection.containsKey(682)) {
                mElements.mMime.binaryEncode = mPropertyCollection.getInteger(682);
                if (mElements.mMime.binaryEncode ==  CODING_BASE64) {
                    properties.setBinaryAttachmentEncoding(0);
                } else if (mElements.mMime.binaryEncode == CODING_QUOTEDPRINT) {
                    properties.setBinaryAttachmentEncoding(1);
                }
            } else if (isNew) {
                // With no BINARYENCODE key, a new device gets binary attachment encoding 0 (the
                // value used for CODING_BASE64). On ALTER the stored setting is kept, as for the
                // other MIME options.
                properties.setBinaryAttachmentEncoding(0);
            }
            if (mPropertyCollection.containsKey(701)) {
                mElements.mMime.UseASCII = mPropertyCollection.getBoolean(701);
                properties.setUseASCIINamesOnly(mElements.mMime.UseASCII);
            }
            if (mPropertyCollection.containsKey(696)) {
                mElements.mMime.RemoveQuota = mPropertyCollection.getBoolean(696);
                properties.setRemoveQuotesAroundDisplayNames(mElements.mMime.RemoveQuota);
            }
            if (mPropertyCollection.containsKey(686)) {
                mElements.mMime.EmbedHTML = mPropertyCollection.getBoolean(686);
                properties.setEmbedHTMLAttachments(mElements.mMime.EmbedHTML);
            }
            if (mPropertyCollection.containsKey(685)) {
                mElements.mMime.EmbedAll = mPropertyCollection.getBoolean(685);
                properties.setEmbedAllAttachments(mElements.mMime.EmbedAll);
                // The check runs after setEmbedAllAttachments but before the final
                // setMIMEProperties call, so a failing command never reaches that call in this
                // method.
                if (mElements.mMime.EmbedAll && !mElements.mMime.EmbedHTML) {
                    throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_TRUE_FOR_EMBEDHTMLATTACHMENT");
                }
            }
            if (mPropertyCollection.containsKey(692)) {
                mElements.mMime.FlashContent = mPropertyCollection.getBoolean(692);
                properties.setEmbedFlashContent(mElements.mMime.FlashContent);
            }
            if (mPropertyCollection.containsKey(693)) {
                mElements.mMime.HTMLPosition = mPropertyCollection.getBoolean(693);
                properties.setHTMLTablesForPositions(mElements.mMime.HTMLPosition);
            }
            if (mPropertyCollection.containsKey(703)) {
                mElements.mMime.UseInline = mPropertyCollection.getBoolean(703);
                properties.setUseInlineStyleCSS(mElements.mMime.UseInline);
            }
            if (mPropertyCollection.containsKey(697)) {
                mElements.mMime.Sensitivity = mPropertyCollection.getInteger(697);
                // Example: SENSITIVITY PRIVATE arrives as 3 and is stored as message setting 2.
                if (mElements.mMime.Sensitivity == SENSITIVITY_NORMAL) {
                    properties.setSensitivityForMessageSetting(0);
                } else if (mElements.mMime.Sensitivity == SENSITIVITY_PERSONAL) {
                    properties.setSensitivityForMessageSetting(1);
                } else if (mElements.mMime.Sensitivity == SENSITIVITY_PRIVATE) {
                    properties.setSensitivityForMessageSetting(2);
                } else if (mElements.mMime.Sensitivity == SENSITIVITY_CONFIDENTIAL) {
                    properties.setSensitivityForMessageSetting(3);
                }
            }
            ((WebEmailDeviceImpl) newWebDevice).setMIMEProperties(properties);
        }
    }

    @Override
    protected boolean validateDeliveryType(int type) {
        // Accepts only delivery type 1; any other type returns false.
        return type == DELIVERY_TYPE;
    }

    @Override
    protected WebDevice getDeviceInstance(WebObjectsFactory factory) {
        // Each device built here is a WebEmailDeviceImpl, which is what lets setDeviceData cast to
        // that type.
        return new WebEmailDeviceImpl(factory);
    }

    @Override
    protected WebTransmitter getTransmitterInstance(WebObjectsFactory factory, String genericElementName) {
        // Builds an email transmitter from the factory and the given element name.
        return new WebEmailTransmitterImpl(factory, genericElementName);
    }

    @Override
    public DEVICE getDeviceType() {
        // Reports this manager as handling the email device kind.
        return DEVICE.EMAIL;
    }

    @Override
    public EmailElements getMElements() {
        // Returns the live mElements object, so callers see and change the same values that
        // setDeviceData reads.
        return mElements;
    }

}
