/*
 * Checks that XMLConfigBuilder fills the shared Config, both from the settings file in the working
 * directory and from a small in-memory document.
 */
package org.obvemex.vocabularconfig.stax;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;

import org.junit.Test;
import org.obvemex.vocabularconfig.Config;

public class XMLConfigBuilderTest {

	@Test
	public void theShippedSettingsFileFillsConfig() throws Exception {
		new XMLConfigBuilder().initialize(new FileInputStream("vocabular.xml"));
		Config config = Config.getConfig();
		assertEquals("org.h2.Driver", config.getDbDriverName());
		assertEquals("jdbc:h2:./vocabular", config.getDbUrl());
		assertEquals("sa", config.getDbUser());
		assertEquals("", config.getDbPassword());
		assertEquals("vocabular.sql", config.getDbInitializeFIle());
		assertEquals("/usr/share/fonts/opentype/ipafont-gothic/ipag.ttf", config.getPdfFontPath());
		assertEquals("jwnl.xml", config.getWordNetSettingPath());
	}

	@Test
	public void onlyTheKnownPathsAreRead() throws Exception {
		// The pdfsetting nested inside other is ignored, so the font stays top.ttf even though the
		// nested element comes later.
		String xml = "<vocabular><pdfsetting font='top.ttf'/><other><pdfsetting font='nested.ttf'/></other>"
				+ "<wordnetsetting setting='wn.xml'/></vocabular>";
		new XMLConfigBuilder().initialize(new ByteArrayInputStream(xml.getBytes("UTF-8")));
		assertEquals("top.ttf", Config.getConfig().getPdfFontPath());
		assertEquals("wn.xml", Config.getConfig().getWordNetSettingPath());
	}
}
