/*
 * Tests Script and SaveCurrentPage, built from JSON through Jackson or by constructor, on an
 * in-memory HtmlUnit page. The tests check either the paragraph's changed text or the files
 * written into a per-test temporary folder.
 */
package com.project.dev.selenium.generic.struct.action;

import static org.junit.Assert.*;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.openqa.selenium.By;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.htmlunit.HtmlUnitDriver;

public class ActionTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	/**
	 * The true argument turns on JavaScript, which Script needs. JUnit creates a new instance for
	 * each test, so each test gets its own driver, which quit closes.
	 */
	HtmlUnitDriver driver = new HtmlUnitDriver(true);
	ObjectMapper mapper = new ObjectMapper();

	WebElement open() {
		// A data: URL loads a known page without a server, and "old" as starting text makes a
		// script's change visible.
		driver.get("data:text/html,<p id='p'>old</p>");
		return driver.findElement(By.id("p"));
	}
	@After
	public void quit() {
		driver.quit();
	}
	@Test
	public void scriptChangesElement() throws Exception {
		WebElement p = open();
		Script script = mapper.readValue("{\"script\": \"arguments[0].textContent = 'new'\"}", Script.class);
		assertTrue(script.executeAction(driver, p, Map.of()));
		assertEquals("new", p.getText());
	}
	@Test
	public void scriptErrorsThrow() {
		WebElement p = open();
		assertThrows(Exception.class, () -> new Script("throw new Error('x')").executeAction(driver, p, Map.of()));
		// A null element must end in NullPointerException, whatever the script is.
		assertThrows(NullPointerException.class, () -> new Script("1").executeAction(driver, null, Map.of()));
	}
	@Test
	public void saveNamedFile() throws Exception {
		WebElement p = open();
		new Script("arguments[0].textContent = 'new'").executeAction(driver, p, Map.of());
		SaveCurrentPage save = mapper.readValue("{\"output-file-name\": \"page.html\"}", SaveCurrentPage.class);
		assertTrue(save.executeAction(driver, p, Map.of("-outputPath", folder.getRoot().getPath())));
		// The saved HTML must show the DOM after the script ran, not the source as first loaded.
		assertTrue(Files.readString(new File(folder.getRoot(), "page.html").toPath()).contains(">new<"));
	}
	@Test
	public void saveUnnamedFile() throws Exception {
		WebElement p = open();
		// Without output-file-name the action picks its own name, so only the count, the extension
		// and the content are checked.
		assertTrue(mapper.readValue("{}", SaveCurrentPage.class).executeAction(driver, p, Map.of("-outputPath", folder.getRoot().getPath())));
		File[] files = folder.getRoot().listFiles();
		assertEquals(1, files.length);
		assertTrue(files[0].getName().endsWith(".html"));
		assertEquals(driver.getPageSource(), Files.readString(files[0].toPath()));
	}
}
