/*
 * Runs at a cue start tag and copies its part_of_speech attribute into the category of the result
 * being built.
 */
package org.obvemex.vocabulardictionary.smartfm.items;

import java.util.Stack;

import javax.xml.namespace.QName;
import javax.xml.stream.events.StartElement;
import javax.xml.stream.events.XMLEvent;

public class CueCommand extends SmartFmCommand {
	public void invoke(SmartFmContext context, Stack<XMLEvent> eventStack) {
		// Checks the top event before treating it as a start tag.
		if (eventStack.peek().isStartElement() == true) {
			StartElement startElement = eventStack.peek().asStartElement();
			String pos =
				startElement.getAttributeByName(new QName("part_of_speech")).getValue();
			context.getCurrentResult().setCategory(pos);
		}
	}
}
