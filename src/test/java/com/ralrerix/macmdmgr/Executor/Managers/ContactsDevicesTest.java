/*
 * Drives delivery commands through ScriptRun against the in-memory store: transmitters, devices
 * bound to transmitters, contacts, contact groups, and the addresses of contacts and users. Each
 * test starts from SEED, which adds the user John Doe with login jdoe and a group that holds him.
 * Tests that need delivery prepend DELIVERY, because devices need a transmitter of a matching kind
 * and addresses need a device. Successful scripts are checked through their results, listed
 * columns, messages and, in one case, the stored device object. Failure checks compare the single
 * message returned for a script given together with SEED.
 */
package com.ralrerix.macmdmgr.Executor.Managers;

import static com.ralrerix.macmdmgr.Executor.ScriptRun.failure;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralrerix.macmdmgr.Executor.ScriptRun;
import com.ralrerix.web.objects.MemStore;
import com.ralrerix.web.objects.WebMobileDeviceImpl;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Transmitters, devices, contacts, contact groups and addresses, run as scripts. */
class ContactsDevicesTest
{
	/**
	 * The fragment is spliced after other objects of the seed array. The login jdoe and the name
	 * John Doe let tests check that a link given by login is listed by full name.
	 */
	private static final String SEED = ScriptRun.seedWith("""
		,{"ID": "U2", "Type": 34, "SubType": 8704, "Name": "John Doe", "LoginName": "jdoe", "Parent": "C0"},
		 {"ID": "G1", "Type": 34, "SubType": 8705, "Name": "Everyone", "Parent": "C0", "Members": ["54F3D26011D2896560009A8E67019608", "U2"]}
		]}""");

	/** An email and a file transmitter, with a device each. */
	private static final String DELIVERY = "CREATE EMAILTRANSMITTER \"Mail\" SENDWITHSMTP TRUE; CREATE FILETRANSMITTER \"Files\";"
			+ "CREATE EMAILDEVICE \"Generic email\" TRANSMITTER \"Mail\"; CREATE FILEDEVICE \"Disk\" TRANSMITTER \"Files\" ALLOWUSERINFO TRUE;";

	/**
	 * Reseeding keeps the transmitters, devices and contacts made in one test out of the next.
	 */
	@BeforeEach
	void seed() throws Exception
	{
		ScriptRun.seed(SEED);
	}

	@Test
	void transmittersOfEveryKindAreCreatedAlteredListedAndDeleted() throws Exception
	{
		// Keywords are accepted in any case, as the lower-case CREATE for BB shows. After the
		// renames and the deletion of Print, LIST ALL TRANSMITTERS holds five transmitters.
		ScriptRun r = ScriptRun.run("CREATE EMAILTRANSMITTER \"Mail\" DESCRIPTION \"smtp\" FROMPHYSICALADDRESS \"bi@corp.example\" SENDWITHSMTP TRUE;"
				+ "create blackberrytransmitter \"BB\"; CREATE FILETRANSMITTER \"Files\"; CREATE PRINTTRANSMITTER \"Print\";"
				+ "CREATE IPADTRANSMITTER \"Pad\"; CREATE IPHONETRANSMITTER \"Phone\" DESCRIPTION \"p\";"
				+ "ALTER BLACKBERRYTRANSMITTER \"BB\" NAME \"BB2\" DESCRIPTION \"bes\"; ALTER EMAILTRANSMITTER \"Mail\" RECIPIENTS CC;"
				+ "ALTER IPHONETRANSMITTER \"Phone\" DESCRIPTION \"\"; DELETE TRANSMITTER \"Print\";"
				+ "LIST ALL TRANSMITTERS; LIST PROPERTIES FOR TRANSMITTER \"BB2\";");
		assertTrue(r.mResults.stream().allMatch("OK"::equals), r.mResults.toString());
		// The first five names are the transmitters in creation order, with BB listed under its
		// new name, and the last name comes from the properties of BB2.
		assertEquals(List.of("Mail", "BB2", "Files", "Pad", "Phone", "BB2"), r.column("name"), r.mRows.toString());
		assertEquals(List.of("Email", "BlackBerry", "File", "IPad", "IPhone", "BlackBerry"), r.column("delivery_type"), r.mRows.toString());
		// Phone's description p is cleared by the ALTER with an empty string, and the renamed BB
		// keeps the description set in the same ALTER.
		assertEquals(List.of("smtp", "bes", "", "", "", "bes"), r.column("description"), r.mRows.toString());
		assertTrue(r.mMessages.contains("Transmitter \"Print\" has been deleted successfully."), r.mMessages.toString());
	}

