/*
 * Writes the HTML source of the page a WebDriver is showing to a UTF-8 file. The directory form
 * only builds a timestamp name and delegates to the file form.
 */
package com.project.dev.selenium.generic;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import org.openqa.selenium.WebDriver;

public class SeleniumProcessor {
	// Names the file after the current date and time; a null outputPath means the working directory.
	public static void getPageSource(WebDriver driver, String outputPath) throws IOException {
		// The name includes milliseconds, so two saves within the same second still get different
		// names.
		String fileName = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMdd-HHmmss-SSS")) + ".html";
		getPageSource(driver, new File(outputPath, fileName));
	}
	public static void getPageSource(WebDriver driver, File outputFile) throws IOException {
		// With no open options, writeString creates the file or truncates an existing one; a
		// missing parent directory makes it throw IOException.
		Files.writeString(outputFile.toPath(), driver.getPageSource(), StandardCharsets.UTF_8);
	}
}
