/*
 * Maps command keywords to the Enterprise Manager library's enums and holds the connection state
 * that subclasses share. A subclass's validate method calls validateEMConnectionInfo to fill the
 * server and port. Its action method then calls connectToEM, which builds the EMRemote once and
 * keeps it in mEMRemote for every later remote call. Each of the three nested enums pairs a
 * keyword with a library value, and the two action enums also carry a localized display key.
 * Converting from a string matches names ignoring case and falls back to a default instead of
 * failing.
 */
package com.ralrerix.macmdmgr.Executor.Managers;

import com.ralrerix.macmdmgr.Executor.Annotations.Manager;
import com.ralrerix.macmdmgr.Executor.Environment.EnvironmentManager;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.maem.common.messages.OnErrorActionsEnum;
import com.ralrerix.maem.common.messages.OnOverlapActionsEnum;
import com.ralrerix.maem.exceptions.EMException;
import com.ralrerix.maem.execution.CommandsEnum;
import com.ralrerix.maem.remote.EMRemote;
import com.ralrerix.maem.remote.EMRemoteImpl;
import com.ralrerix.tools.mautils.utilities.locale.LocalizedStrings;

/**
 *  ===================
 *  Object Definition |
 *  ===================
 *
*    Name: EnterpriseManager
 *    Type: Private
 *
 * <h5>Description:</h5>
 * This class is parent for Enterprise Manager objects
 *
 */
@Manager(Manager.Kind.PRIVATE)
public class EnterpriseManagerBaseManager extends WebManagerBase
{
	/**
	 * Each constant's name is the keyword accepted from commands, and its argument is the library
	 * command it maps to.
	 */
	protected enum Commands
    {
        UPDATEWAREHOUSE(CommandsEnum.UpdateWarehouse),
        UPDATESTATS(CommandsEnum.UpdateStatistics),
        UPDATEOBJECTDELETIONS(CommandsEnum.UpdateObjectDeletions),
        REPOPULATETABLES(CommandsEnum.RepopulateRelates),
        CLOSESESSIONS(CommandsEnum.CloseOrphanSessions),
        CATCHUP(CommandsEnum.CatchUp),
        CLEANSTAGING(CommandsEnum.CleanStaging),
        CLEANWAREHOUSE(CommandsEnum.CleanWarehouse),
        CUSTOMTIMEWINDOW(CommandsEnum.CustomTimeWindow),
        UPDATEWAREHOUSEREPOPULATINGRELATES(CommandsEnum.UpdateWarehouseRepopulatingRelates),
        UNKNOWN(CommandsEnum.Unknown);

        private CommandsEnum mEMCommand;

        private Commands(CommandsEnum cmd)
        {
            mEMCommand = cmd;
        }

        public CommandsEnum getEMCommand()
        {
            return mEMCommand;
        }

        /**
         * Compares the text with every constant name ignoring case, so "CatchUp" and "catchup"
         * both give CommandsEnum.CatchUp; text matching no name gives CommandsEnum.Unknown, and
         * command must be non-null because equalsIgnoreCase is called on it.
         */
        public static CommandsEnum convert(String command)
        {
            Commands[] commands = values();
            for (int i = 0; i < commands.length; i++)
            {
                if (command.equalsIgnoreCase(commands[i].name()))
                    return commands[i].getEMCommand();
            }
            return CommandsEnum.Unknown;
        }
    }

    /**
     * NO_RECOGNIZE has two roles: its display key is shown for library values this enum does not
     * list, and as a typed keyword it maps to WAITFORSCHEDULE.
     */
    protected enum OverlapAction
    {
        WAITFORSCHEDULE(  "IDS_CMDMGR_UNIVERSAL_DPROP_WAIT_FOR_SCHEDULE",     OnOverlapActionsEnum.WAITFORSCHEDULE),
        START(          "IDS_CMDMGR_UNIVERSAL_DPROP_START",                  OnOverlapActionsEnum.START),

        // default
        NO_RECOGNIZE("IDS_CMDMGR_UNIVERSAL_DPROP_ACTION_NO_RECOGNIZE",       OnOverlapActionsEnum.WAITFORSCHEDULE);

        private String mLocalizeString;
        private OnOverlapActionsEnum mEMOverlapAction;

        private OverlapAction( String localizeString, OnOverlapActionsEnum act)
        {
            mLocalizeString = localizeString;
            mEMOverlapAction = act;
        }

        /**
         * Looks the key up through LocalizedStrings on every call, so the text comes from the
         * locale in force at display time, not when the constant was built.
         */
        public String getLocalizeString()
        {
            return LocalizedStrings.getString(mLocalizeString);
        }

