/*
 * Saves the driver's current page source through SeleniumProcessor, either at the path given by
 * the -outputPath flag or as a named file inside that directory. Jackson fills the file name from
 * the output-file-name property.
 */
package com.project.dev.selenium.generic.struct.action;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.project.dev.selenium.generic.SeleniumProcessor;
import com.project.dev.selenium.generic.struct.Action;

import java.io.File;
import java.util.Map;

import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.ToString;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;

@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@Data
@NoArgsConstructor
public class SaveCurrentPage extends Action {
	@JsonProperty("output-file-name")
	protected String outputFileName;
	@Override
	public boolean executeAction(@NonNull WebDriver driver, @NonNull WebElement element, Map<String, String> flagsMap) throws Exception {
		String outputPath = flagsMap.get("-outputPath");
		// With no file name set, the raw flag value is handed to getPageSource's String overload
		// unchanged.
		if(outputFileName == null) {
			SeleniumProcessor.getPageSource(driver, outputPath);
		} else {
			// If the -outputPath flag is absent, the parent is null, so java.io.File resolves
			// outputFileName alone against the working directory.
			SeleniumProcessor.getPageSource(driver, new File(outputPath, outputFileName));
		}
		// Failures surface only as thrown exceptions.
		return true;
	}
	@Builder
	public SaveCurrentPage(String outputFileName) {
		this.outputFileName = outputFileName;
	}
	@JsonProperty("output-file-name")
	public void setOutputFileName(String outputFileName) {
		this.outputFileName = outputFileName;
	}
}
