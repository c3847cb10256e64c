/*
 * Reads the setting attribute of a wordnetsetting start element into the WordNet setting path; a
 * missing attribute throws NullPointerException.
 */
package org.obvemex.vocabularconfig.stax.commands;

import javax.xml.namespace.QName;
import javax.xml.stream.events.XMLEvent;

import org.obvemex.vocabularconfig.Config;

// <wordnetsetting setting=".."/>
public class SetWordNetProperties implements Command {

	@Override
	public void invoke(XMLEvent event) {
		Config.getConfig().setWordNetSettingPath(
				event.asStartElement().getAttributeByName(new QName("setting")).getValue());
	}

}
