/*
 * Command that ignores its event; CommandFactory returns it for unmapped paths.
 */
package org.obvemex.vocabularconfig.stax.commands;

import javax.xml.stream.events.XMLEvent;

public class NullCommand implements Command {

	@Override
	public void invoke(XMLEvent event) {
		return;
	}

}