        public OnOverlapActionsEnum getEMOverlapAction()
        {
            return mEMOverlapAction;
        }

        /**
         * Maps a library value to a display constant; any value other than WAITFORSCHEDULE or
         * START gives NO_RECOGNIZE, and a null action throws NullPointerException from the switch.
         */
        public static OverlapAction convert(OnOverlapActionsEnum action)
        {
            switch (action)
            {
                case WAITFORSCHEDULE:
                    return WAITFORSCHEDULE;
                case START:
                    return START;
                default:
                    return NO_RECOGNIZE;
            }
        }

        /**
         * Maps a keyword to a library value ignoring case: "start" gives START, while
         * "no_recognize" and any unmatched text both give WAITFORSCHEDULE.
         */
        public static OnOverlapActionsEnum convert(String action)
        {
            OverlapAction[] emActions = values();
            for (int i = 0; i < emActions.length; i++)
            {
                if (action.equalsIgnoreCase(emActions[i].name()))
                    return emActions[i].getEMOverlapAction();
            }
            return OnOverlapActionsEnum.WAITFORSCHEDULE;
        }
    }

    /**
     * As in OverlapAction, NO_RECOGNIZE supplies the display key for unlisted library values and
     * maps to STOP when typed as a keyword.
     */
    protected enum ErrorActions
    {
        CONTINUE("IDS_CMDMGR_UNIVERSAL_DPROP_CONTINUE",      OnErrorActionsEnum.CONTINUE),
        STOP("IDS_CMDMGR_UNIVERSAL_DPROP_STOP",              OnErrorActionsEnum.STOP),
        SKIP("IDS_CMDMGR_UNIVERSAL_DPROP_SKIP",              OnErrorActionsEnum.SKIP),

        // default
        NO_RECOGNIZE("IDS_CMDMGR_UNIVERSAL_DPROP_ACTION_NO_RECOGNIZE",        OnErrorActionsEnum.STOP);

        private String mLocalizeString;  // key to get string from localized schema
        private OnErrorActionsEnum mEMErrorAction;

        private ErrorActions(String str, OnErrorActionsEnum error)
        {
            mLocalizeString = str;
            mEMErrorAction = error;
        }

        public String getLocalizeString()
        {
            return LocalizedStrings.getString(mLocalizeString);
        }

        public OnErrorActionsEnum getEMErrorAction()
        {
            return mEMErrorAction;
        }

        /**
         * Maps a keyword to a library value ignoring case: "skip" gives SKIP, and any text
         * matching no constant, including "no_recognize", gives STOP.
         */
        public static OnErrorActionsEnum convert(String action)
        {
            ErrorActions[] emActions = values();
            for (int i = 0; i < emActions.length; i++)
            {
                if (action.equalsIgnoreCase(emActions[i].name()))
                    return emActions[i].getEMErrorAction();
            }
            return OnErrorActionsEnum.STOP;
        }

        /**
         * Only CONTINUE, STOP and SKIP map to their own constants; any other library value is
         * displayed as NO_RECOGNIZE.
         */
        public static ErrorActions convert( OnErrorActionsEnum action)
        {
            switch (action)
            {
                case CONTINUE:
                    return CONTINUE;
                case STOP:
                    return STOP;
                case SKIP:
                    return SKIP;
                default:
                    return NO_RECOGNIZE;
            }
        }
    }

    /**
     * Null until connectToEM succeeds; isConnectedToEM tests only this field.
     */
    protected EMRemote mEMRemote;
    /**
     * Set only by validateEMConnectionInfo, which must run before connectToEM, or the remote is
     * requested with an unset server and port 0.
     */
    protected String mEMServer;
    protected int mEMPort;

    protected EnterpriseManagerBaseManager(EnvironmentManager env)
    {
        super(env);
    }

    protected void validateEMConnectionInfo() throws ExecutorException
    {
        mEMServer = getMandatoryString(761, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_EM_SERVER");
        mEMPort = getMandatoryInteger(762, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_EM_PORT");
    }

    protected boolean isConnectedToEM()
    {
        return mEMRemote != null;
    }

    /**
     * Does nothing when already connected, so the host and port from a later validate are ignored
     * once a remote exists. A connection failure reports the EMException's message as its reason.
     */
    protected void connectToEM() throws ExecutorException
    {
        if (!isConnectedToEM())
        {
            try
            {
                // The remote obtained here is reused by every later call on this manager instance.
                mEMRemote = EMRemoteImpl.getEMRemote(mEMServer, mEMPort);
            }
            catch (EMException ex)
            {
                throw new ExecutorException(7, "IDS_CMDMGR_MAEXEC_UNABLE_TO_CONNECTO_TO_EM", ex.getLocalizedMessage());
            }
        }
    }
}