	@Test
	void transmitterNamesAndKindsAreChecked() throws Exception
	{
		// Transmitter names clash regardless of case and kind, so an iPad transmitter named files
		// is refused after the file transmitter Files.
		assertEquals("Transmitter \"files\" already exists.", failure(SEED, "CREATE FILETRANSMITTER \"Files\"; CREATE IPADTRANSMITTER \"files\";"));
		// An ALTER of one kind on a transmitter of another kind fails, and the message names the
		// kind actually stored.
		assertEquals("Transmitter \"Files\" is not of type FileTransmitter.",
				failure(SEED, "CREATE FILETRANSMITTER \"Files\"; ALTER PRINTTRANSMITTER \"Files\" NAME \"x\";"));
		assertEquals("Transmitter \"Nope\" not found.", failure(SEED, "DELETE TRANSMITTER \"Nope\";"));
		assertEquals("Transmitter \"Nope\" not found.", failure(SEED, "LIST PROPERTIES FOR TRANSMITTER \"Nope\";"));
	}

	@Test
	void devicesOfEveryKindAreCreatedAlteredListedAndDeleted() throws Exception
	{
		// The script builds one transmitter of each kind and a device on each, alters every kind
		// of device, and deletes the renamed iPhone device before listing.
		ScriptRun r = ScriptRun.run(DELIVERY + "CREATE PRINTTRANSMITTER \"P\"; CREATE IPADTRANSMITTER \"Pad\"; CREATE IPHONETRANSMITTER \"Phone\"; CREATE BLACKBERRYTRANSMITTER \"BB\";"
				+ "CREATE PRINTDEVICE \"Printer\" TRANSMITTER \"P\" DESCRIPTION \"lp\" PRINTERPATH \"lp0\" SCALE 90 EVENODD BOTH USEBACKUP BACKUPTYPE PRINTER BACKUPLOCATION \"lp1\" NUMBEROFRETRIES 8;"
				+ "CREATE IPADDEVICE \"Pad dev\" TRANSMITTER \"Pad\" APPLEID \"app\" PORT 1211 SERVICEPORT 1212;"
				+ "CREATE IPHONEDEVICE \"Phone dev\" TRANSMITTER \"Phone\";"
				+ "Create BlackBerryDevice \"BB dev\" TRANSMITTER \"BB\" SERVER \"bes\" PORT 1111 CLIENTPORT 1211;"
				+ "ALTER EMAILDEVICE \"Generic email\" NAME \"Mail dev\" DESCRIPTION \"m\" EMAILFORMAT MIME BODYENCODE BIT7 SENSITIVITY PRIVATE SERVER \"smtp\" PORT 25;"
				+ "ALTER FILEDEVICE \"Disk\" FILELOCATION \"C:\\out\" CREATEFOLDER TRUE ENCRYPTCOMPRESS COMPRESS;"
				+ "ALTER PRINTDEVICE \"Printer\" SCALE 50 USEBACKUP FALSE; ALTER IPADDEVICE \"Pad dev\" SERVER \"apns\";"
				+ "ALTER IPHONEDEVICE \"Phone dev\" NAME \"Phone 2\"; ALTER BLACKBERRYDEVICE \"BB dev\" DESCRIPTION \"bb\";"
				+ "DELETE DEVICE \"Phone 2\"; LIST ALL DEVICES; LIST PROPERTIES FOR DEVICE \"Mail dev\";");
		assertTrue(r.mResults.stream().allMatch("OK"::equals), r.mResults.toString());
		// Devices are listed in creation order, with the renamed email device shown as Mail dev,
		// and Phone 2 is absent after its deletion.
		assertEquals(List.of("Mail dev", "Disk", "Printer", "Pad dev", "BB dev", "Mail dev"), r.column("name"), r.mRows.toString());
		assertEquals(List.of("Email", "File", "Print", "IPad", "BlackBerry", "Email"), r.column("delivery_type"), r.mRows.toString());
		assertTrue(r.mMessages.contains("Device \"Phone 2\" has been deleted successfully."), r.mMessages.toString());
		// altered without PORT and CLIENTPORT, the BlackBerry device keeps its ports
		WebMobileDeviceImpl device = (WebMobileDeviceImpl) MemStore.get().mObjects.values().stream().filter(o -> "BB dev".equals(o.getName())).findFirst().get();
		// Port 1111 and client port 1211 come from the CREATE, because the later ALTER set only
		// DESCRIPTION.
		assertEquals(List.of(1111, 1211), List.of(device.getPort(), device.getBESListenerPort()));
	}

