/*
 * Chooses which command to run from the path of open elements held on the event stack. Keys are
 * slash-joined local names, with a character event written as @CHARACTERS. Each command is created
 * once in the constructor and reused for every match. Any unmatched path gets one shared
 * do-nothing command.
 */
package org.obvemex.vocabulardictionary.smartfm.items;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Stack;

import javax.xml.stream.events.XMLEvent;

public class SmartFmCommandFactory {
	private Hashtable<String, SmartFmCommand> commandMap =
		new Hashtable<String, SmartFmCommand>();
	private SmartFmCommand smartFmCommand = new SmartFmCommand();

	public SmartFmCommandFactory() {
		commandMap.put("/items", new ItemsCommand());
		commandMap.put("/items/item", new ItemCommand());
		// FIXME : もうちょっとましな方法でmatchをとれないだろうか
		commandMap.put("/items/item/cue", new CueCommand());
		commandMap.put("/items/item/cue/text/@CHARACTERS", new SetWordCommand());
		commandMap.put("/items/item/responses/response/text/@CHARACTERS",
					   new SetDefinitionCommand());
	}

	/**
	 * Any unmatched path, such as /items/item/responses, gets the shared base command.
	 */
	public SmartFmCommand create(Stack<XMLEvent> eventStack) {
		String key = toKey(eventStack);

		if (commandMap.containsKey(key) == true) {
			return commandMap.get(key);
		}
		return smartFmCommand;
	}

	private String toKey(Stack<XMLEvent> eventStack) {
		Enumeration<XMLEvent> eventEnumeration = eventStack.elements();

		StringBuffer buf = new StringBuffer();
		while (eventEnumeration.hasMoreElements() == true) {
			XMLEvent event = eventEnumeration.nextElement();
			if (event.isStartElement() == true) {
				buf.append('/').append(event.asStartElement().getName().getLocalPart());
			} else if (event.isCharacters() == true) {
				buf.append('/').append("@CHARACTERS");
			}
		}
		return buf.toString();
	}
}
