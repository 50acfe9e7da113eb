/*
 * Runs a configured JavaScript snippet in the current page through the driver, passing the target
 * element to it. Jackson fills the snippet from the script property.
 */
package com.project.dev.selenium.generic.struct.action;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.project.dev.selenium.generic.struct.Action;

import java.util.Map;

import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.ToString;

import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;

@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@Data
@NoArgsConstructor
public class Script extends Action {
	@JsonProperty("script")
	protected String script;
	@Override
	public boolean executeAction(@NonNull WebDriver driver, @NonNull WebElement element, Map<String, String> flagsMap) throws Exception {
		
		// The cast throws ClassCastException if the driver does not implement JavascriptExecutor.
		JavascriptExecutor js = (JavascriptExecutor)driver;
		
		// Inside the snippet the element is reachable as arguments[0]; whatever the script returns
		// is discarded.
		js.executeScript(script, element);
		return true;
	}
	@Builder
	public Script(String script) {
		this.script = script;
	}
	@JsonProperty("script")
	public void setScript(String script) {
		this.script = script;
	}
}