	@Test
	void fileDevicesAreAlteredOnTheirStoredLocationAndUserInfo() throws Exception
	{
		// Disk has no location and relies on ALLOWUSERINFO, while Out has a location. Altering
		// other fields of either keeps the stored location or user-info setting.
		ScriptRun r = ScriptRun.run(DELIVERY + "CREATE FILEDEVICE \"Out\" TRANSMITTER \"Files\" FILELOCATION \"C:\\out\";"
				+ "ALTER FILEDEVICE \"Disk\" DESCRIPTION \"user info only\"; ALTER FILEDEVICE \"Out\" NAME \"Out 2\";");
		assertTrue(r.mResults.stream().allMatch("OK"::equals), r.mResults.toString());
		// Turning off ALLOWUSERINFO on Disk leaves it with neither a location nor user input, so
		// the ALTER is refused.
		assertEquals("Please provide a file location or allow the user to give one.",
				failure(SEED, DELIVERY + "ALTER FILEDEVICE \"Disk\" ALLOWUSERINFO FALSE;"));
	}

	@Test
	void devicesNeedAMatchingTransmitterAFreeNameAndValidOptions() throws Exception
	{
		assertEquals("Transmitter \"Nope\" not found.", failure(SEED, "CREATE EMAILDEVICE \"d\" TRANSMITTER \"Nope\";"));
		// A device's kind must match the kind of its transmitter.
		assertEquals("A EMAIL device cannot use transmitter \"Files\".", failure(SEED, DELIVERY + "CREATE EMAILDEVICE \"d\" TRANSMITTER \"Files\";"));
		// Device names clash regardless of case, just as transmitter names do.
		assertEquals("Device \"disk\" already exists.", failure(SEED, DELIVERY + "CREATE FILEDEVICE \"disk\" TRANSMITTER \"Files\" ALLOWUSERINFO TRUE;"));
		// ALTER EMAILDEVICE on a file device fails and names the expected kind.
		assertEquals("Device \"Disk\" is not of type EMAIL.", failure(SEED, DELIVERY + "ALTER EMAILDEVICE \"Disk\" DESCRIPTION \"x\";"));
		assertEquals("Device \"Nope\" not found.", failure(SEED, "DELETE DEVICE \"Nope\";"));
		// checked while parsing, so nothing of the script runs
		assertEquals("Please enter an IP address.", failure(SEED, "CREATE BLACKBERRYTRANSMITTER \"BB\"; CREATE BLACKBERRYDEVICE \"d\" TRANSMITTER \"BB\";"));
		// The print transmitter P was never created, yet the location error comes first, since it
		// is also checked while parsing.
		assertEquals("Please provide a value for LOCATION or set ALLOWUSERINFO to TRUE.", failure(SEED, "CREATE PRINTDEVICE \"d\" TRANSMITTER \"P\";"));
		// 100000 is one above the largest PORT allowed.
		assertEquals("The value of PORT must be between 1 and 99999.", failure(SEED, "CREATE IPADDEVICE \"d\" TRANSMITTER \"Pad\" PORT 100000;"));
	}

