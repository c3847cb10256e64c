/*
 * Copies the text of a character event on top of the stack into the definition of the context's
 * current result; any other event on top leaves the context unchanged.
 */
package org.obvemex.vocabulardictionary.smartfm.sentences;

import java.util.Stack;

import javax.xml.stream.events.XMLEvent;

import org.obvemex.vocabulardictionary.smartfm.items.SmartFmCommand;
import org.obvemex.vocabulardictionary.smartfm.items.SmartFmContext;

public class SetASentenceCommand extends SmartFmCommand {

	@Override
	public void invoke(SmartFmContext context, Stack<XMLEvent> eventStack) {
		if (eventStack.peek().isCharacters()){
			context.getCurrentResult().setDefinition(eventStack.peek().asCharacters().getData());
		}
	}
}
