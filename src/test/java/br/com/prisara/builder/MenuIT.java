/*
 * Drives Menu for a new project: the top, side, items and tools menus, then the builder's users
 * and a project's users with their groups. Each check of access uses a new Browser, so it logs in
 * with a fresh session. User entries are addressed by the option values the lists show, for a
 * builder user name~description~master and for a project user group,user. The same value must be
 * sent back to change or remove an entry.
 */
package br.com.prisara.builder;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** The builder's menus, the users administration and a project's users and their groups (Menu). */
class MenuIT {

	@Test
	void menusShowTheProjectAndUsersAreAddedAndRemoved() throws Exception {
		Browser b = new Browser();
		b.newProject("a10", "Try A10");
		// A combo is saved so the items menu has an entry to list.
		b.post("ProjComp", "type", "combo", "action", "save", "id", "cities", "SQL", "select id, name from city");
		assertTrue(b.get("Menu").contains("<b>a10</b> Try A10"));
		assertTrue(b.get("Menu?type=side").contains("name=\"PrjExpItems\" src=\"Menu?type=items\""));
		assertTrue(b.get("Menu?type=items").contains("onclick=\"select('cities','combo')\">cities</a>"));
		assertTrue(b.get("Menu?type=tools").contains("href=\"Menu?type=users\""));

		// An empty userID adds a new user; master ON makes the user a master.
		String users = b.post("Menu", "type", "users", "action", "save", "userID", "", "nome", "ana10", "descri", "Ana",
				"pass", "s3cret", "master", "ON");
		// The option value joins name, description and master flag with ~, and the removal below
		// sends exactly this value.
		assertTrue(users.contains("<option value='ana10~Ana~true'>ana10"), users);
		Browser ana = new Browser();
		assertTrue(ana.post("Login", "page", "1", "projeto", "a10", "user", "ana10", "pass", "s3cret")
				.contains("wiBuilderMain"));

		b.post("Menu", "type", "users", "action", "remove", "userID", "ana10~Ana~true");
		// Builder users are kept in the builder's own access.def, not in the project.
		assertFalse(Browser.read("wi3/WEB-INF/conf/access.def").contains("ana10"));
		assertTrue(new Browser().post("Login", "page", "1", "projeto", "a10", "user", "ana10", "pass", "s3cret")
				.contains("Usuário não autorizado."));
	}

	@Test
	void aProjectsUsersAreGivenGroupsThatRuleThem() throws Exception {
		Browser b = new Browser();
		b.newProject("a10g", "Try A10 groups");
		// A user saved without master.
		b.post("Menu", "type", "users", "action", "save", "userID", "", "nome", "bia10", "pass", "bia10");
		// Attaches the user to the project in group guest; the list shows the value as group,user.
		String page = b.post("Menu", "type", "prjusers", "action", "save", "newUser", "bia10", "group", "guest");
		assertTrue(page.contains("<option value='guest,bia10'>bia10  (guest)"), page);
		Browser bia = new Browser();
		TryProject.login(bia, "bia10", "a10g");
		// A guest may not save the project definition.
		assertTrue(bia.post("ProjComp", "type", "projdef", "action", "save")
				.contains("Sem permissão para alterar definições do projeto."));

		// Changing the group sends the old value guest,bia10.
		b.post("Menu", "type", "prjusers", "action", "save", "userID", "guest,bia10", "group", "report");
		// The report group gets the link to /wireport/ on login.
		assertTrue(TryProject.login(new Browser(), "bia10", "a10g").contains("href=\"/wireport/\""));
		// Removal uses the new value report,bia10; afterwards the user has no permission for the
		// project.
		b.post("Menu", "type", "prjusers", "action", "remove", "userID", "report,bia10");
		assertTrue(TryProject.login(new Browser(), "bia10", "a10g").contains("Usuário sem permissão para o projeto."));
	}
}
