/*
 * Turns a network protocol number into its localized name.
 */
package com.ralrerix.macmdmgr.Executor.common;

import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.tools.mautils.utilities.locale.LocalizedStrings;

public final class DssProtocolEnum
{
  /**
   * Accepts only 0 to 5, each mapped to its own LocalizedStrings key. Any other value, such as 6
   * or -1, throws an ExecutorException whose message includes the number.
   */
  public static final String getName(int protocol)
    throws ExecutorException
  {
    switch (protocol) {
    case 0:
      return LocalizedStrings.getString("IDS_CMDMGR_NET_PROTOCOL_DEFAULT");
    case 1:
      return LocalizedStrings.getString("IDS_CMDMGR_NET_PROTOCOL_TCP");
    case 2:
      return LocalizedStrings.getString("IDS_CMDMGR_NET_PROTOCOL_IPXP");
    case 3:
      return LocalizedStrings.getString("IDS_CMDMGR_NET_PROTOCOL_NBP");
    case 4:
      return LocalizedStrings.getString("IDS_CMDMGR_NET_PROTOCOL_UDP");
    case 5:
      return LocalizedStrings.getString("IDS_CMDMGR_NET_PROTOCOL_MUDP");
    }
    throw new ExecutorException(6, "IDS_CMDMGR_RAW_MESSAGE", "Unsupported Protocol type: " + protocol);
  }
}
