/*
 * Reads the font attribute of a pdfsetting start element and stores it as the PDF font path in the
 * Config.getConfig() object.
 */
package org.obvemex.vocabularconfig.stax.commands;

import javax.xml.namespace.QName;
import javax.xml.stream.events.XMLEvent;

import org.obvemex.vocabularconfig.Config;

// <pdfsetting font=".."/>
public class SetPdfProperties implements Command {

	@Override
	public void invoke(XMLEvent event) {
		Config.getConfig().setPdfFontPath(
				event.asStartElement().getAttributeByName(new QName("font")).getValue());
	}

}
