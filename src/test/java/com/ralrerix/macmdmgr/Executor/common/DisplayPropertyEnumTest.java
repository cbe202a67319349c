/*
 * Checks two things about DisplayPropertyEnum: that constants turn raw cell values into text, and
 * that every public constant can be found again by its id. The first test builds each expected
 * value through the same LocalizedStrings lookups as the code under test. The second test walks
 * the enum's public fields by reflection, so any new constant is covered without editing the test.
 */
package com.ralrerix.macmdmgr.Executor.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.ralrerix.tools.mautils.utilities.locale.LocalizedStrings;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

/** Result sets show every cell through its display property's formatter, and find properties by id. */
class DisplayPropertyEnumTest
{
	/**
	 * Expected strings come from the same key lookup, so the assertions check which key was
	 * chosen, not its wording in one language.
	 */
	private static String text(String key)
	{
		return LocalizedStrings.getString(key);
	}

	@Test
	void formattersTurnRawValuesIntoText()
	{
		// no formatter: null is blank, other values go through the value type
		assertEquals("", DisplayPropertyEnum.HIT_COUNT.getFormattedValue(null));
		// A plain number with no formatter comes out as its decimal text, 12 giving "12".
		assertEquals("12", DisplayPropertyEnum.HIT_COUNT.getFormattedValue(12));
		assertEquals(text("IDS_CMDMGR_MAEXEC_TRUE_VALUE"), DisplayPropertyEnum.HIDDEN.getFormattedValue(Boolean.TRUE));
		// job priority: below 333 high, below 666 medium, else low
		assertEquals(text("IDS_CMDMGR_MAEXEC_PTY_HIGH"), DisplayPropertyEnum.JOB_PRIORITY.getFormattedValue(332));
		// 333 and 665 are the first and last values of the medium band; with 332 and 666 around
		// them, a shift of either boundary by one fails here.
		assertEquals(text("IDS_CMDMGR_MAEXEC_PTY_MEDIUM"), DisplayPropertyEnum.JOB_PRIORITY.getFormattedValue(333));
		assertEquals(text("IDS_CMDMGR_MAEXEC_PTY_MEDIUM"), DisplayPropertyEnum.JOB_PRIORITY.getFormattedValue(665));
		assertEquals(text("IDS_CMDMGR_MAEXEC_PTY_LOW"), DisplayPropertyEnum.JOB_PRIORITY.getFormattedValue(666));
		assertEquals(text("IDS_CMDMGR_UNKNOWN"), DisplayPropertyEnum.JOB_PRIORITY.getFormattedValue(null));
		// status codes, with unknown ones and null as "unknown"
		assertEquals(text("IDS_CMDMGR_UP"), DisplayPropertyEnum.SERVER_STATE.getFormattedValue(3000));
		assertEquals(text("IDS_CMDMGR_DOWN"), DisplayPropertyEnum.SERVER_STATE.getFormattedValue(3001));
		// 3002 is neither of the two codes above, so it falls through to the unknown text.
		assertEquals(text("IDS_CMDMGR_UNKNOWN"), DisplayPropertyEnum.SERVER_STATE.getFormattedValue(3002));
		assertEquals(text("IDS_CMDMGR_MAEXEC_WAIT_TO_REMOVE"), DisplayPropertyEnum.CACHE_STATUS.getFormattedValue(128));
		assertEquals(text("IDS_CMDMGR_MAEXEC_UNLOAD_PENDING"), DisplayPropertyEnum.PROJECT_STATUS_2.getFormattedValue(-2));
		assertEquals(text("IDS_CMDMGR_UNKNOWN"), DisplayPropertyEnum.PROJECT_STATUS_2.getFormattedValue(null));
		// no expiration means "never"; a password expiration is a number of days
		assertEquals(text("IDS_CMDMGR_MAEXEC_NEVER"), DisplayPropertyEnum.EXPIRATION.getFormattedValue(null));
		// Unlike EXPIRATION above, a null here gives blank text, not "never".
		assertEquals("", DisplayPropertyEnum.PASSWORD_EXPIRATION_FREQUENCY.getFormattedValue(null));
		// The number fills the days message as its single argument, 30 giving the message built
		// from "30".
		assertEquals(LocalizedStrings.localizeMessage("IDS_CMDMGR_UNIVERSAL_DPVALUE_N_DAYS", new String[] {"30"}),
				DisplayPropertyEnum.PASSWORD_EXPIRATION_FREQUENCY.getFormattedValue(30));
	}

	@Test
	void everyConstantIsFoundByItsIdAndHasATag() throws IllegalAccessException
	{
		Set<Integer> ids = new HashSet<>();
		// getFields returns only public fields, and the type check keeps those of the enum's own
		// type, that is, its constants.
		for (Field field : DisplayPropertyEnum.class.getFields()) {
			if (field.getType() == DisplayPropertyEnum.class) {
				// The fields are static, so get takes null in place of an instance.
				DisplayPropertyEnum property = (DisplayPropertyEnum) field.get(null);
				// assertSame fails if two constants share an id, because the lookup can return
				// only one of them.
				assertSame(property, DisplayPropertyEnum.getDisplayProperty(property.getId()), field.getName());
				assertNotNull(ValueTypeEnum.getReferenceClass(property.getType()), field.getName());
				assertNotNull(property.getXMLTag(), field.getName());
				ids.add(property.getId());
			}
		}
		// Each constant's lookup returned itself, so the ids are distinct and 822 is the number of
		// constants; adding or removing one means changing this count.
		assertEquals(822, ids.size());
	}
}
