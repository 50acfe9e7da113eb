/*
 * Base for a step run against one page element that reports success as a boolean and may read
 * string flags passed alongside.
 */
package com.project.dev.selenium.generic.struct;

import java.util.Map;

import lombok.Data;
import lombok.NonNull;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;

@Data
public abstract class Action {
	public abstract boolean executeAction(@NonNull WebDriver driver, @NonNull WebElement element, Map<String, String> flagsMap) throws Exception;
}
