/*
 * Runs on text inside a response and stores that character data as the definition of the current
 * result, which the enclosing item tag created earlier.
 */
package org.obvemex.vocabulardictionary.smartfm.items;

import java.util.Stack;

import javax.xml.stream.events.Characters;
import javax.xml.stream.events.XMLEvent;

public class SetDefinitionCommand extends SmartFmCommand {
	public void invoke(SmartFmContext context, Stack<XMLEvent> eventStack) {
		if (eventStack.peek().isCharacters() == true) {
			Characters characters = eventStack.peek().asCharacters();
			context.getCurrentResult().setDefinition(characters.getData());
		}
	}
}
