package com.ralrerix.macmdmgr.Executor.utilities;

import com.ralrerix.macmdmgr.Executor.ResultSet;
import com.ralrerix.macmdmgr.Executor.common.PublicCommandDefinition;
import com.ralrerix.tools.mautils.utilities.xml.ExportToXML;

/**
 * CMExportToXML class responsible for creating XML files.
 * 
 */
public class CMExportToXML extends ExportToXML {
      /**
       * Null means the next append starts a new XML file. The first append creates it and
       * registers it as the generator.
       */
      private ResultSetToXML m_oResultSetToXML = null;
      private boolean mIncludeHidden = false;

      /**
       * Only reached through the no-argument constructor, which passes null as the DTD file name.
       */
      private CMExportToXML(String dtdFileName) {
            super(dtdFileName);
      }

      public CMExportToXML() {
            this(null);
      }

      /**
       * Stored as well as forwarded, so a generator created by a later append gets the same
       * setting.
       */
      public void setHiddenProcessing(boolean bIncludeHidden){
            mIncludeHidden = bIncludeHidden;
            if (m_oResultSetToXML != null){
                  m_oResultSetToXML.setHiddenProcessing(bIncludeHidden);
            }
      }

      /**
       * Adds a result set to an export XML file.
       * 
       * @param oCommand
       *            - Command that was executed
       * @param oResultSet
       *            - result set to export to XML
       */
      public void appendResultSetToExport(PublicCommandDefinition oCommand,
                  ResultSet oResultSet) {
            if (m_oResultSetToXML == null) { // new file
                  m_oResultSetToXML = new ResultSetToXML(oCommand, oResultSet);
                  m_oResultSetToXML.setHiddenProcessing(mIncludeHidden);
                  setXMLGeneratorFormat(m_oResultSetToXML);
            } else {
                  m_oResultSetToXML.appendResultSet(oCommand, oResultSet);
            }
      }

      @Override
      public void processExport() {
            super.processExport();
            m_oResultSetToXML = null; // reset the ResultSetToXML object
      }
}
