package com.ralrerix.macmdmgr.Executor.utilities;

import com.ralrerix.macmdmgr.Executor.ResultSet;
import com.ralrerix.macmdmgr.Executor.common.PublicCommandDefinition;
import com.ralrerix.tools.mautils.utilities.csv.ExportToCSV;

/**
 * CMExportToCSV class responsible for creating CSV files.
 * 
 */
public class CMExportToCSV extends ExportToCSV {
      /**
       * Null means the next append starts a new file. It is set on the first append and cleared
       * after each export.
       */
      private ResultSetToCSV m_oResultSetToCSV = null;
      private boolean mIncludeHidden = false;

      /**
       * Kept as well as forwarded, so a generator created by a later append gets the same setting.
       */
      public void setHiddenProcessing(boolean bIncudeHidden){
            mIncludeHidden = bIncudeHidden;
            if (m_oResultSetToCSV != null){
                  m_oResultSetToCSV.setHiddenProcessing(bIncudeHidden);
            }
      }
      /**
       * Adds a result set to an export CSV file.
       * 
       * @param oCommand
       *            - Command that was executed
       * @param oResultSet
       *            - result set to export to CSV
       */
      public void appendResultSetToExport(PublicCommandDefinition oCommand,
                  ResultSet oResultSet) {
            if (m_oResultSetToCSV == null) { // new file
                  m_oResultSetToCSV = new ResultSetToCSV(oCommand, oResultSet);
                  m_oResultSetToCSV.setHiddenProcessing(mIncludeHidden);
                  setCSVGeneratorFormat(m_oResultSetToCSV);
            } else {
                  m_oResultSetToCSV.appendResultSet(oCommand, oResultSet);
            }
      }

      @Override
      public void processExport() {
            // Export first, then clear, so the next append begins a fresh file instead of adding
            // to the one just written.
            super.processExport();
            m_oResultSetToCSV = null; // reset the ResultSetToCSV object
      }
}
