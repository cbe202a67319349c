// Stand-in for the maker's application options store: options come from the RegAccess settings source.
package com.ralrerix.tools.mautils.controls.appoptions;

import com.ralrerix.tools.mautils.utilities.RegAccess;

public final class OptionsManager {
	private static final OptionsManager INSTANCE = new OptionsManager();

	private OptionsManager() {
	}

	public static OptionsManager getInstance() {
		return INSTANCE;
	}

	/** True only when the option is set to "true" (any case); an absent option is false. */
	public boolean getBooleanOptionValue(String name) {
		return Boolean.parseBoolean(RegAccess.getRegistryData(3, "Options", name, null));
	}
}