	@Test
	void contactsAreCreatedAlteredListedAndDeleted() throws Exception
	{
		// c1 gets an email and a file address in one CREATE and is linked by the login jdoe. c2
		// starts disabled and is then renamed to c3 and linked to Administrator.
		ScriptRun r = ScriptRun.run(DELIVERY + "CREATE CONTACT \"c1\" DESCRIPTION \"first\" ADDRESSES NAME \"work\" PHYSICALADDRESS \"c1@corp.example\""
				+ " DELIVERYTYPE EMAIL DEVICE \"Generic email\", NAME \"disk\" PHYSICALADDRESS \"C:\\c1\" DELIVERYTYPE FILE DEVICE \"Disk\" SETASDEFAULT TRUE"
				+ " LINKMSTRUSER \"jdoe\";"
				+ "CREATE CONTACT \"c2\" DISABLED; ALTER CONTACT \"c2\" NAME \"c3\" DESCRIPTION \"third\" LINKMSTRUSER \"Administrator\";"
				+ "LIST ALL CONTACTS; LIST PROPERTIES FOR CONTACT \"c1\"; DELETE CONTACT \"c3\"; LIST CONTACTS;");
		assertTrue(r.mResults.stream().allMatch("OK"::equals), r.mResults.toString());
		// The rows come from LIST ALL CONTACTS (c1, c3), the properties of c1, and LIST CONTACTS
		// after c3 is deleted.
		assertEquals(List.of("c1", "c3", "c1", "c1"), r.column("name"), r.mRows.toString());
		// Only c3, which was created with DISABLED, lists as False.
		assertEquals(List.of("True", "False", "True", "True"), r.column("enabled"), r.mRows.toString());
		// Only the properties row carries linkmstruser, and it shows the full name of the user
		// given by login jdoe.
		assertEquals(List.of("John Doe"), r.column("linkmstruser"), r.mRows.toString());
		// Each address becomes the default of its own delivery type.
		assertTrue(r.mMessages.contains("Address \"work\" is now the default EMAIL address of \"c1\"."), r.mMessages.toString());
		assertTrue(r.mMessages.contains("Address \"disk\" is now the default FILE address of \"c1\"."), r.mMessages.toString());
		// The run is also expected to report a contact with no linked user.
		assertTrue(r.mMessages.contains("No user is linked to the contact."), r.mMessages.toString());
	}

	@Test
	void aContactLinkAddedToAUserIsKept() throws Exception
	{
		// A link made from the user side with ADD TO USER CONTACTLINK must also show in the
		// contact's properties.
		ScriptRun r = ScriptRun.run("CREATE CONTACT \"Pat\"; ADD TO USER \"jdoe\" CONTACTLINK \"Pat\"; LIST PROPERTIES FOR CONTACT \"Pat\";");
		assertEquals(List.of("John Doe"), r.column("linkmstruser"), r.mRows.toString());
	}

	@Test
	void contactRulesAreChecked() throws Exception
	{
		// Contact names clash regardless of case, and only this fragment of the message is
		// checked.
		assertTrue(failure(SEED, "CREATE CONTACT \"c1\"; CREATE CONTACT \"C1\";").contains("A contact named C1 already exists."));
		assertEquals("Contact \"Nope\" not found.", failure(SEED, "ALTER CONTACT \"Nope\" DESCRIPTION \"x\";"));
		assertEquals("Contact \"Nope\" not found.", failure(SEED, "DELETE CONTACT \"Nope\";"));
		assertEquals("User \"nobody\" not found.", failure(SEED, "CREATE CONTACT \"c1\" LINKMSTRUSER \"nobody\";"));
		// An EMAIL address without an at sign is refused.
		assertEquals("Invalid e-mail address.", failure(SEED, DELIVERY
				+ "CREATE CONTACT \"c1\" ADDRESSES NAME \"a\" PHYSICALADDRESS \"no-at-sign\" DELIVERYTYPE EMAIL DEVICE \"Generic email\";"));
		// A device of another delivery type cannot carry the address, while an unknown device name
		// gives the more general message checked next.
		assertEquals("Device \"Disk\" is not valid for this delivery type.", failure(SEED, DELIVERY
				+ "CREATE CONTACT \"c1\" ADDRESSES NAME \"a\" PHYSICALADDRESS \"a@b.example\" DELIVERYTYPE EMAIL DEVICE \"Disk\";"));
		assertEquals("Please provide a valid device.", failure(SEED, DELIVERY
				+ "CREATE CONTACT \"c1\" ADDRESSES NAME \"a\" PHYSICALADDRESS \"a@b.example\" DELIVERYTYPE EMAIL DEVICE \"Nope\";"));
		// Two addresses in one CREATE clash on their shared name even though their physical
		// addresses differ.
		assertEquals("An address with this name or physical address already exists.", failure(SEED, DELIVERY + "CREATE CONTACT \"c1\" ADDRESSES"
				+ " NAME \"a\" PHYSICALADDRESS \"a@b.example\" DELIVERYTYPE EMAIL DEVICE \"Generic email\","
				+ " NAME \"a\" PHYSICALADDRESS \"b@b.example\" DELIVERYTYPE EMAIL DEVICE \"Generic email\";"));
	}

