/*
 * Copies the five attributes of a dbsetting start element into the object returned by
 * Config.getConfig(), one setter per attribute.
 */
package org.obvemex.vocabularconfig.stax.commands;

import javax.xml.namespace.QName;
import javax.xml.stream.events.StartElement;
import javax.xml.stream.events.XMLEvent;

import org.obvemex.vocabularconfig.Config;

// <dbsetting driver=".." url=".." user=".." password=".." initialize=".."/>
public class SetDBProperties implements Command {

	@Override
	public void invoke(XMLEvent event) {
		StartElement element = event.asStartElement();
		Config config = Config.getConfig();
		// If an attribute is absent, getAttributeByName returns null and getValue throws
		// NullPointerException, so the setters after it are never reached.
		config.setDbDriverName(element.getAttributeByName(new QName("driver")).getValue());
		config.setDbUrl(element.getAttributeByName(new QName("url")).getValue());
		config.setDbUser(element.getAttributeByName(new QName("user")).getValue());
		config.setDbPassword(element.getAttributeByName(new QName("password")).getValue());
		config.setDbInitializeFIle(element.getAttributeByName(new QName("initialize")).getValue());
	}

}
