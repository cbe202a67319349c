/*
 * Package-private checked exception that adds nothing beyond its serialization id.
 */
package com.ralrerix.macmdmgr.Executor.Procedures;

final class ProcedureInterrupt extends Exception {
    private static final long serialVersionUID = 2182854304159351786L;
}