	@Test
	void contactGroupsHoldContactsAndGroups() throws Exception
	{
		// inner is nested in g1, then g1 gains c2 and loses c1, and inner is renamed to sub and
		// disabled. Finally c2 and sub are deleted before the last listing.
		ScriptRun r = ScriptRun.run("CREATE CONTACT \"c1\"; CREATE CONTACT \"c2\"; CREATE CONTACTGROUP \"inner\" MEMBERS \"c2\";"
				+ "CREATE CONTACTGROUP \"g1\" DESCRIPTION \"grp\" MEMBERS \"c1\", \"inner\" LINKMSTRUSER \"jdoe\";"
				+ "ADD TO CONTACTGROUP \"g1\" CONTACT \"c2\"; REMOVE FROM CONTACTGROUP \"g1\" CONTACT \"c1\";"
				+ "ALTER CONTACTGROUP \"inner\" NAME \"sub\" DISABLED; LIST ALL CONTACTGROUPS; LIST PROPERTIES FOR CONTACTGROUP \"g1\";"
				+ "LIST MEMBERS FOR CONTACTGROUP \"g1\"; DELETE CONTACT \"c2\"; DELETE CONTACTGROUP \"sub\"; LIST CONTACTGROUPS;");
		assertTrue(r.mResults.stream().allMatch("OK"::equals), r.mResults.toString());
		// Rows come from LIST ALL CONTACTGROUPS (sub, g1), the properties of g1, and LIST
		// CONTACTGROUPS after sub is deleted. The member listing contributes no name values.
		assertEquals(List.of("sub", "g1", "g1", "g1"), r.column("name"), r.mRows.toString());
		assertEquals(List.of("False", "True", "True", "True"), r.column("enabled"), r.mRows.toString());
		assertEquals(List.of("John Doe"), r.column("linkmstruser"), r.mRows.toString());
		assertTrue(r.mMessages.contains("Member \"c2\" has been added successfully."), r.mMessages.toString());
		assertTrue(r.mMessages.contains("Member \"c1\" has been removed successfully."), r.mMessages.toString());
		// DISABLED at creation followed by ENABLED in an ALTER must list as True, for a contact
		// and for a contact group alike.
		assertEquals(List.of("True", "True"), ScriptRun.run("CREATE CONTACT \"c\" DISABLED; CREATE CONTACTGROUP \"g\" DISABLED; ALTER CONTACT \"c\" ENABLED;"
				+ "ALTER CONTACTGROUP \"g\" ENABLED; LIST PROPERTIES FOR CONTACT \"c\"; LIST PROPERTIES FOR CONTACTGROUP \"g\";").column("enabled"));
	}

	@Test
	void contactGroupMembershipRulesAreChecked() throws Exception
	{
		// A member name that matches no contact fails the CREATE.
		assertEquals("Contact \"Nope\" not found.", failure(SEED, "CREATE CONTACTGROUP \"g\" MEMBERS \"Nope\";"));
		assertEquals("Contact group \"Nope\" not found.", failure(SEED, "CREATE CONTACT \"c\"; ADD TO CONTACTGROUP \"Nope\" CONTACT \"c\";"));
		// A name that belongs only to a contact is not found as a contact group.
		assertEquals("Contact group \"c\" not found.", failure(SEED, "CREATE CONTACT \"c\"; DELETE CONTACTGROUP \"c\";"));
		// Adding a contact that is already a member fails, and only the member's quoted name is
		// checked in the message.
		assertTrue(failure(SEED, "CREATE CONTACT \"c\"; CREATE CONTACTGROUP \"g\" MEMBERS \"c\"; ADD TO CONTACTGROUP \"g\" CONTACT \"c\";")
				.contains("\"c\""));
		// Adding b into a after b already holds a would make each group a member of the other, so
		// the add fails and names b.
		assertTrue(failure(SEED, "CREATE CONTACTGROUP \"a\"; CREATE CONTACTGROUP \"b\" MEMBERS \"a\"; ADD TO CONTACTGROUP \"a\" GROUP \"b\";")
				.contains("\"b\""));
	}

