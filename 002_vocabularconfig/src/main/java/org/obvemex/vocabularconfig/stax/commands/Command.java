/*
 * Callback that XMLConfigBuilder runs with the start element matched to it.
 */
package org.obvemex.vocabularconfig.stax.commands;

import javax.xml.stream.events.XMLEvent;

public interface Command {

	void invoke(XMLEvent event);
}