	@Test
	void addressesAreAddedAlteredAndRemovedForContactsAndUsers() throws Exception
	{
		// c1 gets two email addresses, with the second made default. work is then renamed and
		// given a new physical address, and home is removed. jdoe gets an email and a file
		// address, renames the first and removes the second.
		ScriptRun r = ScriptRun.run(DELIVERY + "CREATE CONTACT \"c1\";"
				+ "ADD ADDRESS \"work\" PHYSICALADDRESS \"c1@corp.example\" DELIVERYTYPE EMAIL DEVICE \"Generic email\" TO CONTACT \"c1\";"
				+ "ADD ADDRESS \"home\" PHYSICALADDRESS \"c1@home.example\" DELIVERYTYPE EMAIL DEVICE \"Generic email\" SETASDEFAULT TRUE TO CONTACT \"c1\";"
				+ "ALTER ADDRESS \"work\" NAME \"office\" PHYSICALADDRESS \"c1@office.example\" FOR CONTACT \"c1\";"
				+ "REMOVE ADDRESS \"home\" FROM CONTACT \"c1\";"
				+ "ADD ADDRESS \"mail\" PHYSICALADDRESS \"jdoe@corp.example\" DELIVERYTYPE EMAIL DEVICE \"Generic email\" TO USER \"jdoe\";"
				+ "ADD ADDRESS \"share\" PHYSICALADDRESS \"C:\\jdoe\" DELIVERYTYPE FILE DEVICE \"Disk\" SETASDEFAULT TRUE TO USER \"jdoe\";"
				+ "ALTER ADDRESS \"mail\" NAME \"mail2\" FOR USER \"jdoe\"; REMOVE ADDRESS \"share\" FROM USER \"jdoe\";"
				+ "LIST PROPERTIES FOR CONTACT \"c1\";");
		assertTrue(r.mResults.stream().allMatch("OK"::equals), r.mResults.toString());
		// jdoe's first email address becomes the default on its own, because he had no address of
		// that type.
		assertTrue(r.mMessages.contains("User \"jdoe\" had no address of this delivery type, so the new address has been made the default."),
				r.mMessages.toString());
		assertTrue(r.mMessages.contains("Address \"share\" has been deleted from user \"jdoe\" successfully."), r.mMessages.toString());
		// The second removal of share in the same script finds nothing and fails the script.
		assertEquals("Address \"share\" not found for \"jdoe\".", failure(SEED, DELIVERY
				+ "ADD ADDRESS \"share\" PHYSICALADDRESS \"C:\\jdoe\" DELIVERYTYPE FILE DEVICE \"Disk\" TO USER \"jdoe\";"
				+ "REMOVE ADDRESS \"share\" FROM USER \"jdoe\"; REMOVE ADDRESS \"share\" FROM USER \"jdoe\";"));
	}

	@Test
	void addressRulesAreChecked() throws Exception
	{
		// An unknown target user fails before any address is checked.
		assertEquals("User \"nobody\" not found.", failure(SEED, DELIVERY
				+ "ADD ADDRESS \"a\" PHYSICALADDRESS \"a@b.example\" DELIVERYTYPE EMAIL DEVICE \"Generic email\" TO USER \"nobody\";"));
		assertEquals("Contact \"nope\" not found.", failure(SEED, DELIVERY
				+ "ADD ADDRESS \"a\" PHYSICALADDRESS \"a@b.example\" DELIVERYTYPE EMAIL DEVICE \"Generic email\" TO CONTACT \"nope\";"));
		assertEquals("Contact \"nope\" not found.", failure(SEED, "ALTER ADDRESS \"a\" NAME \"b\" FOR CONTACT \"nope\";"));
		// The ADD ADDRESS path rejects a bad e-mail with different wording from the CREATE CONTACT
		// path.
		assertEquals("Please provide a valid e-mail address.", failure(SEED, DELIVERY
				+ "ADD ADDRESS \"a\" PHYSICALADDRESS \"nothing\" DELIVERYTYPE EMAIL DEVICE \"Generic email\" TO USER \"jdoe\";"));
		// For a user, too, the device kind must match the delivery type.
		assertEquals("Device \"Disk\" is not valid for this delivery type.", failure(SEED, DELIVERY
				+ "ADD ADDRESS \"a\" PHYSICALADDRESS \"a@b.example\" DELIVERYTYPE EMAIL DEVICE \"Disk\" TO USER \"jdoe\";"));
	}

	@Test
	void deleteAllContactsForUserDeletesOnlyTheContactsLinkedToIt() throws Exception
	{
		// c1 and c2 are linked to jdoe and c3 to Administrator, so the bulk delete must leave only
		// c3.
		ScriptRun r = ScriptRun.run("CREATE CONTACT \"c1\" LINKMSTRUSER \"jdoe\"; CREATE CONTACT \"c2\" LINKMSTRUSER \"jdoe\";"
				+ "CREATE CONTACT \"c3\" LINKMSTRUSER \"Administrator\"; DELETE ALL CONTACTS FOR USER \"jdoe\"; LIST ALL CONTACTS;");
		assertTrue(r.mResults.stream().allMatch("OK"::equals), r.mResults.toString());
		assertEquals(List.of("c3"), r.column("name"), r.mRows.toString());
	}
}
